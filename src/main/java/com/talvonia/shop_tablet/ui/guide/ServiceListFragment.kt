/*
 * Shows a paged, searchable and filterable list of Service items, with the total count in a header
 * text view. Each load builds a ServiceListRequest from the current search key plus the filter
 * delegate's settings. PageResources gets two handlers: Handler replaces the list and sets the
 * count, and MoreHandler appends the next page. A search submit, the view being created and every
 * OK activity result all call pageResources.refresh(). Item taps and non-search menu items open
 * DialogActivity, which hosts the fragment class and arguments carried in a FragmentBody.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.Service
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.request.ServiceListRequest
import com.talvonia.entity.response.ServiceListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

class ServiceListFragment : PageItemListFragment<Service>() {

    override val layoutResource = R.layout.fragment_service

    override fun createAdapter(list: MutableList<Service>) = ServiceAdapter(list, this)

    override fun createResources() = PageResources(lifecycle, this, Handler(), MoreHandler())

    val tv_num: TextView by bindView(R.id.tv_num)

    /**
     * Holds the toolbar search text; createRequest reads it on every build, so a new value only
     * takes effect on the next refresh.
     */
    var key = ""
    /**
     * The filter delegate writes its chosen filter fields onto the fresh request, so search key
     * and filter are combined in every page request.
     */
    override fun createRequest(): PageRequest = ServiceListRequest(key).apply {
        filterDelegate.getFilter(this)
    }

    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "Service")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load once the view and its bindings exist.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        getToolbar()?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(it: MenuItem): Boolean {
                // Every menu item except search opens SubServiceFragment in a dialog, tagged with
                // "from" set to "Service".
                if (it.itemId != R.id.menu_search) {
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to
                                FragmentBody(SubServiceFragment::class.java, "from" to "Service")))
                        // The parent fragment is passed when this one is nested, so the result for
                        // request code 0 goes to that parent; otherwise it goes to this fragment.
                        act.startActivityFromFragment(parentFragment ?: this@ServiceListFragment, intent, 0)
                    }
                }
                return true
            }
        })
    }

    inner class Handler : LoadingResponseHandler<ServiceListResponse>(this@ServiceListFragment) {
        override fun onNormal(res: ServiceListResponse) {
            setDataAndRefresh(res.dataLine)
            // Shows the server's total count, not the size of the rows loaded so far.
            tv_num.text = "${res.totalCount}"
        }
    }

    inner class MoreHandler : DefaultResponseHandler<ServiceListResponse>() {
        override fun onNormal(res: ServiceListResponse) {
            addData(res.dataLine)
        }
    }

    override fun onItemClick(position: Int, item: Service) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf("FragmentBody" to
                    FragmentBody(ServiceDetailFragment::class.java, "item" to item.docNum)))
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Adds bigMargin padding on the left and right only; top and bottom stay at 0.
        activity.dimen(R.dimen.bigMargin).apply { recyclerView.setPadding(this, 0, this, 0) }
    }


    override fun settingToolBar() {
        getToolbar()?.apply {
            title = "服务"
            inflateMenu(R.menu.service_add)

            // Submitting a search stores the text in key and reloads from the start with it.
            commSearchView("请输入单号/产品编码/会员") {
                key = it
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter is updated first so that the refresh below builds its request with the new
        // filter.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

}
