/*
 * Gson model of one filter condition, holding a code and name plus its filter type's code and
 * name.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class Condition1(
	@SerializedName("FilterCode") val filterCode: String,
	@SerializedName("FilterName") val filterName: String,
	@SerializedName("FilterTypeCode") val filterTypeCode: String,
	@SerializedName("FilterTypeName") val filterTypeName: String
)
