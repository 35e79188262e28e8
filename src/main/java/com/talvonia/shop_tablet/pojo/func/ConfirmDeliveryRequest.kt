/*
 * Request body carrying only a DocNum key, plus whatever BaseRequest contributes.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ConfirmDeliveryRequest(
	@SerializedName("DocNum") val docNum: String
): BaseRequest()
