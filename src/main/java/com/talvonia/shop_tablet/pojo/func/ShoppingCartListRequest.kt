/*
 * Builds the paging parameters for a shopping-cart list request.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * By default it asks for page 1 with a page size of 99.
 */
data class ShoppingCartListRequest(
    @SerializedName("PageIndex") val pageIndex: Int = 1,
    @SerializedName("PageSize") val pageSize: Int = 99
) : BaseRequest()
