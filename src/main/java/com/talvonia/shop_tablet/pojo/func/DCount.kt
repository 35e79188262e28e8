package com.talvonia.shop_tablet.pojo.func

/**
 * One count document row; GramTotal may be fractional, while Number holds whole stock units only.
 */
data class DCount(
    val CreateDate: String,    //创建日期

    val DocDate: String,      //单据日期

    val DocNum: String,          //单据编号

    val DocTotal: Double,         //总额

    val DocType: String,         //单据类型

    val GramTotal: Double,        //盘点数量

    val ItemName: String,         //商品

    val MYID: Int,               //类型值

    val Number: Int,              //库存总量

    val UserName: String         //操作人
)
