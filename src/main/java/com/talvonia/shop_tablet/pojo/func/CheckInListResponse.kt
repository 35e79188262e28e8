/*
 * Response wrapping a DataLine list of ProductItem rows plus an untyped IsCostVisible value, both
 * read by Gson.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

data class CheckInListResponse(
        @SerializedName("DataLine") val dataLine: List<ProductItem>,
        @SerializedName("IsCostVisible") val isCostVisible: Any? //如果代表字段是String 则要改成string
) : BaseResponse()
