/*
 * Binds image URIs to grid cells. The final entry of the backing list is drawn as an add button
 * and every other entry as a cropped image, while the visible count is capped at maxCount.
 */
package com.talvonia.shop_tablet.ui

import android.net.Uri
import android.widget.ImageView
import com.garravio.util.loaderUri
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class AddImageAdapter(list: List<Uri>) : SimpleAdapter<Uri>(list, R.layout.add_image_layout) {

    val maxCount = 10

    override fun updateView(position: Int, item: Uri) {
        val iv = imageView(R.id.iv)

        // the last slot of the underlying list is the "add" placeholder
        if (position == super.getItemCount() - 1) {
            iv.setImageResource(R.drawable.ic_add)
            iv.setBackgroundResource(R.drawable.ic_add_bg)
            iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            iv.loaderUri(item)
            // Clearing the background removes the add-button background that a recycled
            // placeholder cell may still carry.
            iv.setBackgroundResource(0)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP

        }
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With 12 entries only 10 are shown, so past the cap the trailing placeholder is no longer
        // displayed.
        return if (count > maxCount) maxCount else count
    }

}
