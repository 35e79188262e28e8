package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @description 旧料汇总对象
 */
data class ShopCartOldMaterialCount(
        @SerializedName("FinenessCode") val finenessCode:String, //成色代码
        @SerializedName("FinenessName") val finenessName:String, //成色名称
        @SerializedName("Amount") val amount:Int, //数量
        @SerializedName("Gram") var gram:Double, //旧料克重
        @SerializedName("RecoveryFee") val recoveryFee:Double, //手续费单价
        @SerializedName("DealLineTotal") val dealLineTotal:Double
):Serializable
