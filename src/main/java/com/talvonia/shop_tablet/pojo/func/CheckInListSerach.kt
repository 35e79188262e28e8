/*
 * Search request: Gson writes itemList under ItemList, while unannotated keyword keeps its own
 * name.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class CheckInListSerach(
        @SerializedName("ItemList") val itemList: List<String>,
        val keyword: String = ""
) : BaseRequest()
