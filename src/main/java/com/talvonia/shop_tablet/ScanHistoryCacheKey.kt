package com.talvonia.shop_tablet

/**
 * SpUtils key under which the scanned codes of the batch scan are cached as JSON.
 */
object ScanHistoryCacheKey {
    val scanHistoryCacheKey: String = "cache_scan_history"
}
