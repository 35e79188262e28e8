/*
 * Password change request body sending OldPassWord and NewPassWord as JSON strings alongside
 * BaseRequest's inherited fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class UpdatePassWordRequest(
    @SerializedName("OldPassWord") val oldPassWord: String,
    @SerializedName("NewPassWord") val newPassWord: String
): BaseRequest()
