/*
 * Fills one inventory_item_layout row per InventoryItem with its image, its code and name,
 * counName, on-hand date, weights with a "g" suffix, sale price, and an attributes line that
 * appears only when attributes has text.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.text.TextUtils
import com.garravio.util.hide
import com.garravio.util.loaderUrl
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.talvonia.entity.InventoryItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class InventoryAdapter(list: MutableList<InventoryItem>) : SimpleAdapter<InventoryItem>(list, R.layout.inventory_item_layout) {
    override fun updateView(position: Int, item: InventoryItem) {
        imageView(R.id.iv).loaderUrl(item.imageUrl)
        setText(R.id.tv_name, "${item.itemCode} ${item.itemName}")
        setText(R.id.tv_address, item.counName)
        setText(R.id.tv_date, item.onHandDate)
        setText(R.id.tv_weight, "${item.gram.moneyStyle()}g")
        setText(R.id.tv_gold_weight, "${item.goldGram.moneyStyle()}g")
        setText(R.id.tv_price, item.salePrice.moneyStyle())
        // TextUtils.isEmpty covers both null and "", and show() in the other branch makes a
        // recycled row's earlier hidden line visible again.
        if (TextUtils.isEmpty(item.attributes)) {
            view(R.id.tv_info).hide()
        } else {
            setText(R.id.tv_info, item.attributes).show()
        }
    }
}
