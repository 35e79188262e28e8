/*
 * Holds one scanned item's check result as read from a server reply by Gson, which matches each
 * JSON key named in @SerializedName to its property, while the BaseResponse supertype adds the
 * shared response fields. Weights come in three kinds: the item's own weighed grams, the weighed
 * total and the hand-priced total.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Gson fills these by reflection, so a key absent from the JSON can leave a non-null property
 * holding null. IsCostVisible is typed Any? so it accepts whatever JSON type arrives. Keys such as
 * ImageHeigh and UseGramToal must keep the server's exact spelling.
 */
data class NewCheckVouchResponse(
    @SerializedName("CompanyCode") val companyCode: String,//客户公司编码
    @SerializedName("DocEntry") val docEntry: Int,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("Gram") val gram: Double,//实称克重
    @SerializedName("GramTotal") val gramTotal: Double,//实称输入克重总计
    @SerializedName("GuideName") val guideName: String,//导购员
    @SerializedName("HandGramTotal") val handGramTotal: Double,//手工计价输入克重总计
    @SerializedName("ITypeCode") val iTypeCode: String,//品类编码
    @SerializedName("ITypeName") val iTypeName: String,//品类名称
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,//是否显示成本
    @SerializedName("ItemCode") val itemCode: String,//商品编码
    @SerializedName("ItemName") val itemName: String,//商品名称
    @SerializedName("Price") val price: Double,//商品单价
    @SerializedName("Quantity") val quantity: Int,//商品数量
    @SerializedName("UseGramToal") val useGramToal: String,//克重总计
    @SerializedName("WhsCode") val whsCode: String,//仓库编码
    @SerializedName("WhsName") val whsName: String//仓库名称
) : BaseResponse()
