/*
 * Shows a paged, searchable list of display items and opens detail or management screens in a
 * DialogActivity. Each refresh builds a new request from the current search key and the filter
 * held by filterDelegate, so any change to either must be followed by pageResources.refresh() to
 * take effect. Handler replaces the list and shows the total count from the response, while
 * MoreHandler only appends rows. A refresh runs once the view exists, after each search submit and
 * after every OK activity result.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.DisplayItem
import com.talvonia.entity.request.DisplayListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.DisplayListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

class DisplayListFragment : PageItemListFragment<DisplayItem>() {
    val tv_num: TextView by bindView(R.id.tv_num)

    override val layoutResource: Int
        get() = R.layout.fragment_display

    override fun createAdapter(list: List<DisplayItem>): DisplayAdapter {
        return DisplayAdapter(list)
    }

    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun createRequest(): PageRequest {
        // A new request is made on every call, so the latest key and filter are always used;
        // filterDelegate writes its filter fields into it.
        val request = DisplayListRequest(key)
        filterDelegate.getFilter(request)
        return request
    }

    /**
     * Empty until a search is submitted, so the first load sends an empty key.
     */
    var key = ""
    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "DCount")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load only after the view exists, since Handler writes to tv_num.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                // Both menu entries open the same fragment and differ only in the "from" argument
                // passed to it.
                R.id.menu_up -> startActivityFromFragment(this, FragmentBody(DisplayManagementFragment::class.java, "from" to "UCounter"))
                R.id.menu_down -> startActivityFromFragment(this, FragmentBody(DisplayManagementFragment::class.java, "from" to "DCounter"))
            }
            // Returns true for any item id, so every menu click counts as handled.
            true
        }
    }

    override fun onItemClick(position: Int, item: DisplayItem) {
        startActivityFromFragment(this, FragmentBody(DisplayDetailFragment::class.java, "item" to item.docNum, "type" to item.docType))
    }

    // Opens the given body in a DialogActivity, routing the result to the parent fragment when there is one
    private fun startActivityFromFragment(fragment: Fragment, body: FragmentBody) {
        val act = fragment.activity
        // When the fragment is not attached to a FragmentActivity, nothing is launched.
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf("FragmentBody" to body))
            // Every launch uses request code 0, so onActivityResultOK cannot tell results apart
            // and always passes them to filterDelegate and then refreshes.
            act.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 0)
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Adds padding only on the left and right, leaving the top and bottom at 0.
        recyclerView.setPadding(activity.dimen(R.dimen.bigMargin), 0, activity.dimen(R.dimen.bigMargin), 0)
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "产品陈列"
            inflateMenu(R.menu.display_list)

            commSearchView("请输入上/下柜单号或产品编码") {
                // Stores the key before refreshing so that createRequest picks up the new text.
                key = it
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter is updated before the refresh, so the reload uses the new filter.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

    inner class Handler : LoadingResponseHandler<DisplayListResponse>(this@DisplayListFragment) {
        override fun onNormal(res: DisplayListResponse) {
            setDataAndRefresh(res.dataLine)
            // Shows the server's total count, not the number of rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<DisplayListResponse>() {
        override fun onNormal(res: DisplayListResponse) {
            // Appends the next page and leaves tv_num unchanged, since the total was already set
            // by Handler.
            addData(res.dataLine)
        }
    }
}
