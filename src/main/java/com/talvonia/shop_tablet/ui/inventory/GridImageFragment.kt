/*
 * Shows a list of ImageBean entries as a five-column grid of images and opens a full-size viewer
 * when one is tapped. The list arrives as a serializable fragment argument under "list" and is
 * loaded once in initView. A click passes every image URL and the tapped position to
 * ImageShowFragment, hosted inside DialogActivity.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.view.View
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.ImageBean
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.ImageShowFragment
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.ItemMarginDecoration
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.ctx

class GridImageFragment : ItemListFragment<ImageBean>() {
    override fun createAdapter(list: List<ImageBean>): GridImageAdapter {
        return GridImageAdapter(list)
    }

    override fun initView(view: View) {
        (arguments?.getSerializable("list") as? List<ImageBean>)?.run {
            setDataAndRefresh(this)
        }
    }

    override fun onItemClick(position: Int, item: ImageBean) {
        // Opens the full-size image viewer in a dialog activity, starting at the clicked image
        val body = FragmentBody(
                ImageShowFragment::class.java,
                "list" to list.map { it.imageUrl },
                "index" to position
        )
        activity?.apply {
            if (this is FragmentActivity) {
                // Starting from the parent fragment when there is one sends the result for request
                // code 0 to that parent instead of this fragment.
                startActivityFromFragment(parentFragment ?: this@GridImageFragment, Intent(this, DialogActivity::class.java).apply {
                    fillIntentArguments("FragmentBody" to body)
                }, 0)
            }
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // Fixed at five columns per row, whatever the screen width.
        recyclerView.layoutManager = GridLayoutManager(ctx, 5)
        recyclerView.addItemDecoration(ItemMarginDecoration(activity.dimen(R.dimen.smallSmallMargin)))
    }
}
