package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * DataLine defaults to an empty list and the numbers to zero, but the nullable strings have no
 * default, so each must be passed, even as null. KeyWord and Keyword are separate properties.
 */
data class DTransListResponse(val DataLine: List<DTransItem> = listOf()
                              , val DocGramTotal: Double = 0.0    //单据总克数
                              , val DocPriceTotal: Double = 0.0   //单据总价
                              , val DocQCount: Int = 0            //单据总数
                              , val IsCostVisible: String?              //是否显示成本价  render产生
                              ,val KeyWord: String?              //关键字    render产生
                              , val Keyword: String?               //捎带回去的
                              ,val KeywordList: String?               //下拉选关键字集合
                              , val ShopLimit: Int = 0     //是否限流   0:未限流    1：已限流
                              , val UsedNum: Int = 0      //使用额度
                              , val memberIntegral: Int = 0     //会员识货积分
                              , val sortName: String?       //render     排序名称
                              , val sortValue: String?  ): BaseResponse() {  //页面初始化render数据   排序默认值
}
