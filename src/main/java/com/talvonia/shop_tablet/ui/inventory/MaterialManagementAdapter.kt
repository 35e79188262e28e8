/*
 * Binds each old-material document to a row of the list layout and wires the row's action button.
 * updateView fills the text fields from the item and enables the button by its status, while
 * updateListener opens the detail fragment, editable, inside DialogActivity. The activity is
 * started for the owning fragment's parent when there is one, so the list screen that holds this
 * adapter can receive the result and reload.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.OldMaterialItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class MaterialManagementAdapter(list: List<OldMaterialItem>, val fragment: Fragment) : SimpleAdapter<OldMaterialItem>(list, R.layout.material_management_item_layout) {

    override fun updateView(position: Int, item: OldMaterialItem) {
        setText(R.id.tv_sn, item.docNum)
        // The status is shown inside 【】 brackets, and statusColor picks the text color from the
        // same status string.
        setText(R.id.tv_status, "【" + item.docStatus + "】").setTextColor(item.docStatus.statusColor())
        setText(R.id.tv_user_name, item.guideName)
        setText(R.id.tv_date, item.docDate)
        setText(R.id.tv_weight, item.gramTotal.toString())

        // number2 is paired with the 剪金 label and number with the 旧料 label; for example number2 =
        // 2 and number = 5 give "剪金2件、旧料5件".
        setText(R.id.tv_num, "剪金" + item.number2 + "件、旧料" + item.number + "件")
        //如果是已上交，则点击按钮禁用
        view(R.id.btn_action_1).isEnabled = "已上交" != item.docStatus
    }

    override fun updateListener(position: Int, item: OldMaterialItem) {
        super.updateListener(position, item)
        view(R.id.btn_action_1).setOnClickListener {
            // Open the detail page in a dialog activity, editable
            val pairs = arrayOf("FragmentBody" to FragmentBody(MaterialManagementDetailFragment::class.java, "item" to item.docNum, "isReadOnly" to false))
            val act = fragment.activity
            // When the fragment has no activity or it is not a FragmentActivity, the click does
            // nothing.
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                // The result goes to the parent fragment when this list is nested, else to the
                // fragment itself; request code 0 is what onActivityResultOK in the list screen
                // receives.
                act.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 0)
            }
        }
    }
}
