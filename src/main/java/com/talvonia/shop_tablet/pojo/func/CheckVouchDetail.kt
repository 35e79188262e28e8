/*
 * Holds one detail line that Gson reads from the JSON keys named in @SerializedName. Extending
 * GramBehavior gives it that class's members alongside these properties.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * ImageHeigh is bound to that exact key spelling, which must match the JSON. Image height and
 * width are Int values kept beside the image URL.
 */
data class CheckVouchDetail(@SerializedName("Attributes") val attributes:String,//""属性组合
                            @SerializedName("GuideCode") val guideCode:String,//""导购员
                            @SerializedName("GuideName") val guideName:String,
                            @SerializedName("ImageHeigh") val imageHeigh:Int,
                            @SerializedName("ImageUrl") val imageUrl:String,//""图片url
                            @SerializedName("ImageWidth") val imageWidth:Int,
                            @SerializedName("ItemCode") val itemCode:String,
                            @SerializedName("ItemName") val itemName:String,
                            @SerializedName("MYID") val mYID:Int,
                            @SerializedName("Price") val price:Double,
                            @SerializedName("WhsCode") val whsCode:String,//""仓库
                            @SerializedName("WhsName") val whsName:String):GramBehavior()
