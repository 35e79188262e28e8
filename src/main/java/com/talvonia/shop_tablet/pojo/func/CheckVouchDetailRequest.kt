/*
 * Request for one document's lines, filtered by KeyWord. Paging starts at page 1 with ten per
 * page, and both fields are var so they can change.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class CheckVouchDetailRequest(@SerializedName("DocNum") val docNum:String,@SerializedName("KeyWord") val keyWord:String,@SerializedName("PageIndex") var pageIndex:Int=1,@SerializedName("PageSize") var pageSize:Int=10):BaseRequest()
