/*
 * Serializable inventory record built on ImageBean, with every field defaulting to empty text or
 * zero.
 */
package com.talvonia.entity

import java.io.Serializable
import com.talvonia.shop_tablet.pojo.entity.ImageBean

class InventoryItem : ImageBean(), Serializable {
	
	val CounCode: String = ""
	val CounName: String = ""
	val ItemCode: String = ""
	val ItemName: String = ""
	/**
	 * OnHand is held as text, unlike the numeric gram and price fields.
	 */
	val OnHand: String = ""
	val GoldGram: Double = 0.0
	val SalePrice: Double = 0.0
	val Gram: Double = 0.0
	val OnHandDate: String = ""
	val TypeName: String = ""
	val StyleName: String = ""
	val Attributes: String = ""
	
}
