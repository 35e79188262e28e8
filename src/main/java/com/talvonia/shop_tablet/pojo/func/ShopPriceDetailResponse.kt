package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Every property is non-null with no default, so all must be given when constructing. The edit
 * flags and UseGramToal are Strings, not Booleans.
 */
data class ShopPriceDetailResponse(
    val CutAmount: Double,
    val CutQty: Double,
    val DisAmount: Double,
    val DisRate: Double,
    val DisRate4MixBidPrice: Double,
    val DisAmount4MixBidPrice: Double,
    val FinalAggregate: Double,
    val FloorPrice: Double,
    val GoldAmount: Double,
    val GoldGram: Double,
    val GoldPrice: Double,
    val Gram: Double,
    val GramTotal: Double,
    val HandGramTotal: Double,
    val OnHand: Int,
    val Quantity: Int,
    val ProcessPrice: Double,
    val ProcessAmount: Double,
    val Remark: String,
    val PriceEdit: String,
    val ProcessAmountEdit: String,
    val ProcessPriceEdit: String,
    val UseGramToal: String
) : BaseResponse()
