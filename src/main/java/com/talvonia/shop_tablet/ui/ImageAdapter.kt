/*
 * Binds each Uri row of an image picker: it loads the image into R.id.iv, checks the box when
 * select.isSelect reports the Uri as chosen, and stores the Uri as the box's tag.
 */
package com.talvonia.shop_tablet.ui

import android.net.Uri
import android.widget.CompoundButton
import com.garravio.util.ImageLoaderUtils
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

internal class ImageAdapter(list: List<Uri>, select: ImageSelect)
    : SimpleAdapter<Uri>(list, R.layout.image_select_item_layout) {
    private val select = select

    override fun updateView(position: Int, item: Uri) {
        ImageLoaderUtils.loader(item, imageView(R.id.iv))

        val cb = view(R.id.cb_) as CompoundButton
        cb.isChecked = select.isSelect(item)
        cb.tag = item
    }
}
