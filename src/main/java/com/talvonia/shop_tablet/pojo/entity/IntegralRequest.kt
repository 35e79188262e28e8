/*
 * Asks for one page of a user's points history; if paging is omitted it asks for page 1 with 10
 * rows.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class IntegralRequest(@SerializedName("UserCode") val userCode: String, @SerializedName("PageIndex") val pageIndex: Int = 1, @SerializedName("PageSize") val pageSize: Int = 10) : BaseRequest()
