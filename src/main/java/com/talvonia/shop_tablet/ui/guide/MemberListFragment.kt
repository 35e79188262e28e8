/*
 * Shows a paged, searchable and filterable member list, and opens member detail or member
 * management screens inside a DialogActivity. Each load calls createRequest, which builds a
 * MemberListRequest from the current search key and lets FilterDelegate add the chosen filters.
 * Handler replaces the list and shows the total count, while MoreHandler only appends a further
 * page. The list reloads when the view is created, when a search is submitted and on activity
 * results.
 */
package com.talvonia.shop_tablet.ui.guide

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
import com.talvonia.entity.Member
import com.talvonia.entity.request.MemberListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.MemberListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class MemberListFragment : PageItemListFragment<Member>() {
    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                // Tapping the search item itself does nothing here; search text arrives through
                // the commSearchView callback set up in settingToolBar.
                R.id.menu_search -> {
                }
                else -> {
                    // Any other menu item opens the member management dialog
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(MemberManagementFragment::class.java)))
                        // The result goes to the parent fragment when this one is nested and to
                        // this fragment otherwise, with request code 0.
                        act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                    }
                }
            }
            // Returning true marks every menu click as handled, including the search item.
            true
        }
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "会员管理"
            inflateMenu(R.menu.member_add)
            commSearchView("会员/手机号/姓名") {
                // The new search text is stored first so that the refresh, which calls
                // createRequest, sends it.
                key = it
                pageResources.refresh()
            }
        }
    }

    override val layoutResource = R.layout.fragment_member

    override fun onItemClick(position: Int, item: Member) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            // Only the member's userCode is passed to the detail screen, under "item".
            fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(MemberDetailFragment::class.java, "item" to item.userCode)))
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun createAdapter(list: List<Member>): MemberAdapter = MemberAdapter(list, false)

    /**
     * Handler replaces the list and updates the count, while MoreHandler only appends rows.
     */
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the list as soon as the view exists; key is still empty at this point.
        pageResources.refresh()
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        val padding = dimen(R.dimen.bigMargin)
        // Only left and right padding is added; top and bottom stay at zero.
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    val tv_num: TextView by bindView(R.id.tv_num)

    inner class Handler : LoadingResponseHandler<MemberListResponse>(this@MemberListFragment) {
        override fun onNormal(res: MemberListResponse) {
            setDataAndRefresh(res.dataLine)
            // Shows the server's totalCount rather than the number of rows loaded so far.
            tv_num.text = "${res.totalCount}"
        }
    }

    inner class MoreHandler : DefaultResponseHandler<MemberListResponse>() {
        override fun onNormal(res: MemberListResponse) {
            // Appending a page leaves tv_num unchanged.
            addData(res.dataLine)
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Filter results are applied before the refresh so that the new request uses them, and
        // results from the detail or management dialogs also reload the list.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

    /**
     * Search text typed in the toolbar; an empty value means no search term.
     */
    var key = ""

    /**
     * Owns the btn_filter button and is handed each request in createRequest to add the chosen
     * filters.
     */
    val filterDelegate = FilterDelegate(this, R.id.btn_filter,"Member")

    override fun createRequest(): PageRequest {
        // A new request is built on every load, so changes to key or to the filters apply to the
        // next page fetched.
        val request = MemberListRequest(key)
        filterDelegate.getFilter(request)
        return request
    }
}
