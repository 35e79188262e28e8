package com.talvonia.shop_tablet.pojo.func

/**
 * Same as Condition1 plus DataType, which also takes part in equals and hashCode.
 */
data class Condition2(
	val DataType: String,
	val FilterCode: String,
	val FilterName: String,
	val FilterTypeCode: String,
	val FilterTypeName: String
)
