package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @description 旧料单据的对象
 */
data class ShopCartOldMaterial(
        @SerializedName("FinenessCode") var finenessCode:String, //成色代码
        @SerializedName("FinenessName") var finenessName:String, //成色名称
        @SerializedName("Gram") var gram : Double, //克重
        @SerializedName("GoldPrice") var goldPrice : Double, //金价
        @SerializedName("Rate") var rate:Double, //手续费率
        @SerializedName("SuttleType") var suttleType:String, //回收方式
        @SerializedName("OldGram") var oldGram : Double,//旧料克重
        @SerializedName("DepreciationRate") var depreciationRate:String?,//折耗费率
        var localTotal:Double = 0.00,
        @SerializedName("DealLineTotal") var dealLineTotal:Double=0.0
):Serializable{
    //计算获取 单行旧料的总金额
    fun sum(): Double {
        //计算旧料的金额
        var decimal1: BigDecimal
        var decimal2: BigDecimal
        // Only "R" and "S" are priced. Any other SuttleType returns 0.0.
        when (suttleType) {
            "R" -> {
                //原料方式
                val result = gram * goldPrice - gram * rate
                // For example, Gram 10, GoldPrice 300 and Rate 5 give 3000 - 50 = 2950, so Rate is
                // charged per gram.
                decimal1 = BigDecimal.valueOf(result)
                decimal2 = BigDecimal(1)
            }
            "S" -> {
                //折银方式
                val result = gram * goldPrice
                decimal1 = BigDecimal.valueOf(result)
                decimal2 = BigDecimal(1)
            }
            else -> {
                //如果都不满足条件 则默认按0进行计算
                return 0.0
            }
        }
        // Dividing by 1 only rounds to 2 places half-up, and it works on the shortest decimal form of
        // the double.
        return decimal1.divide(decimal2, 2, RoundingMode.HALF_UP).toDouble()
    }
}
