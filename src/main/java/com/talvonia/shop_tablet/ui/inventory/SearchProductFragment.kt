/*
 * A searchable, paged product list: each submitted search text or scanned code becomes the key of
 * a ProductListRequest, which is built from key together with the caller-supplied from value.
 * Handler loads the first page, replaces the list and shows the total count, and MoreHandler
 * appends later pages. Tapping an item either returns it to the caller or opens a detail dialog
 * chosen by from, whose result is forwarded and closes the host activity. settingToolBar must run
 * before searchView or key is read, since both are Delegates.notNull and throw on an earlier read.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v4.view.MenuItemCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Gravity
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.clearText
import com.garravio.util.fillIntentArguments
import com.garravio.util.hideSoftInputFromWindow
import com.garravio.util.okFinish
import com.talvonia.entity.ProductItem
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.request.ProductListRequest
import com.talvonia.entity.response.SeriesProductListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.ui.guide.CaptureFragment
import com.talvonia.shop_tablet.ui.guide.SubExchangeFragment
import com.talvonia.shop_tablet.ui.guide.SubServiceFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter
import com.talvonia.shop_tablet.util.commSearchView

import kotlin.properties.Delegates

import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.act

/**
 * 商品清单 / 搜索页面
 */
class SearchProductFragment : PageItemListFragment<ProductItem>() {
    override val layoutResource = R.layout.fragment_search_product

    val tv_num: TextView by bindView(R.id.tv_num)

    /**
     * Any from starting with "Exchange" (so "Exchange1" and "Exchange2") or equal to "Service"
     * gets the adapter built with false; for example "Trans" gets the one-argument form.
     */
    override fun createAdapter(list: List<ProductItem>) =
            if (from.startsWith("Exchange") || from == "Service")
                DisplayProductAdapter(list, false) else
                DisplayProductAdapter(list)

    /**
     * Handler handles the first page and MoreHandler handles later pages, so the two differ in
     * replacing versus appending data.
     */
    override fun createResources() = PageResources<ProductItem>(lifecycle, this, Handler(), MoreHandler())
    /**
     * key has to be set by the search callback before this runs.
     */
    override fun createRequest(): PageRequest = ProductListRequest(from, key)

    var searchView: SearchView by Delegates.notNull()
    var key: String by Delegates.notNull()

    /**
     * Read from the fragment arguments on first use; LazyThreadSafetyMode.NONE skips locking, so
     * the first access must happen on a single thread.
     */
    val from by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getString("from")
    }
    val okFinish: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getBoolean("okFinish")
    }

    override fun initView(view: View) {
        settingToolBar()
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_scan -> {
                    // These pairs are packed into the intent by fillIntentArguments, telling
                    // DialogActivity which fragment to host and how to place it.
                    val pairs = arrayOf<Pair<String, Any>>(
                            "FragmentBody" to FragmentBody(
                                    CaptureFragment::class.java),
                            "Options" to DialogActivity.Options(
                                    Gravity.CENTER,
                                    0.4f,
                                    0.7f)
                    )
                    val hostActivity = activity
                    // If the host is not a FragmentActivity, the tap does nothing.
                    if (hostActivity is FragmentActivity) {
                        val intent = Intent(hostActivity, DialogActivity::class.java)
                        fillIntentArguments(intent, pairs)
                        // request code 1: scan result comes back through onActivityResultOK
                        hostActivity.startActivityFromFragment(parentFragment ?: this, intent, 1)
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids other than
            // menu_scan.
            true
        }
    }

    override fun onItemClick(position: Int, item: ProductItem) {
        if (okFinish) okFinish("item" to item)
        else {
            // For example, "Exchange2" maps to SubExchangeFragment and "CheckVouch" maps to
            // SubCheckVouchFragment; an unknown from gives null, and the tap does nothing.
            val clazz: Class<*>? = when (from) {
                "Exchange1" -> SubExchangeFragment::class.java
                "Exchange2" -> SubExchangeFragment::class.java
                "Service" -> SubServiceFragment::class.java
                "Trans" -> TransferManagementFragment::class.java
                "UCounter" -> DisplayManagementFragment::class.java
                "DCounter" -> DisplayManagementFragment::class.java
                "CheckVouch" -> SubCheckVouchFragment::class.java
                else -> null
            }
            // Inside apply, this is the chosen Class, which FragmentBody receives, so the fragment
            // itself must be named with the label.
            clazz?.apply {
                val pairs = arrayOf<Pair<String, Any>>(
                        "FragmentBody" to FragmentBody(this, "item" to item, "from" to from))
                val hostActivity = activity
                if (hostActivity is FragmentActivity) {
                    val intent = Intent(hostActivity, DialogActivity::class.java)
                    fillIntentArguments(intent, pairs)
                    // request code 0: the result is passed on and this page is closed
                    hostActivity.startActivityFromFragment(parentFragment ?: this@SearchProductFragment, intent, 0)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                // The detail screen's result code and data go unchanged to whoever started this
                // activity.
                act.setResult(resultCode, data)
                act.finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passing true submits the scanned "item" string, so it runs a search exactly like typed
        // text; a null result intent throws here.
        searchView.setQuery(data!!.getStringExtra("item"), true)
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Only the left and right sides get bigMargin padding; the top and bottom stay 0.
        recyclerView.setPadding(activity.dimen(R.dimen.bigMargin), 0,
                activity.dimen(R.dimen.bigMargin), 0)
    }


    override fun settingToolBar() {
        toolbar?.apply {
            setTitle("商品清单")
            inflateMenu(R.menu.search_product)
            // On submit, the view text is cleared, the text is kept as key, and the list reloads
            // through pageResources.
            searchView = commSearchView(this, "请输入产品编码/会员手机号") {
                clearText(searchView)
                key = it
                pageResources.refresh()
            }
            // Expanding the search item is posted 200 ms later rather than done at once.
            searchView.postDelayed({
                MenuItemCompat.expandActionView(menu.findItem(R.id.menu_search))
            }, 200)
        }
    }

    inner class Handler : LoadingResponseHandler<SeriesProductListResponse>(this@SearchProductFragment) {
        override fun onNormal(res: SeriesProductListResponse) {
            // A first-page response replaces the list, while tv_num shows the server's totalCount
            // rather than the number of loaded rows.
            setDataAndRefresh(res.dataLine)
            tv_num.text = res.totalCount.toString()
            searchView.postDelayed({
                searchView.hideSoftInputFromWindow()
            }, 200)
        }
    }

    inner class MoreHandler : DefaultResponseHandler<SeriesProductListResponse>() {
        override fun onNormal(res: SeriesProductListResponse) {
            // A later-page response is appended to the rows already shown.
            addData(res.dataLine)
        }
    }
}
