/*
 * Shows one product line of a stock-check voucher: DisplayProductAdapter fills the shared product
 * fields, then the guide name is added.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.talvonia.entity.CheckVouchPItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter

class CheckVouchProductAdapter(list: List<CheckVouchPItem>) : DisplayProductAdapter<CheckVouchPItem>(list, R.layout.check_vouch_product_item_layout) {

    override fun updateView(position: Int, item: CheckVouchPItem) {
        super.updateView(position, item)
        setText(R.id.tv_user_name, item.guideName)

    }
}
