package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.Expose
import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 *@中文描述：DeliverDetail - 配送单详情
 */
data class DeliverDetail(
          //单据类型
          val Attributes: String,
          //创建时间
          val CreatDate: String,
          //操作人
          val CreatUser: String,
          //配送员姓名
          val GuideName: String,
          val ImageHeigh: Int,
          val ImageUrl: String,
          val ImageWidth: Int,
          //商品编码
          val ItemCode: String,
          //商品名称
          val ItemName: String,
          //   LineId	行 ID
          val LineId: String,
          //配送单状态(0 新建 1 完成)
          val LineStatus: String,
          //单价（总金额）
          val LineTotal: Double,
          //价格
          val Price: Double,
          val WhsName: String,
          // 本地的表示是否选择的字段，不参与序列化
          @Expose(serialize = false, deserialize = false )
          var localSelect: Boolean = true
) : GramBehavior()
