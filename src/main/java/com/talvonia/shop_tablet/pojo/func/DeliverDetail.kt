package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.google.gson.annotations.Expose
import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 *@中文描述：DeliverDetail - 配送单详情
 */
data class DeliverDetail(
          //单据类型
          @SerializedName("Attributes") val attributes: String,
          //创建时间
          @SerializedName("CreatDate") val creatDate: String,
          //操作人
          @SerializedName("CreatUser") val creatUser: String,
          //配送员姓名
          @SerializedName("GuideName") val guideName: String,
          @SerializedName("ImageHeigh") val imageHeigh: Int,
          @SerializedName("ImageUrl") val imageUrl: String,
          @SerializedName("ImageWidth") val imageWidth: Int,
          //商品编码
          @SerializedName("ItemCode") val itemCode: String,
          //商品名称
          @SerializedName("ItemName") val itemName: String,
          //   LineId	行 ID
          @SerializedName("LineId") val lineId: String,
          //配送单状态(0 新建 1 完成)
          @SerializedName("LineStatus") val lineStatus: String,
          //单价（总金额）
          @SerializedName("LineTotal") val lineTotal: Double,
          //价格
          @SerializedName("Price") val price: Double,
          @SerializedName("WhsName") val whsName: String,
          // 本地的表示是否选择的字段，不参与序列化
          @Expose(serialize = false, deserialize = false )
          var localSelect: Boolean = true
) : GramBehavior()
