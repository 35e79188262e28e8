/*
 * Holds the login result: user and store identity, contact details, the session token, the login
 * time, image and app URLs, a small-program flag, and whether the protocol has been read, together
 * with its URL. The no-arg constructor sets every field to an empty string, so any field left
 * unset reads as empty rather than null. IsSmallProgram and HasReadProtocol are strings, so
 * callers compare text, not booleans.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

public final class LoginResp extends BaseResponse {
    private final String UserCode;
    private final String UserName;
    private final String StoreCode;
    private final String StoreName;
    private final String Sex;
    private final String Phone;
    private final String TokenID;
    private final String LoginTime;
    private final String ImageUrl;
    private final String AppUrl;

    private final String NewAppUrl;

    /**
     * 是否小程序
     */
    private final String IsSmallProgram;

    private final String HasReadProtocol;

    private final String ProtocolUrl;

    public LoginResp() {
        UserCode = "";
        UserName = "";
        StoreCode = "";
        StoreName = "";
        Sex = "";
        Phone = "";
        TokenID = "";
        LoginTime = "";
        ImageUrl = "";
        AppUrl = "";
        NewAppUrl = "";
        IsSmallProgram = "";
        HasReadProtocol = "";
        ProtocolUrl = "";
    }

    public final String getAppUrl() {
        return this.AppUrl;
    }

    public final String getHasReadProtocol() {
        return this.HasReadProtocol;
    }

    public final String getImageUrl() {
        return this.ImageUrl;
    }

    public final String getIsSmallProgram() {
        return this.IsSmallProgram;
    }

    public final String getLoginTime() {
        return this.LoginTime;
    }

    public final String getNewAppUrl() {
        return this.NewAppUrl;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final String getProtocolUrl() {
        return this.ProtocolUrl;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getStoreCode() {
        return this.StoreCode;
    }

    public final String getStoreName() {
        return this.StoreName;
    }

    public final String getTokenID() {
        return this.TokenID;
    }

    public final String getUserCode() {
        return this.UserCode;
    }

    public final String getUserName() {
        return this.UserName;
    }

    @Override
    public String toString() {
        // Writes all fourteen fields on one line. The labels for IsSmallProgram, ProtocolUrl and
        // HasReadProtocol start in lower case. The last two appear in the reverse of their
        // declaration order, so anything matching on this text must use these exact labels.
        return "LoginResp(UserCode='" + this.UserCode + "', UserName='" + this.UserName + "', StoreCode='" + this.StoreCode + "', StoreName='" + this.StoreName + "', Sex='" + this.Sex + "', Phone='" + this.Phone + "', TokenID='" + this.TokenID + "', LoginTime='" + this.LoginTime + "', ImageUrl='" + this.ImageUrl + "', AppUrl='" + this.AppUrl + "', NewAppUrl='" + this.NewAppUrl + "', isSmallProgram='" + this.IsSmallProgram + "', protocolUrl='" + this.ProtocolUrl + "', hasReadProtocol='" + this.HasReadProtocol + "')";
    }
}
