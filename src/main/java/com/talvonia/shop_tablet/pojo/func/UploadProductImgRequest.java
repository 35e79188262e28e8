/*
 * Immutable request pairing a product item code with the list of images to upload for it.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.ImageBean;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 上传商品图片
 */
public final class UploadProductImgRequest extends BaseRequest {
    private final String ItemCode;
    private final List<ImageBean> DataLine;

    public UploadProductImgRequest(String itemCode, List<? extends ImageBean> dataLine) {
        Intrinsics.checkParameterIsNotNull(itemCode, "ItemCode");
        Intrinsics.checkParameterIsNotNull(dataLine, "DataLine");
        this.ItemCode = itemCode;
        // The wildcard list is cast, not copied, so this request shares the caller's list and
        // later changes to it show through getDataLine.
        this.DataLine = (List<ImageBean>) dataLine;
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final List<ImageBean> getDataLine() {
        return this.DataLine;
    }

}
