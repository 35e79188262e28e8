/*
 * Shows a list of ImageBean items, each sized by its aspect ratio and loaded from its URL.
 */
package com.talvonia.shop_tablet.ui.base.adapter

import com.garravio.ui.widgets.ScaleImageView
import com.garravio.util.ImageLoaderUtils
import com.talvonia.entity.ImageBean
import com.talvonia.shop_tablet.R

class SimpleImageAdapter(list: List<ImageBean>) : SimpleAdapter<ImageBean>(list, R.layout.simple_image_item_layout) {

    override fun updateView(position: Int, item: ImageBean) {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        with(imageView(R.id.iv) as ScaleImageView) {
            // The ratio is height over width as a float, so a 600 by 400 image gives a scale of
            // 1.5.
            setScale(item.imageHeigh.toFloat() / item.imageWidth)
            ImageLoaderUtils.loader(item.imageUrl, this)
        }
    }

}
