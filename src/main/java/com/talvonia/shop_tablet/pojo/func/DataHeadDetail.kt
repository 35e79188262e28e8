/*
 * Holds one item's detail record as Gson decodes it from JSON, with each property bound to the
 * capitalized key named in its SerializedName annotation. Weights, quantities and sizes arrive as
 * strings, so any numeric use needs parsing by the caller.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * The unannotated status matches its own lowercase key and is read as an integer. Adverb name,
 * neatness, quantity and shape repeat in five slots, the first unsuffixed and the rest suffixed 2
 * to 5. A key absent from the JSON leaves its property null despite the non-null type, because
 * Gson sets fields by reflection instead of calling this constructor.
 */
data class DataHeadDetail(
    @SerializedName("ArtNo") val artNo: String,
    @SerializedName("CertId") val certId: String,
    @SerializedName("GoldGram") val goldGram: String,
    @SerializedName("Gram") val gram: String,
    @SerializedName("ISectypeCode") val iSectypeCode: String,
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("ItemDespUrl") val itemDespUrl: String,
    @SerializedName("ItypeCode") val itypeCode: String,
    @SerializedName("MainName") val mainName: String,
    @SerializedName("MainQty") val mainQty: String,
    @SerializedName("NeatNess") val neatNess: String,
    @SerializedName("Securitycode") val securitycode: String,
    @SerializedName("Shape") val shape: String,
    @SerializedName("Size") val size: String,
    val status: Int,
    @SerializedName("AdverbName") val adverbName: String,
    @SerializedName("AdverbName2") val adverbName2: String,
    @SerializedName("AdverbName3") val adverbName3: String,
    @SerializedName("AdverbName4") val adverbName4: String,
    @SerializedName("AdverbName5") val adverbName5: String,
    @SerializedName("AdverbNeatNess") val adverbNeatNess: String,
    @SerializedName("AdverbNeatNess2") val adverbNeatNess2: String,
    @SerializedName("AdverbNeatNess3") val adverbNeatNess3: String,
    @SerializedName("AdverbNeatNess4") val adverbNeatNess4: String,
    @SerializedName("AdverbNeatNess5") val adverbNeatNess5: String,
    @SerializedName("AdverbQty") val adverbQty: String,
    @SerializedName("AdverbQty2") val adverbQty2: String,
    @SerializedName("AdverbQty3") val adverbQty3: String,
    @SerializedName("AdverbQty4") val adverbQty4: String,
    @SerializedName("AdverbQty5") val adverbQty5: String,
    @SerializedName("AdverbShape") val adverbShape: String,
    @SerializedName("AdverbShape2") val adverbShape2: String,
    @SerializedName("AdverbShape3") val adverbShape3: String,
    @SerializedName("AdverbShape4") val adverbShape4: String,
    @SerializedName("AdverbShape5") val adverbShape5: String,
)
