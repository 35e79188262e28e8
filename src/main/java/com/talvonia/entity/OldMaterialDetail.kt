package com.talvonia.entity

import com.garravio.util.minusFloat
import com.garravio.util.multiplyFloat

import java.io.Serializable

class OldMaterialDetail : Serializable {

    // 回收金额 = 克重 × (1 - 损耗率%) × 金价
    fun sum(): Double {
        // Unrounded and never stored, so it can differ from DealLineTotal.
        return Gram multiplyFloat (1.0 minusFloat (LossRate multiplyFloat 0.01)) multiplyFloat GoldPrice
    }
  lateinit  var LineId: String

    lateinit  var LineStatus: String

    lateinit  var LineStatusName: String

    lateinit  var LineNote: String   //备注0相同不做改动   备注1不同需修改

    lateinit  var FinenessCode: String   //成色编号

    lateinit  var FinenessName: String   //成色名称

    val LineTotal: Double = 0.toDouble()      //元

    val GoldPrice: Double = 0.toDouble()     //工费金  元  （单价）

    val Gram: Double = 0.toDouble()           //公斤金  克

    /**
     * Percent, so 5 means a 5% loss. sum() scales it by 0.01.
     */
    val LossRate: Double = 0.toDouble()  //损耗    %

    val DealLineTotal: Double = 0.toDouble()  //回收金额 元

}
