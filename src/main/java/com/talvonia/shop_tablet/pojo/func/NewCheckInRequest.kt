/*
 * Check-in request with ItemList and GuideCode; keyword has no annotation, so it goes out under
 * its own name and defaults to empty.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class NewCheckInRequest(@SerializedName("ItemList") val itemList: List<String>,
        @SerializedName("GuideCode") val guideCode: String,
        val keyword: String = ""): BaseRequest()
