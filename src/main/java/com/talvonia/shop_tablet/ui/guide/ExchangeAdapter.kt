/*
 * Binds one Exchange record to a row of the exchange_item_layout list item. It fills in the
 * document number, status, guide, date, total and member fields. It then fills one or two product
 * lines and shows the second line only when that product has a positive count.
 */
package com.talvonia.shop_tablet.ui.guide

import android.support.v4.app.Fragment
import android.text.TextUtils
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.garravio.util.hide
import com.talvonia.entity.Exchange
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class ExchangeAdapter(list: List<Exchange>, val fragment: Fragment) :
        SimpleAdapter<Exchange>(list, R.layout.exchange_item_layout) {

    override fun updateView(position: Int, item: Exchange) {

        setText(R.id.tv_sn, item.docNum)

        // The status text is wrapped in 【】 and coloured by the status value itself, so each status
        // gets its own text colour.
        setText(R.id.tv_status, "【${item.docStatus}】").setTextColor(item.docStatus.statusColor())

        setText(R.id.tv_user_name, item.guideName)

        setText(R.id.tv_date, item.docDate)

        setText(R.id.tv_amount, item.docTotal.moneyStyle().toString())

        // Product names longer than four characters are cut to four and given "...". For example,
        // a six-character name shows its first four characters followed by "...", while a name of
        // four or fewer is shown whole.
        setText(R.id.tv_product_1, if (item.itemNameD.length <= 4) item.itemNameD else item.itemNameD.substring(0, 4) + "...")

        setText(R.id.tv_info_1, "共${item.numberD}件/${item.gramTotalD}克")

        // The check is made on memberCode, but the text shown is memberName.
        setText(R.id.tv_name, if (TextUtils.isEmpty(item.memberCode)) "无" else item.memberName)// 没有会员就显示无

        // A count of zero or below hides the whole second product row rather than leaving its old
        // text visible.
        if (item.numberE > 0) {
            setText(R.id.tv_product_2, if (item.itemNameE.length <= 4) item.itemNameE else item.itemNameE.substring(0, 4) + "...")

            setText(R.id.tv_info_2, "共${item.numberE}件/${item.gramTotalE}克")

            view(R.id.ll_product_2).show()
        } else {
            view(R.id.ll_product_2).hide()
        }

    }

}
