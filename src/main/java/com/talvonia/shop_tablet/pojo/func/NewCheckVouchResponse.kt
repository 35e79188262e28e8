package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is the only nullable field and is typed Any?, so it takes any value; every other
 * field is non-null.
 */
data class NewCheckVouchResponse(
    val CompanyCode: String,//客户公司编码
    val DocEntry: Int,
    val DocNum: String,
    val Gram: Double,//实称克重
    val GramTotal: Double,//实称输入克重总计
    val GuideName: String,//导购员
    val HandGramTotal: Double,//手工计价输入克重总计
    val ITypeCode: String,//品类编码
    val ITypeName: String,//品类名称
    val ImageHeigh: Int,
    val ImageUrl: String,
    val ImageWidth: Int,
    val IsCostVisible: Any?,//是否显示成本
    val ItemCode: String,//商品编码
    val ItemName: String,//商品名称
    val Price: Double,//商品单价
    val Quantity: Int,//商品数量
    val UseGramToal: String,//克重总计
    val WhsCode: String,//仓库编码
    val WhsName: String//仓库名称
) : BaseResponse()
