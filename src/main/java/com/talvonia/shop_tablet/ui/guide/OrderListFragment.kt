/*
 * Shows a paged list of orders with a search box, a filter button and a summary line. Every load
 * builds an OrderListRequest from the current search key plus the filter delegate's settings.
 * Handler replaces the list and redraws the summary, while MoreHandler only appends rows. The list
 * is refreshed when the view is created, on each search, and after any OK activity result.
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
import com.garravio.util.startActivityForResult
import com.talvonia.entity.Order
import com.talvonia.entity.request.OrderListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.OrderListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class OrderListFragment : PageItemListFragment<Order>() {
    override val layoutResource = R.layout.fragment_order
    override fun createAdapter(list: MutableList<Order>) = OrderAdapter(list,this)
    /**
     * Handler, which replaces the data, is passed before MoreHandler, which appends data.
     */
    override fun createResources() = PageResources(lifecycle,this, Handler(), MoreHandler())
    val tv_info by bindView<TextView>(R.id.tv_info)
    /**
     * Starts empty; createRequest reads it on every load, so each refresh uses the latest search
     * text.
     */
    var key = ""
    val filterDelegate = FilterDelegate(this,R.id.btn_filter,"Order")
    override fun createRequest(): PageRequest {
        val request = OrderListRequest(key).apply {
            // Copies the current filter selections onto the new request, so a changed filter takes
            // effect on the next refresh.
            filterDelegate.getFilter(this)
        }
        return (request)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is only requested here, once the view exists.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        //间距
        val padding = activity.dimen(R.dimen.bigMargin)
        // Only horizontal padding is set, bigMargin on each side; top and bottom stay 0.
        recyclerView.setPadding(padding,0,
                padding,0)
    }

    override fun settingToolBar() {
        getToolbar()?.run {
            setTitle("订单管理")
            inflateMenu(R.menu.search)
            commSearchView(this,"请输入单号/产品编码/会员"){
                // Each search replaces key and refreshes; an empty search sends an empty key.
                key = it
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter delegate handles the result before the refresh, so the new request carries
        // any changed filter. The refresh runs for every OK result regardless of requestCode,
        // including returns from the adapter's buttons and from onItemClick.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }


    inner class Handler :LoadingResponseHandler<OrderListResponse>(this@OrderListFragment){
        override fun onNormal(res: OrderListResponse) {
            setDataAndRefresh(res.dataLine)
            // Each number is wrapped in a #333333 font tag so Html.fromHtml draws it in that
            // colour. For example, a totalCount of 6 renders as 共6条记录 with only the 6 coloured.
            val reset = "<font color='#333333'>"
            val reend = "</font>"
            val info0 = "共$reset${res.totalCount}$reend条记录"// 共6条记录
            val info1 = "\t$reset${res.docQCount}$reend件/$reset${res.docGramTotal.moneyStyle()}$reend"+"g"
            val info2 = "\t￥$reset${res.docPriceTotal.moneyStyle()}$reend"
            tv_info.text = Html.fromHtml(info0+info1+info2)
        }
    }

    inner class MoreHandler :DefaultResponseHandler<OrderListResponse>(){
        override fun onNormal(res: OrderListResponse) {
            // Appends the next page without touching tv_info, so the summary keeps the totals from
            // the last refresh.
            addData(res.dataLine)
        }
    }

    override fun onItemClick(position: Int, item: Order) {
        // Opens the detail view keyed by docNum and docType; an OK return triggers
        // onActivityResultOK, which reloads the list.
        startActivityForResult<DialogActivity>(0,
                "FragmentBody" to FragmentBody(OrderDetailFragment::class.java,"item" to item.docNum,"type" to item.docType)
        )
    }

}
