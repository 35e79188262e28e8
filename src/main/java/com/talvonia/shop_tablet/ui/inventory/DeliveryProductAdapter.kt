/*
 * Binds one delivery detail line, showing an arrival status text and an image on `cb_`. A
 * `lineStatus` of "Y" gives "已到货" and always `cb_e`. Any other value gives "未到货" and `cb_p` if the
 * `itemCode` is in `select`, else `cb_n`.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter

import unnamed.statusColor

class DeliveryProductAdapter(list: List<DeliveryDetailItem>, val select: Set<String>) : DisplayProductAdapter<DeliveryDetailItem>(list, R.layout.delivery_product_item_layout) {
    override fun updateView(position: Int, item: DeliveryDetailItem) {
        super.updateView(position, item)
        // `"Y" == it` is false for null, so a missing status counts as not arrived.
        item.lineStatus.let {
            ("Y" == it).let {
                if (it) "已到货" else "未到货"
            }.let {
                // The text colour is picked by `statusColor` from the status text itself.
                setText(R.id.tv_status, it).setTextColor(statusColor(it))
            }
            (if ("Y" == it) {
                R.drawable.cb_e
            } else {
                if (select.contains(item.itemCode)) {
                    R.drawable.cb_p
                } else {
                    R.drawable.cb_n
                }
            }).let {
                imageView(R.id.cb_).setImageResource(it)
            }
        }
    }
}
