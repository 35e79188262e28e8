/*
 * Fills one row of the demand list from a DemandItem: document number, bracketed status tinted by
 * statusColor, guide name, date, type, and money and gram ranges formatted with moneyStyle.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.garravio.util.moneyStyle
import com.talvonia.entity.DemandItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class DemandAdapter(list: MutableList<DemandItem>) : SimpleAdapter<DemandItem>(list, R.layout.demand_item_layout) {
    override fun updateView(position: Int, item: DemandItem) {
        setText(R.id.tv_sn,item.docNum)
        // The colour comes from the same docStatus value as the text, so the label and its tint
        // stay in step.
        setText(R.id.tv_status,"【${item.docStatus}】").setTextColor(statusColor(item.docStatus))
        setText(R.id.tv_user_name,item.guideName)
        setText(R.id.tv_date,item.docDate)
        // Bounds are joined with a plain hyphen, with no spaces or units.
        setText(R.id.tv_amount,item.minAmount.moneyStyle()+"-"+item.maxAmount.moneyStyle())
        // long document types are cut to four characters
        setText(R.id.tv_product,if(item.docType.length<=4)item.docType else item.docType.substring(0,4)+"...")
        // Each gram bound gets its own "g" suffix, unlike the detail screen.
        setText(R.id.tv_info,item.minGram.moneyStyle()+"g-"+item.maxGram.moneyStyle()+"g")
    }
}
