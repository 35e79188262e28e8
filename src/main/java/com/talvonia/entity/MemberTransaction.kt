package com.talvonia.entity

class MemberTransaction {

    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var DocType: String// 余额类型 云闪付充值、 副卡销售

    lateinit  var DocNum: String// 单号

    lateinit  var DocDate: String//单据时间

    /**
     * GramTotal and DocTotal are vals set to 0 here.
     */
    val GramTotal: Double = 0.toDouble()// 克重

    val DocTotal: Double = 0.toDouble()//金额

    lateinit  var DocStatus: String//单据状态

    lateinit  var StoreName: String //机构名称

    lateinit  var GuideCode: String //销售顾问编号 ;
    lateinit  var GuideName: String //销售顾问名称 ;(就是下单的导购)

    lateinit  var Number: String //数量;（购买产品的数量）

    lateinit  var ItemName: String //产品名称;

    lateinit  var CreateDate: String //创建时间 ;(充值时间)

}
