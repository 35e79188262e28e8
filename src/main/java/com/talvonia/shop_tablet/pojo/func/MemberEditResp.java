/*
 * Mutable response holding a member summary: codes, names, contact, grade, store, guide, address
 * and an integer Integral. It can also travel inside an Android Parcel. The no-argument
 * constructor leaves every string empty and Integral zero, and the setters refuse null strings.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, eight strings
 * and then one int. The nested CREATOR is what Android uses to rebuild instances, and it delegates
 * to that Parcel constructor.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberEditResp extends BaseResponse implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class, so the
     * name must stay as it is.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String Address = "";
    private String Grade = "";
    private String GuideName = "";
    private int Integral;
    private String MemberCode = "";
    private String MemberName = "";
    private String Phone = "";
    private String Sex = "";
    private String StoreName = "";

    public MemberEditResp() {
    }

    public final String getAddress() {
        return this.Address;
    }

    public final String getGrade() {
        return this.Grade;
    }

    public final String getGuideName() {
        return this.GuideName;
    }

    public final int getIntegral() {
        return this.Integral;
    }

    public final String getMemberCode() {
        return this.MemberCode;
    }

    public final String getMemberName() {
        return this.MemberName;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getStoreName() {
        return this.StoreName;
    }

    /**
     * Each String setter performs this same check and throws on null. This keeps writeToParcel
     * from writing a null that the reading constructor would reject.
     */
    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.Address = address;
    }

    public final void setGrade(String grade) {
        Intrinsics.checkNotNullParameter(grade, "<set-?>");
        this.Grade = grade;
    }

    public final void setGuideName(String guideName) {
        Intrinsics.checkNotNullParameter(guideName, "<set-?>");
        this.GuideName = guideName;
    }

    /**
     * Takes any int, including zero and negative values.
     */
    public final void setIntegral(int integral) {
        this.Integral = integral;
    }

    public final void setMemberCode(String memberCode) {
        Intrinsics.checkNotNullParameter(memberCode, "<set-?>");
        this.MemberCode = memberCode;
    }

    public final void setMemberName(String memberName) {
        Intrinsics.checkNotNullParameter(memberName, "<set-?>");
        this.MemberName = memberName;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.Phone = phone;
    }

    public final void setSex(String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.Sex = sex;
    }

    public final void setStoreName(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "<set-?>");
        this.StoreName = storeName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the parcel layout: MemberCode, MemberName, Phone, Sex, Grade, StoreName,
        // GuideName, Address, then Integral. If it changes here without the same change in the
        // Parcel constructor, every later value lands in the wrong field.
        parcel.writeString(this.MemberCode);
        parcel.writeString(this.MemberName);
        parcel.writeString(this.Phone);
        parcel.writeString(this.Sex);
        parcel.writeString(this.Grade);
        parcel.writeString(this.StoreName);
        parcel.writeString(this.GuideName);
        parcel.writeString(this.Address);
        // The int is written last and read last; moving it requires the same move on the reading
        // side.
        parcel.writeInt(this.Integral);
    }

    public static final class CREATOR implements Parcelable.Creator<MemberEditResp> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public MemberEditResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Builds the object with the Parcel constructor, which reads values in the order
            // writeToParcel wrote them.
            return new MemberEditResp(parcel);
        }

        @Override
        public MemberEditResp[] newArray(int size) {
            // Every slot of the returned array starts as null.
            return new MemberEditResp[size];
        }
    }

    /**
     * Calls the no-argument constructor first so the field defaults are in place, then overwrites
     * each field from the parcel.
     */
    public MemberEditResp(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each readString result is checked non-null. A null string at any position throws here,
        // before the remaining fields are read.
        String memberCode = parcel.readString();
        Intrinsics.checkNotNull(memberCode);
        this.MemberCode = memberCode;
        String memberName = parcel.readString();
        Intrinsics.checkNotNull(memberName);
        this.MemberName = memberName;
        String phone = parcel.readString();
        Intrinsics.checkNotNull(phone);
        this.Phone = phone;
        String sex = parcel.readString();
        Intrinsics.checkNotNull(sex);
        this.Sex = sex;
        String grade = parcel.readString();
        Intrinsics.checkNotNull(grade);
        this.Grade = grade;
        String storeName = parcel.readString();
        Intrinsics.checkNotNull(storeName);
        this.StoreName = storeName;
        String guideName = parcel.readString();
        Intrinsics.checkNotNull(guideName);
        this.GuideName = guideName;
        String address = parcel.readString();
        Intrinsics.checkNotNull(address);
        this.Address = address;
        // Matches the final writeInt of writeToParcel.
        this.Integral = parcel.readInt();
    }
}
