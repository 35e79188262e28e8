/*
 * Builds the body that cancels a document by number, with guide code and remark.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocType defaults to OldMaterial unless the caller passes another value.
 */
data class OldGoldCancelRequest(
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("Remark") val remark: String,//备注
    @SerializedName("DocType") val docType: String = "OldMaterial"
) : BaseRequest()
