/*
 * Describes one item record that Gson reads from JSON by the keys in @SerializedName, and that
 * also takes on whatever GramBehavior defines.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * imageUrl is the only var, so it alone can be reassigned after parsing; seriesCode is Any? so a
 * string, a number or a JSON null all parse, and price stays a String rather than a number.
 */
data class DataItem(
    @SerializedName("EditStatus") val editStatus: String,
    @SerializedName("ISectypeName") val iSectypeName: String,
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") var imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("InDate") val inDate: String,
    @SerializedName("Introduction") val introduction: String,
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("ItypeName") val itypeName: String,
    @SerializedName("Price") val price: String,
    @SerializedName("SeriesCode") val seriesCode: Any?,
    @SerializedName("SeriesName") val seriesName: String,
    @SerializedName("TypeClass") val typeClass: String,
    @SerializedName("WhsName") val whsName: String
):GramBehavior()
