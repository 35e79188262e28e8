/*
 * Gson model of an item entry with prices, image URL and size, item and WhsCode/WhsName
 * identifiers, extending GramBehavior.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * Properties can be renamed freely, because each JSON key, including ImageHeigh as written, is
 * fixed by its annotation string.
 */
data class Counter(

	@SerializedName("Attributes") val attributes: String,
	@SerializedName("ImageHeigh") val imageHeigh: Int,
	@SerializedName("ImageUrl") val imageUrl: String,
	@SerializedName("ImageWidth") val imageWidth: Int,
	@SerializedName("ItemCode") val itemCode: String,
	@SerializedName("ItemName") val itemName: String,
	@SerializedName("MarketPrice") val marketPrice: Double,
	@SerializedName("Price") val price: Double,
	@SerializedName("WhsCode") val whsCode: String,
	@SerializedName("WhsName") val whsName: String
) : GramBehavior()
