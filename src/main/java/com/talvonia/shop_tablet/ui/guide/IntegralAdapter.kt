/*
 * Binds each Integral record into one list row. The row shows its date, its memo with the amount,
 * the integral and rIntegral values, and their sum, each formatted with moneyStyle.
 */
package com.talvonia.shop_tablet.ui.guide

import com.garravio.util.moneyStyle
import com.talvonia.entity.Integral
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class IntegralAdapter(list: kotlin.collections.List<Integral>) : SimpleAdapter<Integral>(list, R.layout.integral_item_layout) {
    override fun updateView(position: Int, item: Integral) {
        setText(R.id.tv_time, item.createDate)

        setText(R.id.tv_info, "${item.memo}        ￥${item.amount.moneyStyle()}")

        val integralStr = item.integral.moneyStyle()
        // Only values above zero get a '+' prefix, so zero and negatives show as moneyStyle
        // formats them; for example integral 5 and rIntegral -8 give a sum of -3, which gets no
        // '+'.
        setText(R.id.tv_in, if (item.integral > 0) "+$integralStr" else "$integralStr")
        val rIntegralStr = item.rIntegral.moneyStyle()
        setText(R.id.tv_out, if (item.rIntegral > 0) "+$rIntegralStr" else "$rIntegralStr")

        val sumIntegral = item.integral + item.rIntegral
        setText(R.id.tv_integral, if (sumIntegral > 0) "+${sumIntegral.moneyStyle()}" else "${sumIntegral.moneyStyle()}")
    }
}
