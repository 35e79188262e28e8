/*
 * Wraps the single user code used to look up a member's profile. The constructor stores it, and
 * getUserCode returns it unchanged.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

/**
 * 用户资料查询接口
 */
public final class MemberDetailRequest extends BaseRequest {
    private final String UserCode;

    public MemberDetailRequest(String UserCode) {
        super();
        this.UserCode = UserCode;
    }

    public final String getUserCode() { return this.UserCode; }

}
