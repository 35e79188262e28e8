/*
 * Carries a member record to add: document number, open id, guide, nickname and user name, sex,
 * phone, grade, address parts, birth date, census register, a list of Feature entries and a memo.
 * The main constructor copies its sixteen arguments and fixes EditType to "A", which no argument
 * can change. The second constructor follows the Kotlin default-argument convention: it uses an
 * empty list for dataLine when mask bit 16384 is set, then delegates.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.Feature;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * 用户修改(APP)
 */
public final class MemberAppendRequest extends BaseRequest {
    private final String DocNum;
    private final String OpenId;
    private final String GuideCode;
    private final String NickName;
    private final String UserName;
    private final String Sex;
    private final String Phone;
    private final String GradeCode; // 等级
    private final String ProvinceName; // 客户地址-省名称
    private final String CityName;  // 客户地址-市名称
    private final String RegionName;  // 客户地址-区名称
    private final String Address;  // 客户地址-区详细地址
    private final String BirthDate; // 生日
    private final String CensusRegister; // 户藉
    private final String EditType;
    /**
     * Holds the caller's list of Feature entries as passed. It becomes an empty list only through
     * the mask constructor.
     */
    private final List<Feature> DataLine;
    private final String Memo;


    public final String getAddress() { return this.Address; }
    public final String getBirthDate() { return this.BirthDate; }
    public final String getCensusRegister() { return this.CensusRegister; }
    public final String getCityName() { return this.CityName; }
    public final List<Feature> getDataLine() { return this.DataLine; }
    public final String getDocNum() { return this.DocNum; }
    public final String getEditType() { return this.EditType; }
    public final String getGradeCode() { return this.GradeCode; }
    public final String getGuideCode() { return this.GuideCode; }
    public final String getMemo() { return this.Memo; }
    public final String getNickName() { return this.NickName; }
    public final String getOpenId() { return this.OpenId; }
    public final String getPhone() { return this.Phone; }
    public final String getProvinceName() { return this.ProvinceName; }
    public final String getRegionName() { return this.RegionName; }
    public final String getSex() { return this.Sex; }
    public final String getUserName() { return this.UserName; }

    public MemberAppendRequest(
            String DocNum,
            String OpenId,
            String GuideCode,
            String NickName,
            String UserName,
            String Sex,
            String Phone,
            String GradeCode,
            String ProvinceName,
            String CityName,
            String RegionName,
            String Address,
            String BirthDate,
            String CensusRegister,
            List<Feature> DataLine,
            String Memo) {
        super();
        this.DocNum = DocNum;
        this.OpenId = OpenId;
        this.GuideCode = GuideCode;
        this.NickName = NickName;
        this.UserName = UserName;
        this.Sex = Sex;
        this.Phone = Phone;
        this.GradeCode = GradeCode;
        this.ProvinceName = ProvinceName;
        this.CityName = CityName;
        this.RegionName = RegionName;
        this.Address = Address;
        this.BirthDate = BirthDate;
        this.CensusRegister = CensusRegister;
        this.DataLine = DataLine;
        this.Memo = Memo;
        // EditType is always the literal "A". The mask constructor also ends in this constructor,
        // so every instance carries the same value.
        this.EditType = "A";
    }


    /**
     * Only mask bit 16384 has an effect. For example, defaultMask 16384 with dataLine null stores
     * CollectionsKt.emptyList() instead. A defaultMask of 0 stores whatever was passed, including
     * null. The marker is never read.
     */
    public MemberAppendRequest(String docNum, String openId, String guideCode, String nickName, String userName, String sex, String phone, String gradeCode, String provinceName, String cityName, String regionName, String address, String birthDate, String censusRegister, List dataLine, String memo, int defaultMask, DefaultConstructorMarker marker) {
        this(docNum, openId, guideCode, nickName, userName, sex, phone, gradeCode, provinceName, cityName, regionName, address, birthDate, censusRegister, (defaultMask & 16384) != 0 ? CollectionsKt.emptyList() : dataLine, memo);
    }

}
