/*
 * Binds each material line to a row, formatting gram weight, gold price, loss rate and two money
 * totals, and sets the status text colour from its name. The select set is only read here; the
 * fragment changes it and must redraw the row afterwards. The checkbox is hidden in read-only
 * mode, so its image is set only when editing is allowed.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.annotation.SuppressLint
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.talvonia.entity.OldMaterialDetail
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class SubMaterialAdapter(list: List<OldMaterialDetail>, val isReadOnly: Boolean, val select: Set<String>)
    : SimpleAdapter<OldMaterialDetail>(list, R.layout.sub_material_item_layout) {
    override fun initView() {
        if (isReadOnly) hide(imageView(R.id.cb_))
        else show(imageView(R.id.cb_))
    }

    @SuppressLint("SetTextI18n")
    override fun updateView(position: Int, item: OldMaterialDetail) {
        setText(R.id.tv_name, item.finenessName)
        setText(R.id.tv_weight, item.gram.moneyStyle() + "g")
        setText(R.id.tv_price, item.goldPrice.moneyStyle())
        // A lossRate of 2.5 is shown as "2.5%".
        setText(R.id.tv_loss_rate, "${item.lossRate}%")
        setText(R.id.tv_sum, "￥" + item.sum().moneyStyle())
        setText(R.id.tv_amount, "￥" + item.dealLineTotal.moneyStyle())
        setText(R.id.tv_status, item.lineStatusName).setTextColor(item.lineStatusName.statusColor())
        // Chooses one of three images: cb_e for lines with status "Y", cb_p for ticked lineIds,
        // and cb_n for every other line.
        if (!isReadOnly) {
            if ("Y" == item.lineStatus) {
                imageView(R.id.cb_).setImageResource(R.drawable.cb_e)
            } else {
                if (select.contains(item.lineId)) imageView(R.id.cb_).setImageResource(R.drawable.cb_p)
                else imageView(R.id.cb_).setImageResource(R.drawable.cb_n)
            }
        }
    }
}
