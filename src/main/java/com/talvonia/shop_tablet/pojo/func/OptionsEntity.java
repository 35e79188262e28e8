/*
 * Serializable option entry with a display name, an sId string, a numeric TipsType and a checked
 * flag. A new instance starts unchecked, with TipsType 0 and empty strings. The string setters
 * throw on null, while the flag and TipsType setters accept any value.
 */
package com.talvonia.shop_tablet.pojo.func;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsEntity implements Serializable {
    private boolean isChecked;
    private int TipsType;
    private String name = "";
    private String sId = "";

    public final String getName() {
        return this.name;
    }

    public final String getSId() {
        return this.sId;
    }

    public final int getTipsType() {
        return this.TipsType;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSId(String sId) {
        Intrinsics.checkNotNullParameter(sId, "<set-?>");
        this.sId = sId;
    }

    public final void setTipsType(int tipsType) {
        this.TipsType = tipsType;
    }
}
