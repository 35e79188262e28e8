package com.talvonia.shop_tablet.pojo.func

/**
 * Every property is non-null with no default, so all thirty-five values must be supplied. Only
 * status is an Int; quantities and weights stay strings and need parsing before arithmetic.
 */
data class DataHeadDetail(
    val ArtNo: String,
    val CertId: String,
    val GoldGram: String,
    val Gram: String,
    val ISectypeCode: String,
    val ItemCode: String,
    val ItemDespUrl: String,
    val ItypeCode: String,
    val MainName: String,
    val MainQty: String,
    val NeatNess: String,
    val Securitycode: String,
    val Shape: String,
    val Size: String,
    val status: Int,
    val AdverbName: String,
    val AdverbName2: String,
    val AdverbName3: String,
    val AdverbName4: String,
    val AdverbName5: String,
    val AdverbNeatNess: String,
    val AdverbNeatNess2: String,
    val AdverbNeatNess3: String,
    val AdverbNeatNess4: String,
    val AdverbNeatNess5: String,
    val AdverbQty: String,
    val AdverbQty2: String,
    val AdverbQty3: String,
    val AdverbQty4: String,
    val AdverbQty5: String,
    val AdverbShape: String,
    val AdverbShape2: String,
    val AdverbShape3: String,
    val AdverbShape4: String,
    val AdverbShape5: String,
)
