/*
 * Request body that sends a single DocNum key alongside whatever BaseRequest contributes.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ConfirmCheckVouchRequest(
        @SerializedName("DocNum") val docNum: String
) : BaseRequest()
