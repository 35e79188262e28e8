package app.calendar;

/**
 * One cell of CalendarFragment's day grid. month is zero-based as in Calendar.MONTH, week is the
 * Calendar.WEEK_OF_YEAR the cell was built with; outOfMonth marks the previous month's padding.
 */
public final class CalendarDay {
    private final int day;
    private final int month;
    private final int year;
    private final int week;
    private boolean isChecked;
    private final boolean isEnabled;
    private final boolean isOutOfMonth;

    public CalendarDay(int day, int month, int year, int week, boolean isChecked, boolean isEnabled, boolean isOutOfMonth) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.week = week;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.isOutOfMonth = isOutOfMonth;
    }

    public final int getDay() {
        return day;
    }

    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    public final int getWeek() {
        return week;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final boolean isOutOfMonth() {
        return isOutOfMonth;
    }
}
