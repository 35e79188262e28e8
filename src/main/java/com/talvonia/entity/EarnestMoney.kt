/*
 * Carries one earnest-money document's header values plus a single item name and quantity, as a
 * Serializable record. Text fields are lateinit and throw if read before they are assigned. The
 * numeric totals start at zero and can be changed only inside the class.
 */
package com.talvonia.entity

import java.io.Serializable

class EarnestMoney : Serializable {
    /* Header */
    lateinit var DocNum: String                     // 单据编号
    lateinit var DocType: String                    // 单据类型

    lateinit var DocStatus: String                  // 单据状态
    lateinit var DocDate: String                    // 单据日期
    lateinit var MemberCode: String                 // 客户编号
    lateinit var MemberName: String                 // 客户名称
    lateinit var Phone: String                      // 电话
    lateinit var Grade: String                      // 会员等级
    lateinit var GuideCode: String                  // 导购编号
    lateinit var GuideName: String                  // 导购名称
    /**
     * Like the other numbers here, this starts at zero and is read-only to code outside this
     * class.
     */
    var Integral: Int = 0                   // 积分
        private set
    lateinit var CreateDate: String                 // 创建日期
    var GramTotal: Double = 0.toDouble()        // 总克重
        private set
    var Subscription: Double = 0.toDouble()        // 认购
        private set
    var DocTotal : Double =0.toDouble()         //总金额
        private set

    /* Item */
    lateinit var ItemName: String      /* 商品名称 */

    var Number: Double = 0.toDouble()          /* 数量 */
        private set

}
