/*
 * Response carrying a list of ConditionItem entries and an int sortCountNum, made Parcelable so it
 * can move between Android components. writeToParcel stores the list and then the int, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ConditionFilterResp extends BaseResponse implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private ArrayList<ConditionItem> DataLine;
    private int sortCountNum;

    public ConditionFilterResp() {
        this.DataLine = new ArrayList<>();
    }

    public ConditionFilterResp(Parcel parcel) {
        // this() first installs an empty list, which the parcel read then replaces.
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList<ConditionItem> dataLine = parcel.createTypedArrayList(ConditionItem.CREATOR);
        // createTypedArrayList returns null when a null list was written, so this check throws a
        // NullPointerException instead of storing null.
        Intrinsics.checkNotNull(dataLine);
        this.DataLine = dataLine;
        this.sortCountNum = parcel.readInt();
    }

    /**
     * Zero marks that no special objects such as file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public final ArrayList<ConditionItem> getDataLine() {
        return this.DataLine;
    }

    public final int getSortCountNum() {
        return this.sortCountNum;
    }

    public final void setDataLine(ArrayList<ConditionItem> dataLine) {
        Intrinsics.checkNotNullParameter(dataLine, "<set-?>");
        this.DataLine = dataLine;
    }

    public final void setSortCountNum(int sortCountNum) {
        this.sortCountNum = sortCountNum;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeTypedList(this.DataLine);
        parcel.writeInt(this.sortCountNum);
    }

    public final static class CREATOR implements Parcelable.Creator<ConditionFilterResp> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public ConditionFilterResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConditionFilterResp(parcel);
        }

        public ConditionFilterResp[] newArray(int size) {
            return new ConditionFilterResp[size];
        }
    }
}
