/*
 * Fills one row per member transaction with its document number, status, type, staff name, store,
 * date and amount, tinting the status and type with colours chosen by `statusColor()`. Rows whose
 * type is "定金" hide the product and quantity views, and all other rows show them.
 */
package com.talvonia.shop_tablet.ui.guide

import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.setBackgroundTint
import com.garravio.util.show
import com.talvonia.entity.MemberTransaction
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class MemberTransactionAdapter(list: MutableList<MemberTransaction>) : SimpleAdapter<MemberTransaction>(list, R.layout.member_transaction_item_layout) {
    override fun updateView(position: Int, item: MemberTransaction) {
        setText(R.id.tv_sn, item.docNum)

        setText(R.id.tv_status, "【${item.docStatus}】").setTextColor(item.docStatus.statusColor())
        view(R.id.tv_type).setBackgroundTint(item.docType.statusColor())
        setText(R.id.tv_type, item.docType)

        // Each branch sets visibility explicitly, because a recycled row may still carry the
        // previous item's state.
        if ("定金" == item.docType) {
            view(R.id.tv_product).hide()
            view(R.id.tv_info).hide()
        } else {
            // Names longer than four characters are cut, for example "ABCDEFG" becomes "ABCD...".
            val name = if (item.itemName.length <= 4) item.itemName else item.itemName.substring(0, 4) + "..."
            setText(R.id.tv_product, name).show()
            setText(R.id.tv_info, "共${item.number}件/${item.gramTotal.moneyStyle()}克").show()
        }

        setText(R.id.tv_user_name,item.guideName)
        setText(R.id.tv_store,item.storeName)
        setText(R.id.tv_date,item.docDate)
        setText(R.id.tv_amount, item.docTotal.moneyStyle().toString())
        // Overwrites `tv_info` with the same text for every row, while visibility still follows
        // the branch above.
        setText(R.id.tv_info, "共${item.number}件/${item.gramTotal.moneyStyle()}克")

    }

}
