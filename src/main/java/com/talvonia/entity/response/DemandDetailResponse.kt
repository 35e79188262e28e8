/*
 * Holds a demand order's detail reply on top of BaseResponse: header fields default to empty
 * strings or 0.0, while item lines and pictures sit in two separate lists that start empty.
 */
package com.talvonia.entity.response

import com.talvonia.entity.DemandReqItem
import com.talvonia.shop_tablet.pojo.entity.ImageBean
import com.talvonia.shop_tablet.pojo.BaseResponse

class DemandDetailResponse : BaseResponse() {

    val DocNum: String = ""    //需求单号
    val GuideName: String = ""    //业务员
    val StoreName: String = ""//客户
    val DocStatus: String = ""    //状态
    val DocDate: String = ""    //日期
    val DocType: String = "" //来源渠道
    val Remark: String = ""    //备注
    val MaxGram: Double = 0.0 //最大克重
    val MinGram: Double = 0.0 //最小克重
    val MaxAmount: Double = 0.0 //最大金额
    val MinAmount: Double = 0.0 //最小金额

    /**
     * Item lines are typed DemandReqItem; pictures go to DataLine1 instead.
     */
    val DataLine: List<DemandReqItem> = listOf()

    val DataLine1: List<ImageBean> = listOf()    //图片
}
