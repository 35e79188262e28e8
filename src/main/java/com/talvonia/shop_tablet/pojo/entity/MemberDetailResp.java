/*
 * Holds one member's profile as an immutable value that a JSON reader can fill through its
 * @SerializedName keys and that Android can pass between components as a Parcelable. The
 * constructor rejects null for every String and for the list, so a built instance holds no null
 * references. writeToParcel and fromParcel form a pair that writes and reads the same 22 values in
 * the same order, and the static CREATOR hands parcel reading to fromParcel. There are no setters,
 * but getDataLine returns the stored list itself, so its contents can still change.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.shared.util.ViewUtils;

public final class MemberDetailResp extends BaseResponse implements Parcelable {
    private final String GuideCode;
    private final String GuideName;
    private final String OpenID;
    private final String UserCode;
    private final String UserName;
    /**
     * The JSON key NickName, not the field name, fills this field, so renaming the field does not
     * change what it reads.
     */
    @SerializedName("NickName")
    private final String wechatNick;
    private final String Phone;
    private final String Sex;
    private final String BirthDate;
    /**
     * Grade feeds level and, below, GradeCode feeds levelCode; keep the annotation values when
     * renaming these fields, since they are what gets matched against the JSON.
     */
    @SerializedName("Grade")
    private final String level;

    @SerializedName("GradeCode")
    private final String levelCode;
    private final String StoreName;
    private final String ProvinceName;
    private final String CityName;
    private final String RegionName;
    private final String Address;
    /**
     * The CensusRegister key fills areaType.
     */
    @SerializedName("CensusRegister")
    private final String areaType;
    /**
     * Reads the IntegralV2 key and accepts Integral as an alternate key, so either payload shape
     * fills this one field; IntegralAmount is a separate field that these keys do not touch.
     */
    @SerializedName(value = "IntegralV2", alternate = {"Integral"})
    private final double IntegralV2;
    private final String Memo;
    private final String CreateDate;
    private final double IntegralAmount;
    /**
     * Written and read as a typed list through Feature.CREATOR, so Feature must stay Parcelable
     * for this class to parcel at all.
     */
    private final ArrayList<Feature> DataLine;

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances from a
     * Parcel; the null passed in goes to a constructor that ignores it.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Each reference argument goes through checkNotNullParameter, which throws, naming the
     * parameter, when given null; the two doubles take any value. The list is stored as passed,
     * not copied, so later changes by the caller show through getDataLine.
     */
    public MemberDetailResp(String GuideCode, String GuideName, String OpenID, String UserCode, String UserName, String wechatNick, String Phone, String Sex, String BirthDate, String level, String levelCode, String StoreName, String ProvinceName, String CityName, String RegionName, String Address, String areaType, double IntegralV2, String Memo, String CreateDate, double IntegralAmount, ArrayList<Feature> DataLine) {
        Intrinsics.checkNotNullParameter(GuideCode, "GuideCode");
        Intrinsics.checkNotNullParameter(GuideName, "GuideName");
        Intrinsics.checkNotNullParameter(OpenID, "OpenID");
        Intrinsics.checkNotNullParameter(UserCode, "UserCode");
        Intrinsics.checkNotNullParameter(UserName, "UserName");
        Intrinsics.checkNotNullParameter(wechatNick, "wechatNick");
        Intrinsics.checkNotNullParameter(Phone, "Phone");
        Intrinsics.checkNotNullParameter(Sex, "Sex");
        Intrinsics.checkNotNullParameter(BirthDate, "BirthDate");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(levelCode, "levelCode");
        Intrinsics.checkNotNullParameter(StoreName, "StoreName");
        Intrinsics.checkNotNullParameter(ProvinceName, "ProvinceName");
        Intrinsics.checkNotNullParameter(CityName, "CityName");
        Intrinsics.checkNotNullParameter(RegionName, "RegionName");
        Intrinsics.checkNotNullParameter(Address, "Address");
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(Memo, "Memo");
        Intrinsics.checkNotNullParameter(CreateDate, "CreateDate");
        Intrinsics.checkNotNullParameter(DataLine, "DataLine");
        this.GuideCode = GuideCode;
        this.GuideName = GuideName;
        this.OpenID = OpenID;
        this.UserCode = UserCode;
        this.UserName = UserName;
        this.wechatNick = wechatNick;
        this.Phone = Phone;
        this.Sex = Sex;
        this.BirthDate = BirthDate;
        this.level = level;
        this.levelCode = levelCode;
        this.StoreName = StoreName;
        this.ProvinceName = ProvinceName;
        this.CityName = CityName;
        this.RegionName = RegionName;
        this.Address = Address;
        this.areaType = areaType;
        this.IntegralV2 = IntegralV2;
        this.Memo = Memo;
        this.CreateDate = CreateDate;
        this.IntegralAmount = IntegralAmount;
        this.DataLine = DataLine;
    }

    /**
     * Reads in exactly the order writeToParcel writes: 17 strings, IntegralV2, Memo, CreateDate,
     * IntegralAmount, then the Feature list. Each checkNotNull throws if the parcel holds a null
     * string where a value is expected. A difference in order or type between the two methods
     * shifts every later read; for example, moving Memo ahead of IntegralV2 in only one of them
     * would make readDouble consume string data.
     */
    public static MemberDetailResp fromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        String readString3 = parcel.readString();
        Intrinsics.checkNotNull(readString3);
        String readString4 = parcel.readString();
        Intrinsics.checkNotNull(readString4);
        String readString5 = parcel.readString();
        Intrinsics.checkNotNull(readString5);
        String readString6 = parcel.readString();
        Intrinsics.checkNotNull(readString6);
        String readString7 = parcel.readString();
        Intrinsics.checkNotNull(readString7);
        String readString8 = parcel.readString();
        Intrinsics.checkNotNull(readString8);
        String readString9 = parcel.readString();
        Intrinsics.checkNotNull(readString9);
        String readString10 = parcel.readString();
        Intrinsics.checkNotNull(readString10);
        String readString11 = parcel.readString();
        Intrinsics.checkNotNull(readString11);
        String readString12 = parcel.readString();
        Intrinsics.checkNotNull(readString12);
        String readString13 = parcel.readString();
        Intrinsics.checkNotNull(readString13);
        String readString14 = parcel.readString();
        Intrinsics.checkNotNull(readString14);
        String readString15 = parcel.readString();
        Intrinsics.checkNotNull(readString15);
        String readString16 = parcel.readString();
        Intrinsics.checkNotNull(readString16);
        String readString17 = parcel.readString();
        Intrinsics.checkNotNull(readString17);
        double readDouble = parcel.readDouble();
        String readString18 = parcel.readString();
        Intrinsics.checkNotNull(readString18);
        String readString19 = parcel.readString();
        Intrinsics.checkNotNull(readString19);
        double readDouble2 = parcel.readDouble();
        // createTypedArrayList rebuilds each element with Feature.CREATOR; the result goes through
        // ViewUtils.toArrayList, and the constructor then throws if that yields null.
        ArrayList<Feature> arrayList = ViewUtils.toArrayList(parcel.createTypedArrayList(Feature.CREATOR));
        // Arguments are positional, so readDouble lands in IntegralV2 and readDouble2 in
        // IntegralAmount; keep this order in step with the constructor's parameter list.
        return new MemberDetailResp(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, readString16, readString17, readDouble, readString18, readString19, readDouble2, arrayList);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public final String getAddress() {
        return this.Address;
    }

    public final String getAreaType() {
        return this.areaType;
    }

    public final String getBirthDate() {
        return this.BirthDate;
    }

    public final String getCityName() {
        return this.CityName;
    }

    public final String getCreateDate() {
        return this.CreateDate;
    }

    public final ArrayList<Feature> getDataLine() {
        // Returns the stored list itself, so a caller that adds or removes items changes this
        // response even though the field is final.
        return this.DataLine;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final String getGuideName() {
        return this.GuideName;
    }

    public final double getIntegralAmount() {
        return this.IntegralAmount;
    }

    public final double getIntegralV2() {
        return this.IntegralV2;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getLevelCode() {
        return this.levelCode;
    }

    public final String getMemo() {
        return this.Memo;
    }

    public final String getOpenID() {
        return this.OpenID;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final String getProvinceName() {
        return this.ProvinceName;
    }

    public final String getRegionName() {
        return this.RegionName;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getStoreName() {
        return this.StoreName;
    }

    public final String getUserCode() {
        return this.UserCode;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final String getWechatNick() {
        return this.wechatNick;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.GuideCode);
        parcel.writeString(this.GuideName);
        parcel.writeString(this.OpenID);
        parcel.writeString(this.UserCode);
        parcel.writeString(this.UserName);
        parcel.writeString(this.wechatNick);
        parcel.writeString(this.Phone);
        parcel.writeString(this.Sex);
        parcel.writeString(this.BirthDate);
        parcel.writeString(this.level);
        parcel.writeString(this.levelCode);
        parcel.writeString(this.StoreName);
        parcel.writeString(this.ProvinceName);
        parcel.writeString(this.CityName);
        parcel.writeString(this.RegionName);
        parcel.writeString(this.Address);
        parcel.writeString(this.areaType);
        parcel.writeDouble(this.IntegralV2);
        parcel.writeString(this.Memo);
        parcel.writeString(this.CreateDate);
        parcel.writeDouble(this.IntegralAmount);
        parcel.writeTypedList(this.DataLine);
    }

    /**
     * Holds no state, so the single static instance serves every read.
     */
    public static final class CREATOR implements Parcelable.Creator<MemberDetailResp> {
        private CREATOR() {
        }

        /**
         * The only constructor callable from outside; the marker argument is ignored and the
         * CREATOR field passes null.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public MemberDetailResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to fromParcel so the read order lives in one place.
            return MemberDetailResp.fromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MemberDetailResp[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new MemberDetailResp[i];
        }
    }
}
