/*
 * Shows a paged, searchable list of deliveries and opens a detail screen for the tapped one. Each
 * request is built from the current search `key` plus whatever filter `filterDelegate` writes into
 * it. The first page goes through `Handler`, which replaces the rows and shows the total in
 * `tv_num`. Later pages go through `MoreHandler`, which only appends rows. Toolbar searches and OK
 * results from other screens both change state first and then call `pageResources.refresh()`.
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
import com.talvonia.entity.DeliveryItem
import com.talvonia.entity.request.DeliveryListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.DeliveryListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

class DeliveryListFragment : PageItemListFragment<DeliveryItem>() {

    override val layoutResource = R.layout.fragment_delivery

    override fun createAdapter(list: List<DeliveryItem>) = DeliveryAdapter(list, this)

    val tv_num : TextView by bindView(R.id.tv_num)
    /**
     * Since only `Handler` writes `tv_num`, appending pages never changes the count shown; it
     * stays at the value from the last full load.
     */
    override fun createResources() = PageResources(lifecycle, this, Handler(), MoreHandler())

    /**
     * The request is rebuilt on every call, so the latest search key and filter apply to the next
     * refresh.
     */
    override fun createRequest(): PageRequest = DeliveryListRequest(key).apply { filterDelegate.getFilter(this) }

    /**
     * Stays empty until the toolbar search supplies text.
     */
    var key: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page as soon as the view exists, with no user action needed.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    // Opens the delivery detail inside a DialogActivity
    override fun onItemClick(position: Int, item: DeliveryItem) {
        // Only the delivery's `docNum` is passed, under the argument name "item".
        val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(DeliveryDetailFragment::class.java, "item" to item.docNum))
        val act = activity
        // If the activity is null or not a `FragmentActivity`, the click does nothing.
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, pairs)
            // Launching through the parent fragment when one exists sends the result for request
            // code 0 to that fragment rather than to this one.
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    inner class Handler : LoadingResponseHandler<DeliveryListResponse>(this@DeliveryListFragment) {
        override fun onNormal(res: DeliveryListResponse) {
            setDataAndRefresh(res.dataLine)
            // The total comes from the response, not from the number of rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<DeliveryListResponse>() {
        override fun onNormal(res: DeliveryListResponse) {
            addData(res.dataLine)
        }
    }

    override fun configListView(recyclerView: RecyclerView) = super.configListView(recyclerView).apply {
        // Adds the `bigMargin` dimension as left and right padding; top and bottom stay 0.
        activity.dimen(R.dimen.bigMargin).let {
            recyclerView.setPadding(it, 0, it, 0)
        }
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "到货管理"
            inflateMenu(R.menu.search)
            // Each submitted query replaces `key` and reloads the list.
            commSearchView("请输入到货单号或产品编码") { key = it; pageResources.refresh() }
        }
    }

    /**
     * Property initialisers run at construction, so this delegate already exists before `initView`
     * uses it.
     */
    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "Delivery")

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate is updated before the refresh so the new filter goes into the request; any
        // OK result causes a reload.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }
}
