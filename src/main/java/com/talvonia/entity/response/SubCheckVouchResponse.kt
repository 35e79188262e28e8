package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.BaseResponse

class SubCheckVouchResponse : BaseResponse() {
    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException;
     * the numeric fields default to zero instead.
     */
    lateinit var ItemCode: String//    String    物品编号
    lateinit var ItemName: String//    String    物品名称
    lateinit var WhsCode: String//    String    仓库编号
    lateinit var WhsName: String//    String    仓库名称
    val Gram: Double = 0.0//    number    克重
    val Price: Double = 0.0//    number    金额
    lateinit var DocNum: String//    String    单据编号
    lateinit var ImageUrl: String//    String    图片地址
    val ImageWidth: Int = 0//    Int    图片宽
    val ImageHeigh: Int = 0//    Int    图片高
}
