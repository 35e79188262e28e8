/*
 * Stacks the images passed under the "list" argument vertically in ll_image, each stretched to the
 * container width with its height kept in proportion.
 */
package com.talvonia.shop_tablet.ui.products

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.garravio.util.addTo
import com.garravio.util.loaderUrl
import com.talvonia.entity.ImageBean
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.ctx
import android.view.View

class SeriesDetailInfoFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_series_detail_info

    override fun initView(view: View) {
        val list = arguments.getSerializable("list") as List<ImageBean>
        loadImageList(list)
    }

    private fun loadImageList(list: List<ImageBean>) {
        val llImage = rootView.findViewById(R.id.ll_image) as LinearLayout
        // Posted so the block runs after layout, once llImage.width is measured; read earlier, the
        // width can still be 0, giving every image zero height.
        llImage.post {
            val vWidth = llImage.width
            // Example: an 800-wide, 600-high image in a 1200-wide container gets height 600 * 1200
            // / 800 = 900; multiplying first means integer truncation happens only in the final
            // division.
            list.forEach { bean ->
                ImageView(ctx).apply {
                    // scale the height so the image fills the container width at its own aspect ratio
                    layoutParams = LinearLayout.LayoutParams(matchParent,
                            bean.imageHeigh * vWidth / bean.imageWidth)
                    loaderUrl(bean.imageUrl)
                    addTo(llImage)
                }
            }

        }
    }

}
