/*
 * Binds image beans to a grid cell and loads each image from its URL into a center-cropped
 * ImageView.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.widget.ImageView

import com.garravio.util.loaderUrl
import com.talvonia.entity.ImageBean
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class GridImageAdapter(list: List<ImageBean>) : SimpleAdapter<ImageBean>(list, R.layout.add_image_layout) {
    override fun updateView(position: Int, item: ImageBean) {
        imageView(R.id.iv).loaderUrl(item.imageUrl)
    }
    override fun initView()  {
        imageView(R.id.iv).apply {
            // Removes the background set in the layout, so only the loaded image is shown.
            setBackgroundResource(0)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
