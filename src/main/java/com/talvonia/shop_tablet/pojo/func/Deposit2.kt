package com.talvonia.shop_tablet.pojo.func

import java.io.Serializable

/**
 * localSelect takes part in equals and hashCode, so toggling selection changes equality and hash.
 */
data class Deposit2(
    val CreateDate: String,
    val DocDate: String,
    val DocEntry: Int,
    val DocNum: String,
    val GuideCode: String,
    val GuideName: String,
    val ItemName: String,
    val MaxAmount: Double,
    val MemberCode: String,
    val MemberName: String,
    val MinAmount: Double,
    val Remark: String,
    val Subscription: Double,
    /**自定义属性，是否选中*/
    var localSelect:Boolean =false
) : Serializable
