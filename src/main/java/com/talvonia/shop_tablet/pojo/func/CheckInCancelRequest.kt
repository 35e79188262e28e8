package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocNum                     String        单据号
GuideCode                 String        营业员编码

 */
data class CheckInCancelRequest(@SerializedName("DocNum") val docNum: String, @SerializedName("GuideCode") val guideCode: String) : BaseRequest()
