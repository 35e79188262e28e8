/*
 * Holds one price-detail reply that Gson fills from JSON. Each property is bound by its
 * @SerializedName key rather than by its Kotlin name, so properties can be renamed freely, but
 * every key string must match the server field exactly, including the UseGramToal spelling.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Amounts, rates, prices and weights arrive as Double, OnHand and Quantity as Int, and Remark, the
 * three edit values and UseGramToal as String. The class adds no checks or derived values of its
 * own; anything beyond these fields comes from BaseResponse.
 */
data class ShopPriceDetailResponse(
    @SerializedName("CutAmount") val cutAmount: Double,
    @SerializedName("CutQty") val cutQty: Double,
    @SerializedName("DisAmount") val disAmount: Double,
    @SerializedName("DisRate") val disRate: Double,
    @SerializedName("DisRate4MixBidPrice") val disRate4MixBidPrice: Double,
    @SerializedName("DisAmount4MixBidPrice") val disAmount4MixBidPrice: Double,
    @SerializedName("FinalAggregate") val finalAggregate: Double,
    @SerializedName("FloorPrice") val floorPrice: Double,
    @SerializedName("GoldAmount") val goldAmount: Double,
    @SerializedName("GoldGram") val goldGram: Double,
    @SerializedName("GoldPrice") val goldPrice: Double,
    @SerializedName("Gram") val gram: Double,
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("HandGramTotal") val handGramTotal: Double,
    @SerializedName("OnHand") val onHand: Int,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ProcessPrice") val processPrice: Double,
    @SerializedName("ProcessAmount") val processAmount: Double,
    @SerializedName("Remark") val remark: String,
    @SerializedName("PriceEdit") val priceEdit: String,
    @SerializedName("ProcessAmountEdit") val processAmountEdit: String,
    @SerializedName("ProcessPriceEdit") val processPriceEdit: String,
    @SerializedName("UseGramToal") val useGramToal: String
) : BaseResponse()
