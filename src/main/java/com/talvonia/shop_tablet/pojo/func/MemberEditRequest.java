/*
 * Immutable request body that carries the editable fields of a member record plus a list of
 * Feature entries, sent as a BaseRequest. All values come in through the main constructor, which
 * rejects any null argument and then sets EditType to the constant "U". The getters only read
 * those values back. A second constructor takes a bitmask and a marker argument and lets the
 * feature list be left out, in which case an empty list is passed on to the main constructor.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.Feature;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberEditRequest extends BaseRequest {
    private final String Address;
    private final String BirthDate;
    private final String CensusRegister;
    private final String CityName;
    /**
     * Feature entries sent with the member; never null once constructed, and empty when the
     * bitmask constructor is called with bit 16384 set.
     */
    private final List<Feature> DataLine;
    /**
     * Not a constructor parameter: every instance gets the same value, assigned as the
     * constructor's last step.
     */
    private final String EditType;
    private final String GradeCode;
    private final String GuideCode;
    private final String Memo;
    private final String NickName;
    private final String OpenId;
    private final String Phone;
    private final String ProvinceName;
    private final String RegionName;
    private final String Sex;
    private final String UserCode;
    private final String UserName;

    public final String getAddress() {
        return this.Address;
    }

    public final String getBirthDate() {
        return this.BirthDate;
    }

    public final String getCensusRegister() {
        return this.CensusRegister;
    }

    public final String getCityName() {
        return this.CityName;
    }

    public final List<Feature> getDataLine() {
        return this.DataLine;
    }

    public final String getEditType() {
        return this.EditType;
    }

    public final String getGradeCode() {
        return this.GradeCode;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final String getMemo() {
        return this.Memo;
    }

    public final String getNickName() {
        return this.NickName;
    }

    public final String getOpenId() {
        return this.OpenId;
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

    public final String getUserCode() {
        return this.UserCode;
    }

    public final String getUserName() {
        return this.UserName;
    }

    /**
     * Fifteen of the sixteen parameters are Strings, so two swapped arguments still compile.
     * Follow the order shown here, which differs from the field declaration order.
     */
    public MemberEditRequest(String userCode, String openId, String guideCode, String nickName, String userName, String sex, String phone, String gradeCode, String provinceName, String cityName, String regionName, String address, String birthDate, String censusRegister, List<Feature> dataLine, String memo) {
        // A null argument throws here, and the exception names the field; no field has been
        // assigned yet at that point. Empty strings pass.
        Intrinsics.checkNotNullParameter(userCode, "UserCode");
        Intrinsics.checkNotNullParameter(openId, "OpenId");
        Intrinsics.checkNotNullParameter(guideCode, "GuideCode");
        Intrinsics.checkNotNullParameter(nickName, "NickName");
        Intrinsics.checkNotNullParameter(userName, "UserName");
        Intrinsics.checkNotNullParameter(sex, "Sex");
        Intrinsics.checkNotNullParameter(phone, "Phone");
        Intrinsics.checkNotNullParameter(gradeCode, "GradeCode");
        Intrinsics.checkNotNullParameter(provinceName, "ProvinceName");
        Intrinsics.checkNotNullParameter(cityName, "CityName");
        Intrinsics.checkNotNullParameter(regionName, "RegionName");
        Intrinsics.checkNotNullParameter(address, "Address");
        Intrinsics.checkNotNullParameter(birthDate, "BirthDate");
        Intrinsics.checkNotNullParameter(censusRegister, "CensusRegister");
        Intrinsics.checkNotNullParameter(dataLine, "DataLine");
        Intrinsics.checkNotNullParameter(memo, "Memo");
        this.UserCode = userCode;
        this.OpenId = openId;
        this.GuideCode = guideCode;
        this.NickName = nickName;
        this.UserName = userName;
        this.Sex = sex;
        this.Phone = phone;
        this.GradeCode = gradeCode;
        this.ProvinceName = provinceName;
        this.CityName = cityName;
        this.RegionName = regionName;
        this.Address = address;
        this.BirthDate = birthDate;
        this.CensusRegister = censusRegister;
        this.DataLine = dataLine;
        this.Memo = memo;
        // Fixed after all caller-supplied values, so no argument can override it.
        this.EditType = "U";
    }

    /**
     * Bit 16384 is 2 to the 14th, the position of dataLine among the sixteen parameters counting
     * from zero at userCode. When that bit is set, the dataLine argument is ignored. All other
     * arguments are forwarded unchanged and must still be non-null.
     */
    public /* synthetic */ MemberEditRequest(String userCode, String openId, String guideCode, String nickName, String userName, String sex, String phone, String gradeCode, String provinceName, String cityName, String regionName, String address, String birthDate, String censusRegister, List dataLine, String memo, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16384 with a null dataLine gives an empty DataLine. Mask 0 forwards the
        // given list, so a null list then fails the check in the main constructor.
        this(userCode, openId, guideCode, nickName, userName, sex, phone, gradeCode, provinceName, cityName, regionName, address, birthDate, censusRegister, ((mask & 16384) != 0 ? CollectionsKt.emptyList() : dataLine), memo);
    }
}
