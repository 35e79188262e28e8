/*
 * Serializable deposit record for a sales document; its lateinit strings throw if read before
 * being assigned, while the three amounts are read-only vals fixed at 0.0.
 */
package com.talvonia.entity

import java.io.Serializable

class SelectEarnestMoney : Serializable {
    lateinit var DocDate: String //销售日期	 Time
    lateinit var DocNum: String //销售单号	 Text
    lateinit var ItemName: String
    val MinAmount: Double = 0.0
    val MaxAmount: Double = 0.0
    val Subscription: Double = 0.0 //定金额	 Number
    lateinit var Remark: String //备注	 Text
    lateinit var GuideCode: String
    lateinit var GuideName: String
    lateinit var MemberCode: String
    lateinit var MemberName: String

    var DocEntry: Int = 0  //单据Entry
    lateinit var CreateDate: String //单据创建日期
}
