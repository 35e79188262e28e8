package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * 门店仓库货品数据实体
 *
 * @property Attributes 属性代号
 * @property CounCode 柜台编码
 * @property CounName 柜台名称
 * @property GoldGram 货品克重
 * @property ImageHeigh 图片高度
 * @property ImageUrl 图片地址
 * @property ImageWidth 图片宽度
 * @property ItemCode 货品编码
 * @property ItemName 货品名称
 * @property MYID 货品主键ID
 */
data class StoreItem(
        @SerializedName("Attributes") val attributes: String,
        @SerializedName("CounCode") val counCode: String,
        @SerializedName("CounName") val counName: String,
        @SerializedName("GoldGram") val goldGram: Double,
        @SerializedName("ImageHeigh") val imageHeigh: Int,
        @SerializedName("ImageUrl") var imageUrl: String,
        @SerializedName("ImageWidth") val imageWidth: Int,
        @SerializedName("ItemCode") val itemCode: String,
        @SerializedName("ItemName") val itemName: String,
        @SerializedName("MYID") val mYID: Int,
        @SerializedName("OnHandDate") val onHandDate:String,
        @SerializedName("SalePrice") val salePrice: Double,
        @SerializedName("StyleName") val styleName: String,
        @SerializedName("TypeName") val typeName: String
):GramBehavior()
