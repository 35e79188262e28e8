/*
 * Lists members page by page, narrowed by a search term typed into the toolbar, and closes with
 * the tapped member returned to the caller under the key "item". The search callback stores the
 * term in `key` and then refreshes, so every request built by `createRequest` carries the latest
 * term. `Handler` responses replace the list and update the total count, while `MoreHandler`
 * responses append rows to it.
 */
package com.talvonia.shop_tablet.ui.guide

import android.support.v4.view.MenuItemCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.talvonia.entity.Member
import com.talvonia.entity.request.MemberListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.MemberListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class MemberSelectFragment : PageItemListFragment() {

    override val layoutResource = R.layout.fragment_member

    /**
     * Shows the server's total match count from the latest `Handler` response, not the number of
     * rows loaded so far.
     */
    private val tv_num: TextView by bindView(R.id.tv_num)

    /**
     * The search term starts empty and is replaced on each search before the list refreshes.
     */
    private var key = ""

    override fun createAdapter(list: MutableList<Member>) = MemberAdapter(list, true)

    override fun onItemClick(position: Int, item: Member) {
        okFinish("item" to item)
    }

    /**
     * `Handler` replaces the list contents and `MoreHandler` only appends to them.
     */
    override fun createResources() = PageResources(lifecycle, this,
            Handler(), MoreHandler())

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        val padding = activity.dimen(R.dimen.bigMargin)
        // Adds only horizontal padding, so rows keep their full vertical extent.
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    override fun initView(view: View) {
        settingToolBar()
        (view.findViewById(R.id.btn_filter) as View).hide()
    }

    override fun settingToolBar() {
        getToolbar()?.let { bar ->
            bar.title = "会员选择"
            bar.inflateMenu(R.menu.search)
            // The term is assigned before `refresh()` so the new request is built with it.
            bar.commSearchView("请输入会员/手机号/姓名") { q ->
                key = q
                pageResources.refresh()
            }.postDelayed({
                MenuItemCompat.expandActionView(bar.menu.findItem(R.id.menu_search))
            }, 200)
        }
    }

    override fun createRequest(): PageRequest = MemberListRequest(key)

    inner class Handler : LoadingResponseHandler<MemberListResponse>(this@MemberSelectFragment) {
        override fun onNormal(res: MemberListResponse) {
            setDataAndRefresh(res.dataLine)
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<MemberListResponse>() {
        override fun onNormal(res: MemberListResponse) {
            addData(res.dataLine)
        }
    }
}
