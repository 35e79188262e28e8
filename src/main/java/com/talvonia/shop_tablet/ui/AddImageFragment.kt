/*
 * Shows a grid of chosen images whose list always ends with the Uri.EMPTY placeholder, which
 * AddImageAdapter draws as the add cell. Tapping the placeholder opens ImageSelectFragment inside
 * DialogActivity. The returned file paths are then inserted ahead of the placeholder.
 * Long-pressing a real image asks for confirmation before removing it.
 */
package com.talvonia.shop_tablet.ui

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.garravio.util.AlertDialogUtil
import com.garravio.util.fillIntentArguments
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.ItemMarginDecoration
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.ctx
import java.io.File

class AddImageFragment : ItemListFragment<Uri>() {

    override fun createAdapter(list: List<Uri>): AddImageAdapter {
        return AddImageAdapter(list)
    }

    override fun initView(view: View) {
        setDataAndRefresh(arrayListOf(Uri.EMPTY))
    }

    override fun onItemClick(position: Int, item: Uri) {
        if (Uri.EMPTY == item) {
            // The list size includes the placeholder, so with 3 images (size 4) up to 7 more may
            // be picked, which keeps the total at 10, matching the adapter's maxCount.
            val pairs = arrayOf("FragmentBody" to FragmentBody(ImageSelectFragment::class.java, "maxSelect" to 11 - list.size))
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                // The result goes to the parent fragment when this one is nested, otherwise to
                // this fragment, with request code 0.
                act.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.run {
            val images = getStringArrayExtra("list").map { Uri.fromFile(File(it)) }
            // The placeholder is removed and then re-added so it stays last, the slot the adapter
            // draws as the add cell.
            list.remove(Uri.EMPTY)
            list.addAll(images)
            list.add(Uri.EMPTY)
            notifyDataSetChanged()
        }
    }

    override fun onItemLongClick(position: Int, item: Uri): Boolean {
        if (Uri.EMPTY != item) {
            // The index is looked up when the dialog is confirmed, so it reflects any list changes
            // made while the dialog was open.
            AlertDialogUtil.show(ctx, "确定删除？", { _, _ ->
                remove(list.indexOf(item))
            })
        }
        // The long press is consumed even on the placeholder.
        return true
    }


    override fun configListView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // The grid has five columns.
        recyclerView.layoutManager = GridLayoutManager(ctx, 5)
        recyclerView.addItemDecoration(ItemMarginDecoration(activity.dimen(R.dimen.smallSmallMargin)))

    }
}
