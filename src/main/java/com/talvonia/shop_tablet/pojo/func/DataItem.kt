package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * ImageUrl is the only mutable field; SeriesCode is typed Any?, so it may be null or not a String.
 */
data class DataItem(
    val EditStatus: String,
    val ISectypeName: String,
    val ImageHeigh: Int,
    var ImageUrl: String,
    val ImageWidth: Int,
    val InDate: String,
    val Introduction: String,
    val ItemCode: String,
    val ItemName: String,
    val ItypeName: String,
    val Price: String,
    val SeriesCode: Any?,
    val SeriesName: String,
    val TypeClass: String,
    val WhsName: String
):GramBehavior()
