package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
Describe：查询老旧金分页列表 OldGold
 */
data class OldGoldResponse(

        val DataLine: MutableList<OldGold>,             // 类型：List 返回列表集合

        val DocGramTotal : Double,                              //合计 类型：Double 克重总计


        val DocPriceTotal : Double,                              //合计 类型：Double老旧金总计

        val DocQCount : Int,                                      //合计 类型：Int记录数

        val IsCostVisible: Any?,

        val KeyWord: Any?,

        val Keyword: Any?,

        val KeywordList: Any?,

        val ShopLimit : Int,                                      // 类型：Int门店额度

        val UsedNum : Int,                                        //老旧金消耗额度

        val memberIntegral : Double,                            // 类型：Double会员积分

        val sortName : Any?,

        val sortValue: Any?
) : BaseResponse()
