package com.talvonia.shop_tablet.pojo.func

/**
 * Holds the four filter fields shared with Condition2. Generated equals and hashCode compare only
 * these.
 */
data class Condition1(
	val FilterCode: String,
	val FilterName: String,
	val FilterTypeCode: String,
	val FilterTypeName: String
)
