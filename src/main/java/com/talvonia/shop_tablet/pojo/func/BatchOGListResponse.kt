package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Holds three kinds of old-material lines under one warehouse name, WhsName.
 */
data class BatchOGListResponse (val BidPriceOldMaterial: List<BidPriceOldMaterial>,
                                val CutGold: List<CutOldGoldDetail>,
                                val OldMaterial: List<OldGoldDetail>,
                                val WhsName: String) : BaseResponse()
