/*
 * Holds the member level list as NameCodePair entries in DataLine, which starts as an empty
 * ArrayList.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import java.util.ArrayList;

/**
 * 修改用户等级接口-等级列表
 */
public final class MemberEditLevelResp extends BaseResponse {

    private final ArrayList<NameCodePair> DataLine = new ArrayList<>();

    public final ArrayList<NameCodePair> getDataLine() { return this.DataLine; }

}
