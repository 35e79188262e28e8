/*
 * Request carrying one DocNum value, serialized under "DocNum", on top of BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class OldGoldDetailRequest( @SerializedName("DocNum") val docNum:String) : BaseRequest()
