/*
 * Gson model of a filter condition with the same four keys as Condition1 plus a DataType key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class Condition2(
	@SerializedName("DataType") val dataType: String,
	@SerializedName("FilterCode") val filterCode: String,
	@SerializedName("FilterName") val filterName: String,
	@SerializedName("FilterTypeCode") val filterTypeCode: String,
	@SerializedName("FilterTypeName") val filterTypeName: String
)
