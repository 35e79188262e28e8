/*
 * Shows a searchable, paged list of delivery documents and opens a document's detail in a dialog
 * activity. PageResources drives the loading: its refresh sends the request built by
 * createRequest, then Handler replaces the list and total count with the first page while
 * MoreHandler appends each later page. The search box stores the typed text in key before
 * refreshing, so every request after that is filtered by it. A detail opened from the list reports
 * back through onActivityResultOK, which passes its data on and reloads the list.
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
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.entity.DeliveryItem
import com.talvonia.entity.request.DeliveryListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.DeliveryListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

import unnamed.statusColor

/**
 * desc:    到货单列表fragment
 */

class BatchDisplayFragment : PageItemListFragment<DeliveryItem>() {

    override val layoutResource = R.layout.batch_fragment_display

    /**
     * Search text read by createRequest; stays empty until the user searches.
     */
    var key = ""
    val tv_num by bindView<TextView>(R.id.tv_num)
    private var select: List<DeliveryDetailItem> = arrayListOf()
    override fun onItemClick(position: Int, item: DeliveryItem) {

        // Only the document number reaches BatchDisplaySubFragment, under the "item" key.
        val pairs = arrayOf("FragmentBody" to FragmentBody<DeliveryItem>(BatchDisplaySubFragment::class.java, "item" to item.docNum))
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, pairs)
            // Starts from the parent fragment when there is one, so the result for request code 0
            // is delivered to that fragment rather than always to this one.
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page once the view exists and super has set it up.
        pageResources.refresh()
    }

    override fun createAdapter(list: List<DeliveryItem>): BatchDisplayAdapter = BatchDisplayAdapter(list)

    override fun initView(view: View) {
        settingToolBar()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
    }

    override fun createRequest(): PageRequest {
        val request = DeliveryListRequest(key)

        return request
    }

    /**
     * Handler handles the first page and MoreHandler each further page.
     */
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            inflateMenu(R.menu.search)
            commSearchView("请输入到货单号") {
                // key must be set before refresh, because the new request reads it.
                key = it
                pageResources.refresh()
            }
        }
    }

    //刷新数据，重新请求一页的数据
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            // Request code 0 is the detail dialog; its "data" extra is passed on through okFinish
            // before the list reloads.
            okFinish("data" to data!!.getSerializableExtra("data"))
        }
        pageResources.refresh()
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        val padding = dimen(R.dimen.bigMargin)
        // Padding is horizontal only; top and bottom stay 0.
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    inner class Handler : LoadingResponseHandler<DeliveryListResponse>(this) {
        override fun onNormal(res: DeliveryListResponse) {
            setDataAndRefresh(res.dataLine)
            // The count shown is the server's totalCount, not the number of rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<DeliveryListResponse>() {
        override fun onNormal(res: DeliveryListResponse) {
            addData(res.dataLine)
        }
    }

    inner class BatchDisplayAdapter (list: List<DeliveryItem>) : SimpleAdapter<DeliveryItem>(list, R.layout.batch_delivery_item_layout){

        override fun updateView(position: Int, item: DeliveryItem) {

            setText(R.id.tv_sn, item.docNum)
            // The status is wrapped in brackets and coloured by statusColor of the same status
            // value.
            setText(R.id.tv_status, "【"+item.docStatus+"】").setTextColor(item.docStatus.statusColor())
            setText(R.id.tv_user_name,item.whsFromName)
            setText(R.id.tv_date, item.docDate)
            setText(R.id.tv_amount,item.docTotal.moneyStyle().toString())

            // Names longer than 4 characters are cut, so "GoldRing" becomes "Gold...", while
            // "Ring" stays whole.
            var productname = if(item.itemName.length <= 4) {
                 item.itemName
            }else {
                item.itemName.substring(0,4)+"..."
            }

            setText(R.id.tv_product, productname)
            // Shows the piece count and the gram total, with the grams formatted by moneyStyle.
            setText(R.id.tv_info,"共"+item.number+"件/"+item.gramTotal.moneyStyle()+"克" )


        }

        override fun updateListener(position: Int, item: DeliveryItem) {
            super.updateListener(position, item)
        }

    }




}
