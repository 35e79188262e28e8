/*
 * Decodes one page of the transaction list, extending BaseResponse, together with page-wide
 * totals, quota usage and display settings. dataLine holds the DTransItem rows, and docGramTotal,
 * docPriceTotal and docQCount arrive from the server already summed rather than being computed
 * here.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are distinct JSON keys mapped to separate properties. memberIntegral,
 * sortName and sortValue have no SerializedName, so under Gson's default naming they match keys
 * spelled exactly like the Kotlin names. shopLimit is 0 when not rate-limited and 1 when limited.
 */
data class DTransListResponse(@SerializedName("DataLine") val dataLine: List<DTransItem> = listOf()
                              , @SerializedName("DocGramTotal") val docGramTotal: Double = 0.0    //单据总克数
                              , @SerializedName("DocPriceTotal") val docPriceTotal: Double = 0.0   //单据总价
                              , @SerializedName("DocQCount") val docQCount: Int = 0            //单据总数
                              , @SerializedName("IsCostVisible") val isCostVisible: String?              //是否显示成本价  render产生
                              ,@SerializedName("KeyWord") val keyWord: String?              //关键字    render产生
                              , @SerializedName("Keyword") val keyword: String?               //捎带回去的
                              ,@SerializedName("KeywordList") val keywordList: String?               //下拉选关键字集合
                              , @SerializedName("ShopLimit") val shopLimit: Int = 0     //是否限流   0:未限流    1：已限流
                              , @SerializedName("UsedNum") val usedNum: Int = 0      //使用额度
                              , val memberIntegral: Int = 0     //会员识货积分
                              , val sortName: String?       //render     排序名称
                              , val sortValue: String?  ): BaseResponse() {  //页面初始化render数据   排序默认值
}
