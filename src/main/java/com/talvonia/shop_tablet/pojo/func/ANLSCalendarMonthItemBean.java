/*
 * Mutable holder for a year, a month number and three flags named enabled, checked and year title.
 * The constructor takes every value at once and each setter replaces one field with no range
 * check, so a month outside 1 to 12 is stored as given.
 */
package com.talvonia.shop_tablet.pojo.func;

public final class ANLSCalendarMonthItemBean {
    private int year;
    private int month;
    private boolean isEnable;
    private boolean isChecked;
    private boolean isYearTitle;

    public ANLSCalendarMonthItemBean(int year, int month, boolean isEnable, boolean isChecked, boolean isYearTitle) {
        this.year = year;
        this.month = month;
        this.isEnable = isEnable;
        this.isChecked = isChecked;
        this.isYearTitle = isYearTitle;
    }

    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final boolean isEnable() {
        return isEnable;
    }

    public final boolean isYearTitle() {
        return isYearTitle;
    }

    /**
     * Changes only the checked flag; the enabled flag and the other fields stay as they were.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setYearTitle(boolean isYearTitle) {
        this.isYearTitle = isYearTitle;
    }
}
