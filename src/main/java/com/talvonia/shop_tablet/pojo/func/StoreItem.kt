package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * 门店仓库货品数据实体
 *
 * @property Attributes 属性代号
 * @property CounCode 柜台编码
 * @property CounName 柜台名称
 * @property GoldGram 货品克重
 * @property ImageHeigh 图片高度
 * @property ImageUrl 图片地址
 * @property ImageWidth 图片宽度
 * @property ItemCode 货品编码
 * @property ItemName 货品名称
 * @property MYID 货品主键ID
 */
data class StoreItem(
        val Attributes: String,
        val CounCode: String,
        val CounName: String,
        val GoldGram: Double,
        val ImageHeigh: Int,
        var ImageUrl: String,
        val ImageWidth: Int,
        val ItemCode: String,
        val ItemName: String,
        val MYID: Int,
        val OnHandDate:String,
        val SalePrice: Double,
        val StyleName: String,
        val TypeName: String
):GramBehavior()
