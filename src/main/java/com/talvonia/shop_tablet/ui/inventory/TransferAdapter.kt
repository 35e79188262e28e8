/*
 * Fills each transfer-document row with its number, status, warehouse, user, date, total, a
 * shortened item name and a piece/gram summary. The status is wrapped in 【】 and coloured by
 * statusColor.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.annotation.SuppressLint
import com.talvonia.entity.TransferItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class TransferAdapter(list: List<TransferItem>) : SimpleAdapter<TransferItem>(list, R.layout.transfer_item_layout) {
    @SuppressLint("SetTextI18n")
    override fun updateView(position: Int, item: TransferItem) {
        setText(R.id.tv_sn, item.docNum)
        setText(R.id.tv_status, "【${item.docStatus}】").setTextColor(item.docStatus.statusColor())
        setText(R.id.tv_address, item.whsName)
        setText(R.id.tv_user_name, item.userName)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_amount, item.docTotal.toString())
        // Names longer than four characters are cut, so "ABCDEFG" shows as "ABCD...", while "ABCD"
        // stays whole.
        setText(R.id.tv_product, if (item.itemName.length <= 4) item.itemName else item.itemName.substring(0, 4) + "...")
        setText(R.id.tv_info, "共${item.number}件/${item.gramTotal}克")
    }

}
