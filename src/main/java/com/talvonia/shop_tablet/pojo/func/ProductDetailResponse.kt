package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Every field except CompanyCode and IsCostVisible is non-null and has no default.
 */
data class ProductDetailResponse(
    val CompanyCode: String?,
    val DataHeadDetail: DataHeadDetail,
    val DataHeadInf: DataHeadInf,
    val DataItem: DataItem,
    val DataItemImgs: List<DataItemImg>,
    val DataLineImage: List<DataLineImage>,
    val DataLineLabel: List<DataLineLabel>,
    val IsCostVisible: String?,
    val ShoppingCartCount: Int
):BaseResponse() {
}
