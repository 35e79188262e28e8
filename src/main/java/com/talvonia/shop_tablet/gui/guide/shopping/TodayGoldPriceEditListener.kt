/*
 * Stores each edit of today's gold price field in todayGoldPrice, using 0.0 when it does not
 * parse.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 当日黄金价输入框内容回调监听器
 */
class TodayGoldPriceEditListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.todayGoldPrice = editable.toString().toDoubleOrNull() ?: 0.0
    }
}
