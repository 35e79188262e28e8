/*
 * Shows a paged list of demand documents. Each request is built fresh from the current search key
 * and the filter delegate's settings. Handler replaces the list and shows the server's total
 * count, and MoreHandler appends further pages. Tapping a row opens DialogActivity hosting
 * DemandDetailFragment for that row's docNum. Menu items other than search open SubDemandFragment.
 * Returning from an activity with OK passes the result to the filter delegate and then reloads.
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
import com.talvonia.entity.DemandItem
import com.talvonia.entity.request.DemandListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.DemandListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

class DemandListFragment : PageItemListFragment<DemandItem>() {

    override val layoutResource: Int = R.layout.fragment_demand
    val tv_num: TextView by bindView(R.id.tv_num)
    /**
     * Search text from the toolbar search view. Empty until the user searches. createRequest reads
     * it, so a new value only takes effect on the next refresh.
     */
    var key = ""
    /**
     * Fills filter fields into each request and handles the results that come back from the filter
     * screen.
     */
    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "DDemand")


    override fun onItemClick(position: Int, item: DemandItem) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf("FragmentBody" to
                    FragmentBody(DemandDetailFragment::class.java, "item" to item.docNum)))
            // Passes the parent fragment when nested, so that fragment receives the result. The
            // request code is 0.
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }


    override fun createAdapter(list: List<DemandItem>): DemandAdapter =
            DemandAdapter(list)

    /**
     * Handler replaces the list and MoreHandler appends to it.
     */
    override fun createResources(): PageResources<*> =
            PageResources(lifecycle, this, Handler(), MoreHandler())

    /**
     * Built again for every page request, so the latest key and filter always apply.
     */
    override fun createRequest(): PageRequest {
        val request = DemandListRequest(key)
        filterDelegate.getFilter(request)
        return request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page as soon as the view exists.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            // Any menu item other than search opens the sub-demand dialog
            if (it.itemId != R.id.menu_search) {
                val act = activity
                if (act is FragmentActivity) {
                    val intent = Intent(act, DialogActivity::class.java)
                    fillIntentArguments(intent, arrayOf("FragmentBody" to
                            FragmentBody(SubDemandFragment::class.java)))
                    act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                }
            }
            // Returning true marks every menu click as consumed, including the search item.
            true
        }
    }


    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        val padding = dimen(R.dimen.bigMargin)
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "要货管理"
            inflateMenu(R.menu.demand_list)
            commSearchView("请输入要货单号") {
                key = it
                // The key is set before refreshing so that createRequest picks it up.
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate is updated first so that the refresh uses the new filter.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

    inner class Handler : LoadingResponseHandler<DemandListResponse>(this@DemandListFragment) {
        override fun onNormal(res: DemandListResponse) {
            setDataAndRefresh(res.dataLine)
            // Shows the server's total, which can exceed the number of rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<DemandListResponse>() {
        override fun onNormal(res: DemandListResponse) {
            addData(res.dataLine)
        }
    }

}
