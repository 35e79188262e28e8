package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

//调拨-单据明细
data class DTransDetail(
    @SerializedName("Attributes") val attributes: String,
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("WhsFromCode") val whsFromCode: String,
    @SerializedName("WhsFromName") val whsFromName: String
):GramBehavior()
