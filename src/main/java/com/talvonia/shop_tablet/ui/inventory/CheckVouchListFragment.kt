/*
 * A paged list of stock-check vouchers with a search box, a filter button and a total count.
 * PageResources is given two handlers. Judging by their bodies, Handler replaces the rows and
 * updates the count, while MoreHandler appends rows. Every load builds a new request from the
 * search key and the current filter. A load starts when the view is created, when a search is
 * submitted and when an activity returns OK. Tapping a row or a non-search menu item opens
 * DialogActivity hosting a detail or sub fragment.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.CheckVouchItem
import com.talvonia.entity.request.CheckVouchListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.CheckVouchListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class CheckVouchListFragment : PageItemListFragment<CheckVouchItem>() {

    override val layoutResource = R.layout.fragment_check_vouch

    val tv_num: TextView by bindView(R.id.tv_num)

    override fun createAdapter(list: List<CheckVouchItem>): CheckVouchAdapter = CheckVouchAdapter(list, this)

    /**
     * Both handlers are inner classes, so they write straight to this fragment's list and tv_num.
     */
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page as soon as the view exists, with an empty key and the default
        // filter.
        pageResources.refresh()
    }

    inner class Handler : LoadingResponseHandler<CheckVouchListResponse>(this@CheckVouchListFragment) {
        override fun onNormal(res: CheckVouchListResponse) {
            setDataAndRefresh(res.dataLine)
            // Shows the server's totalCount, which can exceed the number of rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<CheckVouchListResponse>() {
        override fun onNormal(res: CheckVouchListResponse) {
            // Appends the next page without touching tv_num, so the count from the last refresh
            // remains.
            addData(res.dataLine)
        }
    }

    /**
     * Search text from the toolbar search view; empty until the user submits a search.
     */
    var key = ""
    /**
     * The filter delegate adds its current selection to the request, so each refresh picks up both
     * the latest key and the latest filter.
     */
    override fun createRequest(): PageRequest = CheckVouchListRequest(key).also { filterDelegate.getFilter(it) }

    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "DCheckVouch")
    override fun initView(view: View) {

        settingToolBar()
        filterDelegate.initView()

        initSwipeRefresh(pageResources)
    }


    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            // Every menu item except search opens SubCheckVouchFragment. The lambda returns true
            // for all items, marking the click as handled.
            if (it.itemId != R.id.menu_search) {
                val act = activity
                if (act is FragmentActivity) {
                    val intent = Intent(act, DialogActivity::class.java)
                    fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(SubCheckVouchFragment::class.java)))
                    // The activity is started for parentFragment when this fragment is nested, so
                    // the result goes to that fragment; otherwise it goes to this one. The request
                    // code is 0.
                    act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                }
            }
            true
        }
    }

    override fun onItemClick(position: Int, item: CheckVouchItem) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            // The detail screen gets only the voucher's docNum, under the key "item".
            fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(CheckVouchDetailFragment::class.java, "item" to item.docNum)))
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        val padding = activity.dimen(R.dimen.bigMargin)
        // Only left and right padding is set; top and bottom stay 0.
        recyclerView.setPadding(padding,0,padding,0)
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "盘点管理"
            inflateMenu(R.menu.check_vouch)
            // Submitting a search stores the text in key and reloads from the first page.
            val searchView = commSearchView("请输入盘点单号或日期") {
                key = it
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // The filter delegate reads the result first, so the refresh that follows builds its
        // request with the updated filter.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

}
