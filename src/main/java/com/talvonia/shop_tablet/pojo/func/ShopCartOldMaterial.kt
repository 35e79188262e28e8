package com.talvonia.shop_tablet.pojo.func

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @description 旧料单据的对象
 */
data class ShopCartOldMaterial(
        var FinenessCode:String, //成色代码
        var FinenessName:String, //成色名称
        var Gram : Double, //克重
        var GoldPrice : Double, //金价
        var Rate:Double, //手续费率
        var SuttleType:String, //回收方式
        var OldGram : Double,//旧料克重
        var DepreciationRate:String?,//折耗费率
        var localTotal:Double = 0.00,
        var DealLineTotal:Double=0.0
):Serializable{
    //计算获取 单行旧料的总金额
    fun sum(): Double {
        //计算旧料的金额
        var decimal1: BigDecimal
        var decimal2: BigDecimal
        // Only "R" and "S" are priced. Any other SuttleType returns 0.0.
        when (SuttleType) {
            "R" -> {
                //原料方式
                val result = Gram * GoldPrice - Gram * Rate
                // For example, Gram 10, GoldPrice 300 and Rate 5 give 3000 - 50 = 2950, so Rate is
                // charged per gram.
                decimal1 = BigDecimal(result)
                decimal2 = BigDecimal(1)
            }
            "S" -> {
                //折银方式
                val result = Gram * GoldPrice
                decimal1 = BigDecimal(result)
                decimal2 = BigDecimal(1)
            }
            else -> {
                //如果都不满足条件 则默认按0进行计算
                return 0.0
            }
        }
        // Dividing by 1 only rounds to 2 places half-up, and it works on the exact binary value of
        // the double.
        return decimal1.divide(decimal2, 2, RoundingMode.HALF_UP).toDouble()
    }
}
