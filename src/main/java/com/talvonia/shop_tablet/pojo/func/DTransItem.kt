/*
 * Holds one transaction document row decoded by Gson, mapping the server's capitalized JSON keys
 * onto Kotlin properties. Every constructor parameter has a default, so Kotlin also generates a
 * parameterless constructor for it.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * mYID identifies the child-table row and number identifies the parent document. docTotal and
 * gramTotal are Doubles, so sums built from them can carry floating-point rounding.
 */
data class DTransItem(@SerializedName("CreateDate") val createDate: String = ""     //单据创建日期
                      , @SerializedName("DocDate") val docDate: String = ""         //业务时间
                      , @SerializedName("DocNum") val docNum: String = ""       //单号
                      , @SerializedName("DocStatus") val docStatus: String = ""    //状态
                      , @SerializedName("DocTotal") val docTotal: Double = 0.0    //单据总价
                      , @SerializedName("DocType") val docType: String = ""      //类型
                      , @SerializedName("GramTotal") val gramTotal: Double = 0.0     //总克价
                      , @SerializedName("ItemName") val itemName: String = ""       //上属品名
                      , @SerializedName("MYID") val mYID: Int = 0  //MYID 子表Id
                      , @SerializedName("Number") val number: Int = 0   //单据主表Id
                      , @SerializedName("UserName") val userName: String = ""    //导购员
                      , @SerializedName("WhsCode") val whsCode: String = ""      //上属网点代码
                      , @SerializedName("WhsName") val whsName: String = "" ){     //上属网点名称
}
