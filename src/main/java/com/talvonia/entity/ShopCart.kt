/*
 * Serializable cart entry built on ImageBean; every field is a read-only val defaulting to an
 * empty string or zero.
 */
package com.talvonia.entity

import java.io.Serializable

class ShopCart : ImageBean(), Serializable {
    val MarketPrice: Double = 0.0
    val SalePrice: Double = 0.0
    val ItemCode: String = ""
    val ItemName: String = ""
    val TypeName: String = ""
    val Gram: Double = 0.0  //毛重
    val Attributes: String = "" //属性 专柜正品/高仿品牌
    val WhsName: String = ""
    val UpdateDate: String = ""
}
