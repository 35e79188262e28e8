/*
 * Request body carrying only an ImageUrl string plus BaseRequest's inherited fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class UpdateUserA(
    @SerializedName("ImageUrl") val imageUrl:String
):BaseRequest()
