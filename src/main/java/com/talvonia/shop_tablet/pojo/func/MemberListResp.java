/*
 * Response wrapping a member list. The ArrayList is created empty and is never replaced, and the
 * getter returns that same list, so callers read or change it in place.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Member;

import java.util.ArrayList;

public final class MemberListResp extends BaseResponse {
    private final ArrayList<Member> DataLine = new ArrayList<>();

    public MemberListResp() {
    }

    public final ArrayList<Member> getDataLine() {
        return this.DataLine;
    }
}
