/*
 * One old-material line as read from JSON, with grams, fineness, gold price, rates, fees, totals,
 * status and document keys.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * localSelect is the only var and has no SerializedName, so it can be changed after parsing and
 * Gson maps it under the key localSelect; DepreciationRate is typed String while LossRate is
 * Double.
 */
data class BidPriceOldMaterial(@SerializedName("Amount") val amount: Int,@SerializedName("DealLineTotal") val dealLineTotal: Double,@SerializedName("DepreciationRate") val depreciationRate: String,@SerializedName("FinenessCode") val finenessCode: String,
                               @SerializedName("FinenessName") val finenessName : String,@SerializedName("GoldPrice") val goldPrice: Double,@SerializedName("Gram") val gram: Double,@SerializedName("ImageUrl") val imageUrl : String,@SerializedName("LineId") val lineId : String,
                               @SerializedName("LineNote") val lineNote: String,@SerializedName("LineStatus") val lineStatus: String,@SerializedName("LineStatusName") val lineStatusName: String,@SerializedName("LineTotal") val lineTotal: Double,
                               @SerializedName("RecoveryFee") val recoveryFee: Double, @SerializedName("LossRate") val lossRate: Double,var localSelect : Boolean,@SerializedName("DocEntry") val docEntry:String,@SerializedName("DocNum") val docNum:String)
