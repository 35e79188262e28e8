/*
 * Shows a paged inventory list that can be searched and filtered, and shows totals for it.
 * createRequest builds each request from the toolbar search key and the filter delegate. Handler
 * replaces the list and renders the totals line, while MoreHandler appends later pages. Tapping a
 * row opens product detail in a dialog activity under request code 0, and a result for that code
 * opens the shopping cart. Between onAttach and onDetach, a local broadcast receiver updates a
 * row's image URL when it gets a broadcast for a matching item code.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.garravio.util.fillIntentArguments
import com.garravio.util.moneyStyle
import com.talvonia.entity.InventoryItem
import com.talvonia.entity.ProductItem
import com.talvonia.entity.request.InventoryListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.InventoryListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.ProductDetailImageFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.ui.products.ProductDetailWrapFragment
import com.talvonia.shop_tablet.util.commSearchView
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.act
import kotlin.LazyThreadSafetyMode

class InventoryListFragment : PageItemListFragment<InventoryItem>() {

    override val layoutResource: Int = R.layout.fragment_inventory
    private val tv_info by bindView<TextView>(R.id.tv_info)

    /**
     * Search text from the toolbar, empty at first; createRequest reads it on every refresh, so a
     * change takes effect only after a reload.
     */
    private var key = ""

    /**
     * Bound to btn_filter; it adds its current filter to each request and handles activity results
     * whose request code is not 0.
     */
    private val filterDelegate = FilterDelegate(this, R.id.btn_filter, "ProductOH")

    /**
     * Copies the row into a ProductItem for the detail screen; counName becomes whsName and
     * onHandDate becomes inDate.
     */
    override fun onItemClick(position: Int, item: InventoryItem) {
        val productItem = ProductItem()
        productItem.itemCode = item.itemCode
        productItem.itemName = item.itemName
        productItem.whsName = item.counName
        productItem.setGram(item.gram)
        productItem.price = item.salePrice
        productItem.inDate = item.onHandDate
        productItem.attributes = item.attributes

        val host = activity
        if (host is FragmentActivity) {
            val intent = Intent(host, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf(
                    "FragmentBody" to FragmentBody(ProductDetailWrapFragment::class.java, "item" to productItem)
            ))
            // Request code 0 links this launch to the first branch of onActivityResultOK; the
            // result goes to parentFragment when there is one, otherwise to this fragment.
            host.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun createAdapter(list: List<InventoryItem>): InventoryAdapter = InventoryAdapter(list as MutableList<InventoryItem>)

    /**
     * Handler takes responses that replace the list (setDataAndRefresh), and MoreHandler takes
     * responses that append to it (addData).
     */
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    /**
     * Built again on each call, so every load uses the latest key and filter.
     */
    override fun createRequest(): PageRequest = InventoryListRequest(key).apply {
        filterDelegate.getFilter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load once the view exists.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()

        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)

        // Same bigMargin padding on left and right, none on top and bottom.
        val p = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(p, 0, p, 0)
    }

    override fun settingToolBar() {
        toolbar?.let {
            it.setTitle("库存查询")
            it.inflateMenu(R.menu.search)

            //搜索框
            val actionView = it.commSearchView("请输入产品编码") { key ->
                this@InventoryListFragment.key = key
                // Each search submission, empty text included, replaces key and reloads the list.
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 0 comes back from the detail dialog; any other code is a filter result, and after
        // it is applied the list reloads with the new filter.
        if (requestCode == 0) {
            loadContentFragment(act, FragmentBodyLazy(ShoppingCartFragment::class.java, "back" to true), LoadContentFragment.FragmentFlag.SingleTop)
        } else {
            filterDelegate.onActivityResultOK(requestCode, resultCode, data)
            pageResources.refresh()
        }
    }

    inner class Handler : LoadingResponseHandler<InventoryListResponse>(this@InventoryListFragment) {
        override fun onNormal(res: InventoryListResponse) {
            setDataAndRefresh(res.dataLine)

            // The summary shows the record count, then the count again with the gram total, then
            // the price total; each value is wrapped in dark font tags and rendered through
            // Html.fromHtml.
            val colorStart = "<font color='#333333'>"
            val colorEnd = "</font>"
            val s = "\u5171" + colorStart + res.totalCount + colorEnd + "条记录"
            val s1 = "\t" + colorStart + res.totalCount + colorEnd + "件/" + colorStart + res.docGramTotal.moneyStyle() + colorEnd + "g"
            val s2 = "\t\uffe5" + colorStart + res.docPriceTotal.moneyStyle() + colorEnd

            tv_info.text = Html.fromHtml(s + s1 + s2)
        }
    }

    inner class MoreHandler : DefaultResponseHandler<InventoryListResponse>() {
        override fun onNormal(res: InventoryListResponse) {
            // Appends the next page of rows without touching the totals line.
            addData(res.dataLine)
        }
    }

    inner class ChangeImageBroadcastEvent : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val item = intent.getStringExtra("item")
            val url = intent.getStringExtra("url")
            // Finds the first row whose itemCode equals the broadcast item, sets its image URL and
            // redraws only that row; return leaves onReceive after the first match.
            list.forEachIndexed { index, inventoryItem ->
                if (item.equals(inventoryItem.itemCode)) {
                    inventoryItem.imageUrl = url
                    notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Made once on first access, so onAttach and onDetach work on the same receiver instance; NONE
     * skips locking.
     */
    private val changeImageReceiver by lazy(LazyThreadSafetyMode.NONE) { ChangeImageBroadcastEvent() }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The action is derived from ProductDetailImageFragment, so only broadcasts on that action
        // reach the receiver.
        AppBridge.registerLocalReceiver(changeImageReceiver, IntentFilter(AppBridge.App().IntentFilterAction(ProductDetailImageFragment::class.java)))
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onAttach, so the receiver stays registered only while the
        // fragment is attached.
        AppBridge.unregisterLocalReceiver(changeImageReceiver)
    }

}
