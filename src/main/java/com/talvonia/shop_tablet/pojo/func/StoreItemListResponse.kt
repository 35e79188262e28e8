package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 门店仓库货品分页请求响应数据实体
 *
 * @property KeyWord 查询关键字
 * @property sortName 排序名称
 * @property sortValue 排序方向
 */
data class StoreItemListResponse(
        val DataLine: List<StoreItem>,
        val DocGramTotal: Double,
        val DocPriceTotal: Double,
        val DocQCount: Int,
        val IsCostVisible: String?,
        val KeyWord: String?,
        val Keyword: String?,
        val KeywordList: String?,
        val ShopLimit: Int,
        val UsedNum: Int,
        val memberIntegral: Int,
        val sortName: String?,
        val sortValue: String?
) : BaseResponse()
