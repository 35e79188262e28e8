/*
 * Carries the paged transaction-list query: a required keyword, two optional filter lists, and
 * paging fields inherited from PageRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Both filter lists are nullable vars, so callers may attach them after construction.
 */
data class DTransListRequest(@SerializedName("KeyWord") val keyWord: String, @SerializedName("DataLineFileterParam") var dataLineFileterParam: MutableList<FilterCondition>? = null, @SerializedName("DataLineFileterParam2") var dataLineFileterParam2 : MutableList<FilterTypeReq>? = null): PageRequest(){
}
