/*
 * Batch submission body grouping OGSubLine entries into three JSON lists, BidPriceOldMaterial,
 * CutGold and OldMaterial, alongside BaseRequest's inherited fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class SubmitBatchOGRequest(
    @SerializedName("BidPriceOldMaterial") val bidPriceOldMaterial: List<OGSubLine>,
    @SerializedName("CutGold") val cutGold: List<OGSubLine>,
    @SerializedName("OldMaterial") val oldMaterial: List<OGSubLine>
): BaseRequest()
