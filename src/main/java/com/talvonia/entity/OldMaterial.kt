package com.talvonia.entity

import com.garravio.util.minusFloat
import com.garravio.util.moneyStyle
import com.garravio.util.moneyStyle2Double
import com.garravio.util.multiplyFloat

import java.io.Serializable

/**
 * 旧料详情
 */
open class OldMaterial(val FinenessCode: String,
                       val FinenessName: String,
                       val Gram: Double,
                       val GoldPrice: Double,
                       val LossRate: Double) : Serializable {
    var DealLineTotal: Double = 0.0

    init {
        // Computed once from the constructor values and rounded through moneyStyle, so it can
        // differ slightly from sum().
        DealLineTotal = moneyStyle2Double(moneyStyle(sum()))
    }

    // 回收金额 = 克重 × (1 - 损耗率%) × 金价
    fun sum(): Double {
        // LossRate is a percent. For example, 10 g at 5 and 300 gives 10 × 0.95 × 300 = 2850.
        return multiplyFloat(multiplyFloat(Gram, minusFloat(1.0, multiplyFloat(LossRate, 0.01))), GoldPrice)
    }
}
