/*
 * DataLine holds the detail lines. IsCostVisible is typed Any?, so Gson accepts any JSON value
 * there, including null.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class CheckVouchDetailResponse(@SerializedName("DataLine") val dataLine:List<CheckVouchDetail>,@SerializedName("IsCostVisible") val isCostVisible:Any?):BaseResponse()
