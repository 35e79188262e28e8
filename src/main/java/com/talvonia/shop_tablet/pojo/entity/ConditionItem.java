/*
 * Describes one filter dimension: its key picks the kind of filter, its name is the label, and its
 * ConditionValue holds the choices and the multi-choice flag, while localDefault and
 * localTextColor carry local state. The three getHasCustom methods test the key against
 * ConditionValueItem.KEY constants to tell which custom input applies: date range, price or
 * weight. Instances travel as Parcelables that nest ConditionValue and ConditionValueItem through
 * their own creators, so the write order and the Parcel constructor's read order must stay
 * identical.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem.KEY;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * 查询条件 KEY
 */
public final class ConditionItem implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds ConditionItem objects from
     * a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    //查询条件类型
    private String key = "";//key
    private String name = "";//名称

    /**
     * 条件值
     */
    private ConditionValue value = new ConditionValue();

    /**
     * 本地查询条件
     *
     */
    private ArrayList<ConditionValueItem> localDefault = new ArrayList<>();

    /**
     * 本地文本颜色
     *
     */
    private int localTextColor = 0;

    /**
     * 判断选项类型是否有自定义日期选项
     */
    public final boolean getHasCustomDate() {

        // A switch on a String throws on null, so the non-null key kept by setKey and the Parcel
        // constructor matters here; TYPE_STOCK_DATE, TYPE_BIRTH, TYPE_JOIN and TYPE_COST return
        // true, and any other key, including the empty default, returns false.
        String key = this.key;
        switch (key) {
            case KEY.TYPE_STOCK_DATE:
            case KEY.TYPE_BIRTH:
            case KEY.TYPE_JOIN:
            case KEY.TYPE_COST:
                return true;
            default:
                return false;
        }

    }

    /**
     * 判断选项类型是否有自定义价格选项
     */
    public final boolean getHasCustomPrice() {

        // Only a key exactly equal to "MarketPrice" turns on the custom price input.
        return Intrinsics.areEqual(this.key, KEY.TYPE_STOCK_PRICE);

    }

    /**
     * 判断选项类型是否有自定义重量选项
     */
    public final boolean getHasCustomStoneWeight() {

        // The gold gram, gram and main weight keys share the custom weight input; for example, key
        // "Gram" gives true and "Size" gives false.
        String key = this.key;
        switch (key) {
            case KEY.TYPE_STOCK_GOLD_GRAM:
            case KEY.TYPE_STOCK_GRAM:
            case KEY.TYPE_STOCK_WEIGHT:
                return true;
            default:
                return false;
        }

    }

    public ConditionItem() {
    }

    public final String getKey() {

        return key;
    }

    /**
     * Null is rejected here, so the switches above never see a null key.
     */
    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final String getName() {

        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final ConditionValue getValue() {

        return value;
    }

    public final void setValue(ConditionValue value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final ArrayList<ConditionValueItem> getLocalDefault() {

        return localDefault;
    }

    public final void setLocalDefault(ArrayList<ConditionValueItem> localDefault) {
        Intrinsics.checkNotNullParameter(localDefault, "<set-?>");
        this.localDefault = localDefault;
    }

    public final int getLocalTextColor() {

        return localTextColor;
    }

    public final void setLocalTextColor(int localTextColor) {

        this.localTextColor = localTextColor;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: key, name, value, localDefault, text
     * color. A null string or a missing value fails its not-null check instead of leaving a null
     * field.
     */
    public ConditionItem(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String key = parcel.readString();
        Intrinsics.checkNotNull(key);
        this.key = key;
        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        this.name = name;
        Parcelable value = parcel.readParcelable(ConditionValue.class.getClassLoader());
        Intrinsics.checkNotNull(value);
        this.value = (ConditionValue) value;
        ArrayList<ConditionValueItem> localDefault = parcel.createTypedArrayList(ConditionValueItem.CREATOR);
        Intrinsics.checkNotNull(localDefault);
        this.localDefault = localDefault;
        this.localTextColor = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        // ConditionValue writes itself with the same flags and is read back using its own class
        // loader.
        parcel.writeParcelable(this.value, i);
        parcel.writeTypedList(this.localDefault);
        parcel.writeInt(this.localTextColor);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Includes the derived hasCustomDate flag, so printing also runs the key switch.
        return "ConditionItem(key='" + this.key + "', name='" + this.name + "', value=" + this.value + ", localDefault=" + this.localDefault + ", localTextColor=" + this.localTextColor + ", hasCustomDate=" + this.getHasCustomDate() + ')';
    }

    public static final class CREATOR implements Parcelable.Creator<ConditionItem> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ConditionItem createFromParcel(Parcel parcel) {
            return new ConditionItem(parcel);
        }


        @Override // android.os.Parcelable.Creator
        public ConditionItem[] newArray(int i) {
            return new ConditionItem[i];
        }
    }

}
