package com.talvonia.shop_tablet.pojo.func

/**
 * One order row. Only DeliveryStatus can change after construction; DeliveryStatus, DeliveryType
 * and MemberName may be null and need checking.
 */
data class OrderList(
    val CreateDate: String,
    var DeliveryStatus: String?,
    val DeliveryType: String?,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocTotalNew: Double,
    val DocType: String,
    val DocTypeName: String,
    val Grade: String,
    val GramTotal: Double,
    val GuideCode: String,
    val GuideName: String,
    val Integral: Double,
    val ItemName: String,
    val MYID: Int,
    val MemberCode: String,
    val MemberName: String?,
    val Number: Int,
    val OrderType: Int,
    val Phone: String,
    val ShipmentStatus: String,
    val ShipmentStatusName: String
)
