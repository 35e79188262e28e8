/*
 * Holds the header fields of a series record; Gson fills each String from the JSON key named in
 * its @SerializedName, such as "SeriesCode" into seriesCode.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class DataHeadInf(
    @SerializedName("CadDate") val cadDate: String,
    @SerializedName("Designer") val designer: String,
    @SerializedName("Introduction") val introduction: String,
    @SerializedName("ItypeName") val itypeName: String,
    @SerializedName("SeriesCode") val seriesCode: String,
    @SerializedName("SeriesName") val seriesName: String
)
