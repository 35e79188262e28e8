package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * equals, hashCode and copy cover only these ten fields. copy rebuilds GramBehavior state from its
 * defaults rather than carrying it over.
 */
data class Counter(

	val Attributes: String,
	val ImageHeigh: Int,
	val ImageUrl: String,
	val ImageWidth: Int,
	val ItemCode: String,
	val ItemName: String,
	val MarketPrice: Double,
	val Price: Double,
	val WhsCode: String,
	val WhsName: String
) : GramBehavior()
