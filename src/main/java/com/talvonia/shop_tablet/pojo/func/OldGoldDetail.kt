package com.talvonia.shop_tablet.pojo.func

import util.multiply2
import util.subtract2

data class OldGoldDetail(
        val DealLineTotal: Double,
        val DepreciationRate: String,
        val FinenessCode: String,
        val FinenessName: String,
        val GoldPrice: Double,
        val Gram: Double,
        val OldGram: Double,
        val ImageUrl: String,
        val LineId: String,
        val LineNote: String,
        val LineStatus: String,
        val LineStatusName: String,
        val LineTotal: Double,
        val LossRate: Double,
        var localSelect: Boolean,
        val DocEntry: String,
        val DocNum: String
) {
    fun sum(): Double {
        //计算小计 公式：（金价－折旧）* 克重
        val depreciation = try {
            // Strips the currency sign and "/g" so "￥5/g" parses as 5.0.
            DepreciationRate.replace("￥", "").replace("/g", "").toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable rate counts as no depreciation, giving GoldPrice * Gram.
            0.0
        }
        // Example: price 400, rate 5, 10 g gives 4000 - 50 = 3950.
        return (GoldPrice.multiply2(Gram)).subtract2(depreciation.multiply2(Gram))
    }
}
