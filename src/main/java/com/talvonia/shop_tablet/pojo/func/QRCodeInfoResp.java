/*
 * Response with profile details for a scanned code: OpenID, nickname, sex, province and city. All
 * five fields are final, and the constructor sets each one to an empty string. The shown code has
 * no setter for any of them.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

public final class QRCodeInfoResp extends BaseResponse {
    private final String City;
    private final String NickName;
    private final String OpenID;
    private final String Province;
    private final String Sex;

    public QRCodeInfoResp() {
        this.OpenID = "";
        this.NickName = "";
        this.Sex = "";
        this.Province = "";
        this.City = "";
    }

    public final String getCity() {
        return this.City;
    }

    public final String getNickName() {
        return this.NickName;
    }

    public final String getOpenID() {
        return this.OpenID;
    }

    public final String getProvince() {
        return this.Province;
    }

    public final String getSex() {
        return this.Sex;
    }
}
