/*
 * Binds each DisplayItem to one row. The document type appears twice: as a bracketed label colored
 * by statusColor and as plain text. Totals use moneyStyle.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.garravio.util.moneyStyle
import com.talvonia.entity.DisplayItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

import unnamed.statusColor

class DisplayAdapter(list: List<DisplayItem>) : SimpleAdapter<DisplayItem>(list, R.layout.display_item_layout) {

    override fun updateView(position: Int, item: DisplayItem) {
        setText(R.id.tv_sn, item.docNum)
        setText(R.id.tv_status, "【${item.docType}】").setTextColor(statusColor(item.docType))
        setText(R.id.tv_type, item.docType)
        setText(R.id.tv_user_name, item.userName)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_amount, "${item.docTotal.moneyStyle()}")

        // Long product names are cut to four characters
        var itemName = if (item.itemName.length <= 4)
            item.itemName
        else "${item.itemName.substring(0, 4)}..."
        // For example, "ABCDEF" shows as "ABCD...", while "ABCD" is shown unchanged.
        setText(R.id.tv_product, itemName)
        // Shows the item count together with the formatted gram total.
        setText(R.id.tv_info, "共${item.number}件/${item.gramTotal.moneyStyle()}克")
    }
}
