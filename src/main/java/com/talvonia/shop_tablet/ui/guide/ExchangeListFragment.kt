/*
 * Shows a paged, searchable and filterable list of Exchange records, with a summary line above the
 * list. Each refresh builds a new request from the current search key plus the filter held by
 * filterDelegate. A refresh runs when the view is created, when a search is submitted and after
 * any OK activity result. Handler takes the first page, replacing the list and redrawing the
 * summary, while MoreHandler appends later pages. Tapping a row opens its detail in a
 * DialogActivity, and the add menu opens a sub-form there.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.Exchange
import com.talvonia.entity.request.ExchangeListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.ExchangeListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class ExchangeListFragment : PageItemListFragment<Exchange>() {

    override val layoutResource: Int = R.layout.fragment_exchange

    val tv_info: TextView by bindView(R.id.tv_info)

    override fun createAdapter(list: List<Exchange>) = ExchangeAdapter(list, this)

    /**
     * Two handlers are passed: Handler replaces the data and the summary, and MoreHandler only
     * appends rows.
     */
    override fun createResources(): PageResources<*> = PageResources<Exchange>(lifecycle, this, Handler(), MoreHandler())

    /**
     * The request is rebuilt on every call, so the latest key and filter are always used. The key
     * goes in first, and then the delegate writes its filter fields into the same request.
     */
    override fun createRequest(): PageRequest {
        val request = ExchangeListRequest(key)
        filterDelegate.getFilter(request)
        return request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageResources.refresh()
    }

    /**
     * This is created with the fragment, before any view exists. initView and onActivityResultOK
     * later hand it view setup and returned results.
     */
    val filterDelegate = FilterDelegate(this@ExchangeListFragment, R.id.btn_filter, "Exchange")

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        // Any item other than search opens SubExchangeFragment with from=Exchange1. Returning true
        // for every item marks all menu clicks as handled.
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId != R.id.menu_search) {
                DialogActivity.startActivity(this, FragmentBody(SubExchangeFragment::class.java, "from" to "Exchange1"))
            }
            return@setOnMenuItemClickListener true
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Only left and right padding are set, both to bigMargin, and top and bottom stay at zero.
        val padding = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    /**
     * This is the search text sent by createRequest. It starts empty and is replaced on each
     * search submission.
     */
    var key = ""

    override fun settingToolBar() {
        toolbar?.apply {
            setTitle("退货管理")
            inflateMenu(R.menu.exchange_add)

            // On submit, the typed text becomes the key and the list reloads from the first page.
            val searchView = commSearchView("请输入单号/产品编码/会员") {
                key = it
                pageResources.refresh()
            }
        }
    }


    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate gets the result before the refresh, so a changed filter is already in the
        // next request. The refresh happens for every OK result, whatever the request code.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }

    override fun onItemClick(position: Int, item: Exchange) {
        // Only the document number is passed, so the detail screen receives just that identifier.
        DialogActivity.startActivity(this, FragmentBody(ExchangeDetailFragment::class.java, "item" to item.docNum))
    }

    inner class Handler : LoadingResponseHandler<ExchangeListResponse>(this@ExchangeListFragment) {
        override fun onNormal(res: ExchangeListResponse) {
            setDataAndRefresh(res.dataLine)
            val colorStart = "<font color='#333333'>"
            val colorEnd = "</font>"
            // The numbers are wrapped in #333333 font tags for HTML rendering. For example,
            // totalCount 12 and docQCount 30 give 共12条记录, then 30件/ with the formatted gram total
            // and g, then ￥ with the formatted price total.
            val info = "共${colorStart}${res.totalCount}${colorEnd}条记录" +
                    "${"\t"}${colorStart}${res.docQCount}${colorEnd}件/${colorStart}${res.docGramTotal.moneyStyle()}${colorEnd}g" +
                    "${"\t"}￥${colorStart}${res.docPriceTotal.moneyStyle()}${colorEnd}"
            val fromHtml = Html.fromHtml(info)
            tv_info.text = fromHtml
        }
    }

    inner class MoreHandler : DefaultResponseHandler<ExchangeListResponse>() {
        override fun onNormal(res: ExchangeListResponse) {
            // Later pages only add rows, and the summary line keeps the values from the last
            // first-page load.
            addData(res.dataLine)
        }
    }

}
