/*
 * Response holding a list of Feature entries that starts as an empty ArrayList. setDataLine
 * replaces the list without a null check, so after null is set the getter returns null.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Feature;

import java.util.ArrayList;

public final class MineManagerFeatureResp extends BaseResponse {
    private ArrayList<Feature> DataLine = new ArrayList<>();

    public MineManagerFeatureResp() {
    }

    public final ArrayList<Feature> getDataLine() {
        return this.DataLine;
    }

    public final void setDataLine(ArrayList<Feature> dataLine) {
        this.DataLine = dataLine;
    }
}
