/*
 * Holds one order's detail: payment amounts, member, guide, store, status, cancellation info and
 * its product lines. It extends BaseResponse and is Serializable, so it can travel as a serialized
 * object. Numeric fields start at zero, while strings and the item list are lateinit and throw
 * UninitializedPropertyAccessException if read before assignment.
 */
package com.talvonia.entity.response

import com.talvonia.entity.ProductItem

import java.io.Serializable

class OrderDetailResponse : BaseResponse(), Serializable {
    /**
     * Numeric fields are val with a zero initializer, so Kotlin code cannot reassign them.
     */
    val Cash: Double=0.0
    lateinit var CancelBy:String //操作人作废
    lateinit var CancelDate : String // 作废时间
    lateinit var CancelRemark : String //作废原因
    /**
     * Product lines of the order; unset until assigned.
     */
    lateinit var DataLine: List<ProductItem>
    val DepositEntry: Int=0
    lateinit var DepositNum: String
    lateinit var DocDate: String
    lateinit var DocNum: String
    lateinit var DocStatus: String
    val DocTotal: Double =0.0
    lateinit var DocType: String
    lateinit var DueDate: String
    lateinit var Grade: String
    val GramTotal: Double=0.0
    lateinit var GuideCode: String
    lateinit var GuideName: String
    val Integral: Int =0
    val IntegralAmount: Double=0.0
    lateinit var MemberCode: String
    lateinit var MemberName: String
    lateinit var Number: String
    val OldMaterial: Double=0.0
    lateinit var Phone: String
    val RSubscription: Double=0.0
    val Rebate: Double=0.0
    lateinit var RelationDate: String
    lateinit var Remark: String
    lateinit var ShipmentStatus: String
    lateinit var ShipmentStatusName: String
    lateinit var StoreName: String
    val Subscription: Double=0.0
    val UnionPay: Double=0.0
}
