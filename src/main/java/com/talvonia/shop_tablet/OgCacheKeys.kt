package com.talvonia.shop_tablet

/**
 * SpUtils keys under which the old-gold lines being entered are cached as JSON: "g" lines are
 * priced by fineness and gram, "c" lines by category. The shop-cart checkout keeps its own pair
 * (the *ShopKey ones), so it does not mix with a buy-back being entered at the same time.
 */
object OgCacheKeys {
    const val gKey = "cache_og_lines_g"
    const val cKey = "cache_og_lines_c"
    const val gShopKey = "cache_og_lines_g_shop"
    const val cShopKey = "cache_og_lines_c_shop"
}
