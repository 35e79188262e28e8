package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
Describe：查询老旧金分页列表 OldGold
 */
data class OldGoldResponse(

        @SerializedName("DataLine") val dataLine: MutableList<OldGold>,             // 类型：List 返回列表集合

        @SerializedName("DocGramTotal") val docGramTotal : Double,                              //合计 类型：Double 克重总计


        @SerializedName("DocPriceTotal") val docPriceTotal : Double,                              //合计 类型：Double老旧金总计

        @SerializedName("DocQCount") val docQCount : Int,                                      //合计 类型：Int记录数

        @SerializedName("IsCostVisible") val isCostVisible: Any?,

        @SerializedName("KeyWord") val keyWord: Any?,

        @SerializedName("Keyword") val keyword: Any?,

        @SerializedName("KeywordList") val keywordList: Any?,

        @SerializedName("ShopLimit") val shopLimit : Int,                                      // 类型：Int门店额度

        @SerializedName("UsedNum") val usedNum : Int,                                        //老旧金消耗额度

        val memberIntegral : Double,                            // 类型：Double会员积分

        val sortName : Any?,

        val sortValue: Any?
) : BaseResponse()
