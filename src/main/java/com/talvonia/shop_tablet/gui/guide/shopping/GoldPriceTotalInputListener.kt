/*
 * Stores the edited gold amount due in goldPriceTotal; text that is not a number gives 0.0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 黄金应收金额 编辑回调
 */
class GoldPriceTotalInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        activity.goldPriceTotal = editable.toString().toDoubleOrNull() ?: 0.0
    }

}
