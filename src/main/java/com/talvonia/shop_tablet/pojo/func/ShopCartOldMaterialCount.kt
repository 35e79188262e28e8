package com.talvonia.shop_tablet.pojo.func

import java.io.Serializable

/**
 * @description 旧料汇总对象
 */
data class ShopCartOldMaterialCount(
        val FinenessCode:String, //成色代码
        val FinenessName:String, //成色名称
        val Amount:Int, //数量
        var Gram:Double, //旧料克重
        val RecoveryFee:Double, //手续费单价
        val DealLineTotal:Double
):Serializable
