/*
 * Request for a list search by KeyWord, with its paging fields inherited from PageRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Both filter lists default to null and are var. Gson leaves null fields out of its output unless
 * serializeNulls is enabled.
 */
data class CheckVouchListRequest(@SerializedName("DataLineFileterParam") var dataLineFileterParam: List<FilterCondition>?=null,
                                 @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: List<FilterTypeReq>?=null,
                                 @SerializedName("KeyWord") val keyWord:String):PageRequest()
