/*
 * Response carrying two lists of filter conditions, decoded by Gson along with the fields
 * inherited from BaseResponse.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Because isCostVisible is typed Any?, Gson keeps whatever JSON value arrives.
 */
data class FilterConditionFIlterResponse(
    @SerializedName("DataLine") val dataLine: List<Condition1>,
    @SerializedName("DataLine2") val dataLine2: List<Condition2>,
    @SerializedName("IsCostVisible") val isCostVisible: Any?    //是否显示“成本价”
) : BaseResponse()
