package com.talvonia.shop_tablet.pojo.func

/**
 * All fields are non-null Strings with no defaults, so each must be supplied.
 */
data class DataHeadInf(
    val CadDate: String,
    val Designer: String,
    val Introduction: String,
    val ItypeName: String,
    val SeriesCode: String,
    val SeriesName: String
)
