/*
 * Binds one stock-check voucher to a row of check_vouch_item_layout: the SimpleAdapter base
 * supplies the row, and updateView writes each field of the item into its view.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.support.v4.app.Fragment
import com.talvonia.entity.CheckVouchItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class CheckVouchAdapter(list: List<CheckVouchItem>, val fragment:Fragment) : SimpleAdapter<CheckVouchItem>(list, R.layout.check_vouch_item_layout) {

    override fun updateView(position: Int, item: CheckVouchItem) {

        setText(R.id.tv_sn, item.docNum)
        val status = "【${item.docStatus}】"
        // The status is shown inside 【】 brackets and coloured by the statusColor extension on the
        // raw docStatus.
        setText(R.id.tv_status, status).setTextColor(item.docStatus.statusColor())
        setText(R.id.tv_user_name, item.guideName)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_amount, item.docTotal.toString())
        // Names longer than four characters are cut: a six-character name shows its first four
        // characters plus "...", seven characters in all.
        setText(R.id.tv_product, if (item.itemName.length <= 4) item.itemName else item.itemName.substring(0, 4).plus("..."))
        setText(R.id.tv_info, "共${item.number.toString()}件/${item.gramTotal.toString()}克")
    }
}
