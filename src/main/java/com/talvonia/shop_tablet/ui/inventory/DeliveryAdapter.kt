/*
 * Binds delivery documents into rows and wires each row's action button to open
 * SubDeliveryFragment for that document inside a DialogActivity. The click handler packs the
 * fragment class and docNum into a FragmentBody intent extra, then starts the activity through the
 * host FragmentActivity so the result returns to a fragment.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.garravio.util.fillIntentArguments
import com.garravio.util.moneyStyle
import com.talvonia.entity.DeliveryItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class DeliveryAdapter(list: List<DeliveryItem>, val fragment: Fragment) : SimpleAdapter<DeliveryItem>(list, R.layout.delivery_item_layout) {
    override fun updateView(position: Int, item: DeliveryItem) {
        setText(R.id.tv_sn, item.docNum)
        setText(R.id.tv_status, "【${item.docStatus}】").setTextColor(item.docStatus.statusColor())
        setText(R.id.tv_user_name, item.whsFromName)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_amount, item.docTotal.moneyStyle().toString())
        // Names longer than four characters are cut and marked, e.g. "ABCDEFG" becomes "ABCD...".
        setText(R.id.tv_product, if (item.itemName.length > 4) "${item.itemName.substring(0, 4)}..." else item.itemName)
        setText(R.id.tv_info, "共${item.number}件/${item.gramTotal.moneyStyle()}克")

        // The button is disabled only when docStatus equals the literal "已到货"; any other status
        // leaves it enabled.
        view(R.id.btn_action_1).isEnabled = "已到货" != item.docStatus
    }

    override fun updateListener(position: Int, item: DeliveryItem) {
        super.updateListener(position, item)
        view(R.id.btn_action_1).setOnClickListener {
            val pairs = arrayOf("FragmentBody" to FragmentBody(SubDeliveryFragment::class.java, "item" to item.docNum))
            val act = fragment.activity
            // If the fragment has no activity or its host is not a FragmentActivity, the click
            // does nothing.
            if (act is FragmentActivity) {
                // Opens the sub-delivery screen in a dialog activity, reporting back to the hosting fragment
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                // The parent fragment, when there is one, gets the result with request code 0.
                act.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 0)
            }
        }
    }
}
