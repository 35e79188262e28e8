/*
 * Gson-parsed response with three lists of old-material records and a warehouse name, added to
 * BaseResponse's fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Each JSON key fills one list property; CutOldGoldDetail and OldGoldDetail resolve without
 * imports, so they come from this package.
 */
data class BatchOGListResponse (@SerializedName("BidPriceOldMaterial") val bidPriceOldMaterial: List<BidPriceOldMaterial>,
                                @SerializedName("CutGold") val cutGold: List<CutOldGoldDetail>,
                                @SerializedName("OldMaterial") val oldMaterial: List<OldGoldDetail>,
                                @SerializedName("WhsName") val whsName: String) : BaseResponse()
