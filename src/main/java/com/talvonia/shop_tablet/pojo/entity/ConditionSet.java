/*
 * Bundles filter conditions and date-type filters into one Parcelable, holding a list of
 * FilterCondition and a list of FilterTypeReq. The primary constructor and the setters reject null
 * lists, so both fields stay non-null, and the no-argument form starts with two empty lists. A
 * Parcel carries the condition list first and the date list second, and the Parcel constructor
 * reads them back in that order.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.shared.util.ViewUtils;

/**
 * 查询条件集合
 */
public final class ConditionSet implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    private ArrayList<FilterCondition> listCond;//查询条件
    private ArrayList<FilterTypeReq> listDate;//日期属性

    public final ArrayList<FilterCondition> getListCond() {
        return listCond;
    }

    public final void setListCond(ArrayList<FilterCondition> listCond) {
        Intrinsics.checkNotNullParameter(listCond, "<set-?>");
        this.listCond = listCond;
    }

    public final ArrayList<FilterTypeReq> getListDate() {
        return listDate;
    }

    public final void setListDate(ArrayList<FilterTypeReq> listDate) {
        Intrinsics.checkNotNullParameter(listDate, "<set-?>");
        this.listDate = listDate;
    }

    public ConditionSet(ArrayList<FilterCondition> listCond, ArrayList<FilterTypeReq> listDate) {
        Intrinsics.checkNotNullParameter(listCond, "listCond");
        Intrinsics.checkNotNullParameter(listDate, "listDate");

        this.listCond = listCond;
        this.listDate = listDate;
    }

    public /* synthetic */ ConditionSet(ArrayList listCond, ArrayList listDate, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with a fresh empty list: bit 1 the conditions and
        // bit 2 the dates. So mask 3 ignores both arguments, and mask 2 keeps only the given
        // conditions.
        this((mask & 1) != 0 ? new ArrayList() : listCond, (mask & 2) != 0 ? new ArrayList() : listDate);
    }

    public ConditionSet() {
        this(null, null, 3, null);
    }

    public ConditionSet(final Parcel parcel) {
        // Lists from createTypedArrayList go through ViewUtils.toArrayList, and the primary
        // constructor then rejects any null result.
        this(ViewUtils.toArrayList(parcel.createTypedArrayList(FilterCondition.CREATOR)), ViewUtils.toArrayList(parcel.createTypedArrayList(FilterTypeReq.CREATOR)));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Order matters: swapping these two writes would rebuild the conditions from date data.
        parcel.writeTypedList(this.listCond);
        parcel.writeTypedList(this.listDate);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ConditionSet> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ConditionSet createFromParcel(Parcel parcel) {
            return new ConditionSet(parcel);
        }


        @Override // android.os.Parcelable.Creator
        public ConditionSet[] newArray(int i) {
            return new ConditionSet[i];
        }
    }
}
