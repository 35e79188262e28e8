/*
 * Holds one count record that Gson fills from JSON, matching each key by its @SerializedName value
 * rather than by the Kotlin property name.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a non-null String
 * property null.
 */
data class DCount(
    @SerializedName("CreateDate") val createDate: String,    //创建日期

    @SerializedName("DocDate") val docDate: String,      //单据日期

    @SerializedName("DocNum") val docNum: String,          //单据编号

    @SerializedName("DocTotal") val docTotal: Double,         //总额

    @SerializedName("DocType") val docType: String,         //单据类型

    @SerializedName("GramTotal") val gramTotal: Double,        //盘点数量

    @SerializedName("ItemName") val itemName: String,         //商品

    @SerializedName("MYID") val mYID: Int,               //类型值

    @SerializedName("Number") val number: Int,              //库存总量

    @SerializedName("UserName") val userName: String         //操作人
)
