/*
 * Response for a product detail view, combining the header detail and info, the item itself, its
 * image and label line lists, and the shopping cart count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Only companyCode and isCostVisible are nullable; every other field, including the three lists,
 * is declared non-null.
 */
data class ProductDetailResponse(
    @SerializedName("CompanyCode") val companyCode: String?,
    @SerializedName("DataHeadDetail") val dataHeadDetail: DataHeadDetail,
    @SerializedName("DataHeadInf") val dataHeadInf: DataHeadInf,
    @SerializedName("DataItem") val dataItem: DataItem,
    @SerializedName("DataItemImgs") val dataItemImgs: List<DataItemImg>,
    @SerializedName("DataLineImage") val dataLineImage: List<DataLineImage>,
    @SerializedName("DataLineLabel") val dataLineLabel: List<DataLineLabel>,
    @SerializedName("IsCostVisible") val isCostVisible: String?,
    @SerializedName("ShoppingCartCount") val shoppingCartCount: Int
):BaseResponse() {
}
