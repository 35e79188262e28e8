package com.talvonia.shop_tablet.pojo.entity

/**
 * Changing GuideCode or GuideName changes hashCode, so entries already in hash sets become
 * unreachable.
 */
data class Manager(
    var GuideCode: String,
    var GuideName: String,
    val SNum: String,
    val Sex: String,
    val StoreName: String,
    val Phone: String,
    val LEVEL: String,
    val ProvinceName: String,
    val CityName: String,
    val RegionName: String,
    val Address: String
)
