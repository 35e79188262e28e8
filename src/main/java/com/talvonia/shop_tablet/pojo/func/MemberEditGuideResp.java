/*
 * Holds the guide list for the exclusive-guide edit as DataLine, an ArrayList of Guide entries
 * that is created empty at construction.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Guide;

import java.util.ArrayList;

/**
 * 修改专属导购接口-导购列表
 */
public final class MemberEditGuideResp extends BaseResponse {

    private final ArrayList<Guide> DataLine = new ArrayList<>();

    public final ArrayList<Guide> getDataLine() { return this.DataLine; }

}
