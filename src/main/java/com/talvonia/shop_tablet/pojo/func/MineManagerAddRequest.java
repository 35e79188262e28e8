/*
 * Immutable request body that adds a manager record. It holds guide name, login name, sex, phone,
 * province, city, region, address, on-board date, a list of Feature entries and a remark. The main
 * constructor rejects every null argument before assigning anything. A second constructor takes a
 * bitmask and a marker argument so the feature list can be left out and replaced by an empty list.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.Feature;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MineManagerAddRequest extends BaseRequest {
    private final String Address;
    private final String CityName;
    private final List<Feature> DataLine;
    private final String GuideName;
    private final String LoginName;
    private final String OnBoardDate;
    private final String Phone;
    private final String ProvinceName;
    private final String RegionName;
    private final String Remark;
    private final String Sex;

    public final String getAddress() {
        return this.Address;
    }

    public final String getCityName() {
        return this.CityName;
    }

    public final List<Feature> getDataLine() {
        return this.DataLine;
    }

    public final String getGuideName() {
        return this.GuideName;
    }

    public final String getLoginName() {
        return this.LoginName;
    }

    public final String getOnBoardDate() {
        return this.OnBoardDate;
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

    public final String getRemark() {
        return this.Remark;
    }

    public final String getSex() {
        return this.Sex;
    }

    /**
     * Ten of the eleven parameters are Strings, so swapped arguments still compile. Follow this
     * order, which differs from the field declaration order.
     */
    public MineManagerAddRequest(String guideName, String loginName, String sex, String phone, String provinceName, String cityName, String regionName, String address, String onBoardDate, List<Feature> dataLine, String remark) {
        // A null argument throws here, before any field is assigned. Empty strings are accepted,
        // and the on-board date is kept as text with no format check.
        Intrinsics.checkNotNullParameter(guideName, "GuideName");
        Intrinsics.checkNotNullParameter(loginName, "LoginName");
        Intrinsics.checkNotNullParameter(sex, "Sex");
        Intrinsics.checkNotNullParameter(phone, "Phone");
        Intrinsics.checkNotNullParameter(provinceName, "ProvinceName");
        Intrinsics.checkNotNullParameter(cityName, "CityName");
        Intrinsics.checkNotNullParameter(regionName, "RegionName");
        Intrinsics.checkNotNullParameter(address, "Address");
        Intrinsics.checkNotNullParameter(onBoardDate, "OnBoardDate");
        Intrinsics.checkNotNullParameter(dataLine, "DataLine");
        Intrinsics.checkNotNullParameter(remark, "Remark");
        this.GuideName = guideName;
        this.LoginName = loginName;
        this.Sex = sex;
        this.Phone = phone;
        this.ProvinceName = provinceName;
        this.CityName = cityName;
        this.RegionName = regionName;
        this.Address = address;
        this.OnBoardDate = onBoardDate;
        this.DataLine = dataLine;
        this.Remark = remark;
    }

    /**
     * Bit 512 is 2 to the 9th, matching dataLine as parameter nine counting from zero at
     * guideName. With that bit set, an empty list replaces dataLine. Without it, the given list is
     * passed on and must be non-null.
     */
    public /* synthetic */ MineManagerAddRequest(String guideName, String loginName, String sex, String phone, String provinceName, String cityName, String regionName, String address, String onBoardDate, List dataLine, String remark, int mask, DefaultConstructorMarker marker) {
        this(guideName, loginName, sex, phone, provinceName, cityName, regionName, address, onBoardDate, ((mask & 512) != 0 ? CollectionsKt.emptyList() : dataLine), remark);
    }
}
