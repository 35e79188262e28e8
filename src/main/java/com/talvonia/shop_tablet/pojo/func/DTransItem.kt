package com.talvonia.shop_tablet.pojo.func

/**
 * Every property has a default, so a missing value shows as an empty string or zero, never null,
 * and Kotlin also provides a no-argument constructor.
 */
data class DTransItem(val CreateDate: String = ""     //单据创建日期
                      , val DocDate: String = ""         //业务时间
                      , val DocNum: String = ""       //单号
                      , val DocStatus: String = ""    //状态
                      , val DocTotal: Double = 0.0    //单据总价
                      , val DocType: String = ""      //类型
                      , val GramTotal: Double = 0.0     //总克价
                      , val ItemName: String = ""       //上属品名
                      , val MYID: Int = 0  //MYID 子表Id
                      , val Number: Int = 0   //单据主表Id
                      , val UserName: String = ""    //导购员
                      , val WhsCode: String = ""      //上属网点代码
                      , val WhsName: String = "" ){     //上属网点名称
}
