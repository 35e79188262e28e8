package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * Adds these properties to whatever GramBehavior declares. All are non-null, and the image size is
 * held as two Int values.
 */
data class CheckVouchDetail(val Attributes:String,//""属性组合
                            val GuideCode:String,//""导购员
                            val GuideName:String,
                            val ImageHeigh:Int,
                            val ImageUrl:String,//""图片url
                            val ImageWidth:Int,
                            val ItemCode:String,
                            val ItemName:String,
                            val MYID:Int,
                            val Price:Double,
                            val WhsCode:String,//""仓库
                            val WhsName:String):GramBehavior()
