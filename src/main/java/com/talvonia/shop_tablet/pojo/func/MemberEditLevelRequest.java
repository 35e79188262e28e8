/*
 * Requests the member level list by always sending the fixed keyword MemberLevel. The constructor
 * takes no arguments, so the keyword cannot vary.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

/**
 * 修改用户等级接口-等级列表
 */
public final class MemberEditLevelRequest extends BaseRequest {

    private final String KeyWord;

    public MemberEditLevelRequest() {
        super();
        this.KeyWord = "MemberLevel";
    }

    public final String getKeyWord() {
        return this.KeyWord;
    }

}
