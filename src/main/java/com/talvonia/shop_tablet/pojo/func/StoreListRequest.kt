/*
 * Request entity whose only field, warehouse type, Gson serializes as WhsType.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class StoreListRequest(
        @SerializedName("WhsType") val whsType: String
) : BaseRequest()
