/*
 * Deposit detail response that Gson can fill from JSON and Android can pass between components as
 * a Parcelable. The main constructor null-checks every string and the image list, and the String
 * setters keep that rule. writeToParcel emits 26 values in a fixed order that the Parcel
 * constructor reads back through readRequiredString and readRequiredImages. Because those helpers
 * reject null, a string field that is null at write time makes the read fail. CREATOR is the entry
 * point Android uses to rebuild an instance.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ImageBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DepositDetailResp extends BaseResponse implements Parcelable {
    /**
     * Public static CREATOR field that Android's Parcelable mechanism requires; it delegates to
     * the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private double Deduction;
    private String DocDate;
    private String DocNum;
    private String DocStatus;
    private String DocType;
    private String DueDate;
    private String GuideName;
    /**
     * Gson maps the JSON key "IntegralV2" to this field and also accepts "Integral" when reading;
     * the field is final and has no setter.
     */
    @SerializedName(alternate = "Integral", value = "IntegralV2")
    private final double IntegralV2;
    private String ItemName;
    private String Phone;
    private String Sex;
    private String StoreName;
    /**
     * The JSON key "Grade" fills this field, while getLevel and setLevel use the Java name.
     */
    @SerializedName("Grade")
    private String level;
    private String OrderNum;
    private String CancelRemark;
    private String MemberName;
    /**
     * Final with no setter, but the getter hands out the list itself, so callers can still add or
     * remove ImageBean entries.
     */
    private final ArrayList<ImageBean> DataLine;
    /**
     * Read from and written as the JSON key "Subscription", not the field name.
     */
    @SerializedName("Subscription")
    private double depositMoney;
    private double OrderDocTotal;
    /**
     * A primitive double, so the constructor has nothing to null-check for it.
     */
    private double RSubscription;
    private double MinAmount;
    private double MaxAmount;
    private String CancelBy;
    private String CancelDate;
    private String Remark;
    private String RelationDate;

    // Arguments are evaluated left to right, so the reads follow the order used in writeToParcel.
    public DepositDetailResp(Parcel parcel) {
        // Reads 26 values: 18 strings, 7 doubles and one image list. Moving or dropping one read
        // without the matching write shifts every later field; for example, if the integralV2
        // readDouble were removed, storeName would be read from that double's bytes.
        this(readRequiredString(parcel), readRequiredString(parcel), readRequiredString(parcel),
                readRequiredString(parcel), readRequiredString(parcel), readRequiredString(parcel),
                readRequiredString(parcel), readRequiredString(parcel), parcel.readDouble(),
                readRequiredString(parcel), readRequiredString(parcel), parcel.readDouble(),
                readRequiredString(parcel), readRequiredString(parcel), readRequiredString(parcel),
                parcel.readDouble(), parcel.readDouble(), readRequiredString(parcel), parcel.readDouble(),
                parcel.readDouble(), readRequiredImages(parcel), readRequiredString(parcel),
                readRequiredString(parcel), readRequiredString(parcel), readRequiredString(parcel),
                parcel.readDouble());
    }

    /**
     * Nineteen reference arguments, all 18 strings plus dataLine, are checked before any field is
     * assigned, so a null throws before the object is filled; the seven doubles take any value,
     * including negatives and NaN.
     */
    public DepositDetailResp(String docNum, String docType, String docStatus, String guideName, String memberName, String phone, String sex, String level, double integralV2, String storeName, String dueDate, double depositMoney, String docDate, String orderNum, String relationDate, double orderDocTotal, double deduction, String itemName, double minAmount, double maxAmount, ArrayList<ImageBean> dataLine, String remark, String cancelBy, String cancelRemark, String cancelDate, double rSubscription) {
        // The name passed to each check is the one shown in the exception message.
        Intrinsics.checkNotNullParameter(docNum, "DocNum");
        Intrinsics.checkNotNullParameter(docType, "DocType");
        Intrinsics.checkNotNullParameter(docStatus, "DocStatus");
        Intrinsics.checkNotNullParameter(guideName, "GuideName");
        Intrinsics.checkNotNullParameter(memberName, "MemberName");
        Intrinsics.checkNotNullParameter(phone, "Phone");
        Intrinsics.checkNotNullParameter(sex, "Sex");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(storeName, "StoreName");
        Intrinsics.checkNotNullParameter(dueDate, "DueDate");
        Intrinsics.checkNotNullParameter(docDate, "DocDate");
        Intrinsics.checkNotNullParameter(orderNum, "OrderNum");
        Intrinsics.checkNotNullParameter(relationDate, "RelationDate");
        Intrinsics.checkNotNullParameter(itemName, "ItemName");
        Intrinsics.checkNotNullParameter(dataLine, "DataLine");
        Intrinsics.checkNotNullParameter(remark, "Remark");
        Intrinsics.checkNotNullParameter(cancelBy, "CancelBy");
        Intrinsics.checkNotNullParameter(cancelRemark, "CancelRemark");
        Intrinsics.checkNotNullParameter(cancelDate, "CancelDate");
        // Assignment order does not matter here; only the parameter order must match the Parcel
        // constructor's call.
        this.DocNum = docNum;
        this.DocType = docType;
        this.DocStatus = docStatus;
        this.GuideName = guideName;
        this.MemberName = memberName;
        this.Phone = phone;
        this.Sex = sex;
        this.level = level;
        this.IntegralV2 = integralV2;
        this.StoreName = storeName;
        this.DueDate = dueDate;
        this.depositMoney = depositMoney;
        this.DocDate = docDate;
        this.OrderNum = orderNum;
        this.RelationDate = relationDate;
        this.OrderDocTotal = orderDocTotal;
        this.Deduction = deduction;
        this.ItemName = itemName;
        this.MinAmount = minAmount;
        this.MaxAmount = maxAmount;
        this.DataLine = dataLine;
        this.Remark = remark;
        this.CancelBy = cancelBy;
        this.CancelRemark = cancelRemark;
        this.CancelDate = cancelDate;
        this.RSubscription = rSubscription;
    }

    /**
     * readString gives null when null was written; checkNotNull then throws NullPointerException,
     * so an empty string passes but null never does.
     */
    private static String readRequiredString(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String value = parcel.readString();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * createTypedArrayList builds each ImageBean through ImageBean.CREATOR and returns null for a
     * list written as null, which this check turns into an exception.
     */
    private static ArrayList<ImageBean> readRequiredImages(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList<ImageBean> images = parcel.createTypedArrayList(ImageBean.CREATOR);
        Intrinsics.checkNotNull(images);
        return images;
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getCancelBy() {
        return this.CancelBy;
    }

    public final String getCancelDate() {
        return this.CancelDate;
    }

    public final String getCancelRemark() {
        return this.CancelRemark;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public final ArrayList<ImageBean> getDataLine() {
        return this.DataLine;
    }

    public final double getDeduction() {
        return this.Deduction;
    }

    /**
     * Returns the amount Gson read from "Subscription"; it is the twelfth value in the parcel.
     */
    public final double getDepositMoney() {
        return this.depositMoney;
    }

    public final String getDocDate() {
        return this.DocDate;
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getDocStatus() {
        return this.DocStatus;
    }

    public final String getDocType() {
        return this.DocType;
    }

    public final String getDueDate() {
        return this.DueDate;
    }

    public final String getGuideName() {
        return this.GuideName;
    }

    public final double getIntegralV2() {
        return this.IntegralV2;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    /**
     * Returns the value that came from the JSON key "Grade".
     */
    public final String getLevel() {
        return this.level;
    }

    public final double getMaxAmount() {
        return this.MaxAmount;
    }

    public final String getMemberName() {
        return this.MemberName;
    }

    public final double getMinAmount() {
        return this.MinAmount;
    }

    public final double getOrderDocTotal() {
        return this.OrderDocTotal;
    }

    public final String getOrderNum() {
        return this.OrderNum;
    }

    public final String getPhone() {
        return this.Phone;
    }

    /**
     * Separate from depositMoney: this is the last value in the parcel, while depositMoney is the
     * twelfth.
     */
    public final double getRSubscription() {
        return this.RSubscription;
    }

    public final String getRelationDate() {
        return this.RelationDate;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getStoreName() {
        return this.StoreName;
    }

    /**
     * Like the other String setters, this throws on null, with "<set-?>" as the parameter name in
     * the message, so the non-null rule from the constructor holds after later changes.
     */
    public final void setCancelBy(String cancelBy) {
        Intrinsics.checkNotNullParameter(cancelBy, "<set-?>");
        this.CancelBy = cancelBy;
    }

    public final void setCancelDate(String cancelDate) {
        Intrinsics.checkNotNullParameter(cancelDate, "<set-?>");
        this.CancelDate = cancelDate;
    }

    public final void setCancelRemark(String cancelRemark) {
        Intrinsics.checkNotNullParameter(cancelRemark, "<set-?>");
        this.CancelRemark = cancelRemark;
    }

    /**
     * Double setters take any value and have no check.
     */
    public final void setDeduction(double deduction) {
        this.Deduction = deduction;
    }

    public final void setDepositMoney(double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public final void setDocDate(String docDate) {
        Intrinsics.checkNotNullParameter(docDate, "<set-?>");
        this.DocDate = docDate;
    }

    public final void setDocNum(String docNum) {
        Intrinsics.checkNotNullParameter(docNum, "<set-?>");
        this.DocNum = docNum;
    }

    public final void setDocStatus(String docStatus) {
        Intrinsics.checkNotNullParameter(docStatus, "<set-?>");
        this.DocStatus = docStatus;
    }

    public final void setDocType(String docType) {
        Intrinsics.checkNotNullParameter(docType, "<set-?>");
        this.DocType = docType;
    }

    public final void setDueDate(String dueDate) {
        Intrinsics.checkNotNullParameter(dueDate, "<set-?>");
        this.DueDate = dueDate;
    }

    public final void setGuideName(String guideName) {
        Intrinsics.checkNotNullParameter(guideName, "<set-?>");
        this.GuideName = guideName;
    }

    public final void setItemName(String itemName) {
        Intrinsics.checkNotNullParameter(itemName, "<set-?>");
        this.ItemName = itemName;
    }

    public final void setLevel(String level) {
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        this.level = level;
    }

    /**
     * Sets MaxAmount alone; MinAmount is not compared or adjusted.
     */
    public final void setMaxAmount(double maxAmount) {
        this.MaxAmount = maxAmount;
    }

    public final void setMemberName(String memberName) {
        Intrinsics.checkNotNullParameter(memberName, "<set-?>");
        this.MemberName = memberName;
    }

    public final void setMinAmount(double minAmount) {
        this.MinAmount = minAmount;
    }

    public final void setOrderDocTotal(double orderDocTotal) {
        this.OrderDocTotal = orderDocTotal;
    }

    public final void setOrderNum(String orderNum) {
        Intrinsics.checkNotNullParameter(orderNum, "<set-?>");
        this.OrderNum = orderNum;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.Phone = phone;
    }

    public final void setRSubscription(double rSubscription) {
        this.RSubscription = rSubscription;
    }

    public final void setRelationDate(String relationDate) {
        Intrinsics.checkNotNullParameter(relationDate, "<set-?>");
        this.RelationDate = relationDate;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.Remark = remark;
    }

    public final void setSex(String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.Sex = sex;
    }

    public final void setStoreName(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "<set-?>");
        this.StoreName = storeName;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; flags are not used.
     * writeString accepts null, but a null here would make readRequiredString throw on the
     * receiving side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.DocNum);
        parcel.writeString(this.DocType);
        parcel.writeString(this.DocStatus);
        parcel.writeString(this.GuideName);
        parcel.writeString(this.MemberName);
        parcel.writeString(this.Phone);
        parcel.writeString(this.Sex);
        parcel.writeString(this.level);
        // First double in the stream; it sits between level and StoreName, matching the ninth
        // constructor argument.
        parcel.writeDouble(this.IntegralV2);
        parcel.writeString(this.StoreName);
        parcel.writeString(this.DueDate);
        parcel.writeDouble(this.depositMoney);
        parcel.writeString(this.DocDate);
        parcel.writeString(this.OrderNum);
        parcel.writeString(this.RelationDate);
        parcel.writeDouble(this.OrderDocTotal);
        parcel.writeDouble(this.Deduction);
        parcel.writeString(this.ItemName);
        parcel.writeDouble(this.MinAmount);
        parcel.writeDouble(this.MaxAmount);
        // Writes the list size and then each ImageBean, which readRequiredImages reads back with
        // ImageBean.CREATOR.
        parcel.writeTypedList(this.DataLine);
        parcel.writeString(this.Remark);
        parcel.writeString(this.CancelBy);
        parcel.writeString(this.CancelRemark);
        parcel.writeString(this.CancelDate);
        // Last value written, matching the last constructor argument.
        parcel.writeDouble(this.RSubscription);
    }

    /**
     * Factory Android calls to rebuild single instances and to size arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<DepositDetailResp> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; this only reaches the private constructor so the CREATOR
         * field above can be created.
         */
        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public DepositDetailResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DepositDetailResp(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DepositDetailResp[] newArray(int size) {
            return new DepositDetailResp[size];
        }
    }
}
