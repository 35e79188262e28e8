/*
 * Serializable product record, open for subclassing, that adds item, warehouse, weight and member
 * fields to ImageBean; every field starts as an empty string or zero, so an unfilled value is
 * never null.
 */
package com.talvonia.entity

import java.io.Serializable

/**
 * Description：商品Item Bean
 *
 */

open class ProductItem : ImageBean(), Serializable {
    var CompanyCode: String = ""

    var ItemCode: String = ""
    var ItemName: String = ""
    var Price: Double = 0.0
    /**
     * Unlike the other fields, these two type names are val, so Kotlin code cannot reassign their
     * empty default.
     */
    val ItypeName: String = ""
    val ISectypeName: String = ""
    var WhsName: String = "" //仓库名称
    var Gram: Double = 0.0  //毛重
    var InDate: String = "" //入库日期
    var MemberCode: String = ""
    var MemberName: String = ""
    var Phone: String = ""
    var Sex: String = ""  //先生 女士
    var Grade: String = ""  //VIP5
    var LineTotal: Double = 0.0
    var WhsFromName: String = ""  //销售仓
    var Attributes: String = "" //属性 专柜正品/高仿品牌
    var Introduction: String = ""
}
