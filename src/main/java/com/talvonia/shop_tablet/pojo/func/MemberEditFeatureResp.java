/*
 * Holds the member feature list as DataLine. It starts as an empty ArrayList, so getDataLine has a
 * list to return even when no entries are set.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Feature;

import java.util.ArrayList;

/**
 * 用户特征接口
 */
public final class MemberEditFeatureResp extends BaseResponse {

    private final ArrayList<Feature> DataLine = new ArrayList<>();

    public final ArrayList<Feature> getDataLine() {
        return this.DataLine;
    }

}
