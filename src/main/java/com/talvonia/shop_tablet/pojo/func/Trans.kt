package com.talvonia.shop_tablet.pojo.func

/**
 * CreateDate and DocDate stay plain strings; nothing here parses, orders or validates them.
 */
data class Trans(
    val CreateDate: String,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocType: String,
    val GramTotal: Double,
    val GuideCode: String,
    val GuideName: String,
    val ItemName: String,
    val MYID: Int,
    val Number: Double,
    val StoreName: String
)
