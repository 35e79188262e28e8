package com.talvonia.entity

import com.garravio.util.minusFloat
import com.garravio.util.multiplyFloat
import util.formatMoney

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
        // Computed once from the constructor values and rounded to cents, so it can
        // differ slightly from sum().
        DealLineTotal = sum().formatMoney().toDouble()
    }

    // 回收金额 = 克重 × (1 - 损耗率%) × 金价
    fun sum(): Double {
        // LossRate is a percent. For example, 10 g at 5 and 300 gives 10 × 0.95 × 300 = 2850.
        return Gram multiplyFloat (1.0 minusFloat (LossRate multiplyFloat 0.01)) multiplyFloat GoldPrice
    }
}
