package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Three line lists sent together; each must be non-null but may be empty.
 */
data class SubmitBatchOGRequest(
    val BidPriceOldMaterial: List<OGSubLine>,
    val CutGold: List<OGSubLine>,
    val OldMaterial: List<OGSubLine>
): BaseRequest()
