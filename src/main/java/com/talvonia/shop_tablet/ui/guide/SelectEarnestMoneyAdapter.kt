/*
 * Shows each SelectEarnestMoney record as one row of the item layout, filling its text views
 * through SimpleAdapter's setText and formatting amounts with moneyStyle. The row whose docEntry
 * equals the oldSn given at construction is drawn as selected.
 */
package com.talvonia.shop_tablet.ui.guide

import com.garravio.util.moneyStyle
import com.talvonia.entity.SelectEarnestMoney
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

/**
 * oldSn is compared with docEntry, not docNum, even though docNum is the value shown in tv_sn.
 */
class SelectEarnestMoneyAdapter(list: List<SelectEarnestMoney>, val oldSn:Int)
    :SimpleAdapter<SelectEarnestMoney>(list, R.layout.select_earnest_money_item_layout) {

    override fun updateView(position: Int, item: SelectEarnestMoney) {
        setText(R.id.tv_sn, item.docNum)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_name, item.itemName)
        // The price range is set only when a bound is non-zero; with both at 0.0, tv_price is
        // cleared.
        if(item.minAmount != 0.0 || item.maxAmount != 0.0){
            // For example, a 100.0 to 500.0 range is shown as both bounds run through moneyStyle,
            // joined by "-".
            setText(R.id.tv_price, "￥${item.minAmount.moneyStyle()}-￥${item.maxAmount.moneyStyle()}")
        } else {
            setText(R.id.tv_price, "")
        }
        setText(R.id.tv_amount, item.subscription.moneyStyle())
        setText(R.id.tv_mark, item.remark)

        // The flag is assigned on every bind, so it is cleared as well as set each time a position
        // is drawn.
        rootView().isSelected = oldSn == item.docEntry //实现勾选功能
    }

}
