package com.talvonia.shop_tablet.pojo.func

/**
 * One service record. Every constructor field is non-null and has no default, so all must be
 * supplied.
 */
data class ServiceBean(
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
    val MemberCode: String,
    val MemberName: String,
    val Number: Int
)
