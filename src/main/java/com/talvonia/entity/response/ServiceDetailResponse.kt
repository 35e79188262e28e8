package com.talvonia.entity.response

import com.talvonia.entity.ProductItem

/**
 * Every field has a default, so an unset one reads as empty text, zero, or an empty item list.
 */
class ServiceDetailResponse : BaseResponse() {
    val DocNum: String = ""//	单据编号
    val DocStatus: String = ""//	单据状态
    val DocType: String = ""//	单据类型
    val DocDate: String = ""//	日期
    val Number: String = ""// 	条码
    val GuideCode: String = ""//	导购员编号
    val MemberCode: String = ""//	会员编号
    val MemberName: String = ""//	会员名
    val GuideName: String = ""//	导购员姓名
    val StoreName: String = ""//	店铺名称 仓库名称
    val Content: String = ""//	备注
    val DocTotal: Double = 0.0//	总计	金额
    val GramTotal: Double = 0.0
    val DataLine: List<ProductItem> = emptyList()//	物品行
}
