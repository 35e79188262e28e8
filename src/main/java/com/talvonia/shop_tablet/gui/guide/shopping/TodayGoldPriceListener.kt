/*
 * Stores the edited text in todayGoldPrice, with text that is not a number giving 0.0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 当日黄金价
 */
class TodayGoldPriceListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        activity.todayGoldPrice = editable.toString().toDoubleOrNull() ?: 0.0
    }

}
