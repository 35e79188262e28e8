/*
 * Carries the details of one exchange document as a BaseResponse subclass. It holds text header
 * fields such as the document, member, store and guide fields, the product lines in DataLine, and
 * Double totals that default to 0.0.
 */
package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.BaseResponse

class ExchangeDetailResponse : BaseResponse() {

    val DataLine: List<ProductItem> = emptyList()
    /**
     * Each lateinit String here throws UninitializedPropertyAccessException if it is read before
     * it is assigned.
     */
    lateinit var DocNum: String
    lateinit var DocDate: String
    lateinit var MemberCode: String
    lateinit var MemberName: String
    lateinit var RelationDate: String
    lateinit var DocStatus: String
    lateinit var StoreName: String
    lateinit var DocType: String
    lateinit var Reasons: String
    lateinit var Remark: String
    lateinit var NumberD: String
    lateinit var OrderNum: String
    val OrderDocTotal: Double = 0.0
    val DocTotal: Double = 0.0
    val Deduction: Double = 0.0
    val GramTotalD: Double = 0.0
    lateinit var GuideCode: String
    lateinit var GuideName: String
}
