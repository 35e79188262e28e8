/*
 * Holds a list of item exchange order summaries as a BaseResponse subclass, with each Info
 * carrying document, member and total fields.
 */
package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.BaseResponse

class GetItemExchangeOrderResponse : BaseResponse() {

    /**
     * Reading DataLine before it is assigned throws, unlike the empty-list default in
     * ExchangeDetailResponse.
     */
    lateinit var DataLine: List<Info>


    class Info {

        lateinit var DocNum: String
        lateinit var DocDate: String
        lateinit var MemberCode: String
        lateinit var MemberName: String
        lateinit var Phone: String
        lateinit var Grade: String
        val DocTotal: Double = 0.0
        lateinit var Sex: String
        val Deduction: Double = 0.0
        val Integral: Int = 0
    }
}
