package com.talvonia.shop_tablet.pojo.func

/**
 * StoreCode is the only nullable property here; every other field, including the D and E pairs, is
 * declared non-null.
 */
data class Refund(
    val CreateDate: String,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocType: String,
    val GramTotalD: Double,
    val GramTotalE: Double,
    val GuideCode: String,
    val GuideName: String,
    val ItemNameD: String,
    val ItemNameE: String,
    val MYID: Int,
    val MemberCode: String,
    val MemberName: String,
    val NumberD: Int,
    val NumberE: Int,
    val Reasons: String,
    val StoreCode: String?
)
