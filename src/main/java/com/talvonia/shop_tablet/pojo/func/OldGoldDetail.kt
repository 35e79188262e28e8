/*
 * Holds one old-gold line deserialized by Gson, where sum() derives the line's subtotal from
 * goldPrice, gram and a depreciation amount parsed out of the text depreciationRate; localSelect
 * is the only mutable field.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import util.multiply2
import util.subtract2

data class OldGoldDetail(
        @SerializedName("DealLineTotal") val dealLineTotal: Double,
        @SerializedName("DepreciationRate") val depreciationRate: String,
        @SerializedName("FinenessCode") val finenessCode: String,
        @SerializedName("FinenessName") val finenessName: String,
        @SerializedName("GoldPrice") val goldPrice: Double,
        @SerializedName("Gram") val gram: Double,
        @SerializedName("OldGram") val oldGram: Double,
        @SerializedName("ImageUrl") val imageUrl: String,
        @SerializedName("LineId") val lineId: String,
        @SerializedName("LineNote") val lineNote: String,
        @SerializedName("LineStatus") val lineStatus: String,
        @SerializedName("LineStatusName") val lineStatusName: String,
        @SerializedName("LineTotal") val lineTotal: Double,
        @SerializedName("LossRate") val lossRate: Double,
        var localSelect: Boolean,
        @SerializedName("DocEntry") val docEntry: String,
        @SerializedName("DocNum") val docNum: String
) {
    fun sum(): Double {
        //计算小计 公式：（金价－折旧）* 克重
        val depreciation = try {
            depreciationRate.replace("￥", "").replace("/g", "").toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparseable rate counts as zero depreciation, so the subtotal falls back to
            // goldPrice times gram.
            0.0
        }
        // Multiplies each term by gram before subtracting: goldPrice 400, gram 10 and rate "￥5/g"
        // give 4000 − 50 = 3950.
        return subtract2(multiply2(goldPrice, gram), multiply2(depreciation, gram))
    }
}
