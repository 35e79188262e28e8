package com.talvonia.shop_tablet.pojo.func

/**
 *@中文描述：Deliver - 配送明细单
 */
data class Deliver(val CreateDate: String,val DocDate: String,
             val DocNum: String,val DocStatus: String,val DocTotal: Double
             ,val GramTotal: Double,val GuideCode: String,val GuideName: String
             ,val ItemName: String,val MYID: Int,val Number: Int,val WhsFromName: String)
