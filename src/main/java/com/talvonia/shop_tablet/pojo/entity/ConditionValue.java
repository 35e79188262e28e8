/*
 * Holds the option list for a filter and whether more than one option may be picked. The list
 * holds ConditionValueItem objects and is kept non-null, because the setter and the Parcel
 * constructor both reject null. The Parcel layout is one byte for the flag followed by the typed
 * item list.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ConditionValue implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    private boolean multipleChoice = false;//是否多选

    private ArrayList<ConditionValueItem> value = new ArrayList<>();//值

    public ConditionValue() {
    }

    public final boolean getMultipleChoice() {

        return multipleChoice;
    }

    public final void setMultipleChoice(boolean multipleChoice) {

        this.multipleChoice = multipleChoice;
    }

    public final ArrayList<ConditionValueItem> getValue() {

        return value;
    }

    /**
     * Stores the reference itself, so later changes to the caller's list show up here.
     */
    public final void setValue(ArrayList<ConditionValueItem> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public ConditionValue(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.multipleChoice = parcel.readByte() != 0;
        // Each element is rebuilt with ConditionValueItem.CREATOR; a null list in the parcel fails
        // the check below.
        ArrayList<ConditionValueItem> items = parcel.createTypedArrayList(ConditionValueItem.CREATOR);
        Intrinsics.checkNotNull(items);
        this.value = items;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this.multipleChoice ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.value);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints only the item count, for example value=3, not the items themselves.
        return "ConditionValue(multipleChoice=" + this.multipleChoice + ", value=" + this.value.size() + ')';
    }

    public static final class CREATOR implements Parcelable.Creator<ConditionValue> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ConditionValue createFromParcel(Parcel parcel) {
            return new ConditionValue(parcel);
        }


        @Override // android.os.Parcelable.Creator
        public ConditionValue[] newArray(int i) {
            return new ConditionValue[i];
        }
    }
}
