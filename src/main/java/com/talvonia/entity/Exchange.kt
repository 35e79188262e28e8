package com.talvonia.entity

import java.io.Serializable

class Exchange : Serializable {

    /**
     * Defaults of empty string and zero mean reads never throw, unlike the lateinit entities.
     */
    val DocNum: String = "" /* 单据编号 */
    val DocType: String = "" /* 单据类型 */
    var DocTotal: Double = 0.0 /* 单据合计 */
        private set
    val Reasons: String = "" /* 事由 */
    val DocStatus: String = "" /* 单据状态 */
    val DocDate: String = "" /* 单据日期 */
    val ItemNameD: String = "" /* 商品名称(退) */
    /**
     * Return and exchange quantities are whole numbers, and only this class can assign them.
     */
    var NumberD: Int = 0 /* 数量(退) */
        private set
    val ItemNameE: String = "" /* 商品名称(换) */
    var NumberE: Int = 0 /* 数量(换) */
        private set
    var GramTotalD: Double = 0.0 /* 总克重(退) */
        private set
    var GramTotalE: Double = 0.0 /* 总克重(换) */
        private set
    val GuideCode: String = "" /* 导购编号 */
    val MemberCode: String = "" /* 客户编号 */
    val MemberName: String = "" /* 客户名称 */
    val GuideName: String = "" /* 导购名称 */

}
