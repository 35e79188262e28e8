/*
 * Renders crop material rows: image, code and name, the two gram weights and a colored status,
 * plus a checkbox image cb_ shown only when the list is editable. The checkbox reads the select
 * set passed in by the owner, which mutates it; this adapter never changes it.
 */
package com.talvonia.shop_tablet.ui.inventory

import com.garravio.util.hide
import com.garravio.util.loaderUrl
import com.garravio.util.show
import com.talvonia.entity.CropMaterialItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import unnamed.statusColor

class CropMaterialAdapter(list: List<CropMaterialItem>, val isReadOnly: Boolean, val select: Set<String>) : SimpleAdapter<CropMaterialItem>(list, R.layout.crop_material_item_layout) {
    

    override fun initView() {
        if (isReadOnly)
            imageView(R.id.cb_).hide()
        else
            imageView(R.id.cb_).show()
    }

    override fun updateView(position: Int, item: CropMaterialItem) {
        imageView(R.id.iv).loaderUrl(item.imageUrl)
        setText(R.id.tv_name, item.cutItemCode + " " + item.cutItemName)
        setText(R.id.tv_weight, "${item.cutItemGram}g")
        setText(R.id.tv_weight_crop, "${item.cutGram}g")
        setText(R.id.tv_status, item.lineStatusName).setTextColor(item.lineStatusName.statusColor())
        if (!isReadOnly)
            // Rows with lineStatus "Y" always show cb_e whatever the selection; other rows show
            // cb_p when their lineId is in select, else cb_n.
            imageView(R.id.cb_).setImageResource(when {
                "Y" == item.lineStatus -> R.drawable.cb_e
                select.contains(item.lineId) -> R.drawable.cb_p
                else -> R.drawable.cb_n
            })
    }
}
