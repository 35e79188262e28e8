package com.talvonia.shop_tablet

/**
 * SpUtils key under which the returned goods attached to the order being checked out are cached
 * as JSON.
 */
object RefundListKey {
    const val refundListKey = "cache_relate_refund_list"
}
