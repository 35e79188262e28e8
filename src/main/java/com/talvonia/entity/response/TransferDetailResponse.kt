package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * All fields have defaults, so an unset field reads as an empty string, 0.0, or an empty list.
 */
class TransferDetailResponse : BaseResponse() {
    val DocNum: String = ""//String	单据编号
    val DocType: String = ""//String	单据类型
    val DocStatus: String = ""//String	单据状态
    val UserCode: String = ""//String	操作人编号
    val UserName: String = ""//String	操作人
    val DocDate: String = ""//String	日期
    val Number: String = ""//String	流水号
    val WhsCode: String = ""//	仓库编号
    val WhsName: String = ""//	仓库名称
    val GramTotal: Double = 0.0//	克重合计
    val Remark: String = ""//	String	备注
    val DataLine: List<ProductItem> = emptyList()//	物品行
}
