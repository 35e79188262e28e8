/*
 * Reuses DisplayProductAdapter's row binding for delivery detail items, then fills tv_user_name
 * with the guide name after the base binding runs.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter

class DeliveryDetailAdapter(list: List<DeliveryDetailItem>) : DisplayProductAdapter<DeliveryDetailItem>(list, R.layout.delivery_detail_item_layout) {
    override fun updateView(position: Int, item: DeliveryDetailItem) {
        super.updateView(position, item)
        setText(R.id.tv_user_name,item.guideName)
    }
}
