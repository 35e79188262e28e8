package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

//调拨-单据明细
data class DTransDetail(
    val Attributes: String,
    val ImageHeigh: Int,
    val ImageUrl: String,
    val ImageWidth: Int,
    val ItemCode: String,
    val ItemName: String,
    val Price: Double,
    val WhsFromCode: String,
    val WhsFromName: String
):GramBehavior()
