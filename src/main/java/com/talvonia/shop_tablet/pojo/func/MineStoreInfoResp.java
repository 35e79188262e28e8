/*
 * Response describing a store and its company: names, location parts, phone, opening and closing
 * times, two URL strings, and a list of QrImage entries. The twelve string fields are final, and
 * the constructor sets each one to an empty string. The shown code offers no other way to change
 * them. DataLine is the only field with a setter, and it starts null. toString prints every field
 * in constructor order.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.QrImage;

import java.util.ArrayList;

public final class MineStoreInfoResp extends BaseResponse {
    private final String Address;
    private final String CityName;
    private final String CompanyCode;
    private final String CompanyImageUrl;
    private final String CompanyName;
    private final String OpenTime;
    private final String OverTime;
    private final String Phone;
    private final String ProvinceName;
    private final String RegionName;
    private final String StoreDespUrl;
    private final String StoreName;

    /**
     * Unlike the strings, this field has no initial value, so getDataLine returns null until
     * setDataLine is called.
     */
    private ArrayList<QrImage> DataLine;

    public MineStoreInfoResp() {
        this.CompanyImageUrl = "";
        this.CompanyCode = "";
        this.CompanyName = "";
        this.ProvinceName = "";
        this.CityName = "";
        this.RegionName = "";
        this.Address = "";
        this.StoreName = "";
        this.Phone = "";
        this.OpenTime = "";
        this.OverTime = "";
        this.StoreDespUrl = "";
    }

    public final String getAddress() {
        return this.Address;
    }

    public final String getCityName() {
        return this.CityName;
    }

    public final String getCompanyCode() {
        return this.CompanyCode;
    }

    public final String getCompanyImageUrl() {
        return this.CompanyImageUrl;
    }

    public final String getCompanyName() {
        return this.CompanyName;
    }

    public final ArrayList<QrImage> getDataLine() {
        return this.DataLine;
    }

    public final String getOpenTime() {
        return this.OpenTime;
    }

    public final String getOverTime() {
        return this.OverTime;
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

    public final String getStoreDespUrl() {
        return this.StoreDespUrl;
    }

    public final String getStoreName() {
        return this.StoreName;
    }

    /**
     * Accepts any list, including null, and replaces the previous reference.
     */
    public final void setDataLine(ArrayList<QrImage> dataLine) {
        this.DataLine = dataLine;
    }

    @Override
    public String toString() {
        // String concatenation prints a null DataLine as the text null. A list is printed through
        // its own toString, for example DataLine=[] when it is empty.
        return "MineStoreInfoResp(CompanyImageUrl='" + this.CompanyImageUrl + "', CompanyCode='" + this.CompanyCode + "', CompanyName='" + this.CompanyName + "', ProvinceName='" + this.ProvinceName + "', CityName='" + this.CityName + "', RegionName='" + this.RegionName + "', Address='" + this.Address + "', StoreName='" + this.StoreName + "', Phone='" + this.Phone + "', OpenTime='" + this.OpenTime + "', OverTime='" + this.OverTime + "', StoreDespUrl='" + this.StoreDespUrl + "', DataLine=" + this.DataLine + ")";
    }
}
