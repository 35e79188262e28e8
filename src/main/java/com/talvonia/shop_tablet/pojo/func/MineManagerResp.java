/*
 * Response holding a list of Manager entries that starts as an empty ArrayList. setDataLine
 * replaces the list without a null check, so after null is set the getter returns null.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Manager;

import java.util.ArrayList;

public final class MineManagerResp extends BaseResponse {
    private ArrayList<Manager> DataLine = new ArrayList<>();

    public MineManagerResp() {
    }

    public final ArrayList<Manager> getDataLine() {
        return this.DataLine;
    }

    public final void setDataLine(ArrayList<Manager> dataLine) {
        this.DataLine = dataLine;
    }
}
