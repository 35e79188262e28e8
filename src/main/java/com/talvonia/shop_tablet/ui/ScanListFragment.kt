/*
 * Shows the products whose item codes are cached as a JSON string list under
 * NewScanCodeFragment.CACHE_KEY, fetching each code's details asynchronously and inserting every
 * result as its response arrives. An adapter observer recalculates the count and price totals
 * whenever the adapter reports a change. A submenu opens one of four inventory screens in
 * DialogActivity with the current list, or posts every item code in one batch request and moves to
 * the shopping cart. The cache and the displayed list are emptied together after a clear, an OK
 * activity result or a successful batch, and a long-press removes one row from both.
 */
package com.talvonia.shop_tablet.ui

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.JsonUtil
import com.garravio.util.PreferenceUtil
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.BatchSubShopRequest
import com.talvonia.entity.request.ProductDetailRequest
import com.talvonia.entity.response.BatchSubShopResponse
import com.talvonia.entity.response.ProductDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.AdjustHeightByDataObserver
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.ui.inventory.ScanCheckVouchFragment
import com.talvonia.shop_tablet.ui.inventory.ScanDeliveryFragment
import com.talvonia.shop_tablet.ui.inventory.ScanDisplayFragment
import com.talvonia.shop_tablet.ui.inventory.ScanTransferFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter
import com.talvonia.shop_tablet.util.loadContentFragment

import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.toast

/**
 * Lists the cached scan history and hands it on to the inventory and shopping screens.
 */
class ScanListFragment : ItemListFragment<ProductItem>() {

    override val layoutResource: Int = R.layout.fragment_scan_list

    /**
     * These two views form the totals bar, which calculateAllPrice fills with the row count and
     * the summed money value.
     */
    val tv_num: TextView by bindView(R.id.tv_num)
    val tv_price: TextView by bindView(R.id.tv_price)
    /**
     * This is the submenu of hand-off targets; it stays hidden until the btn_sub button shows it,
     * and every target hides it again before acting.
     */
    val llSub: LinearLayout by bindView(R.id.ll_)
    val btn_clear: Button by bindView(R.id.btn_clear)

    override fun createAdapter(list: List<ProductItem>): DisplayProductAdapter<ProductItem>
            = DisplayProductAdapter(list)

    /**
     * The list starts empty and fills only as product detail responses come back, so the totals
     * follow each insertion.
     */
    override fun initView(view: View) {
        settingToolBar()
        var list: MutableList<String> = JsonUtil.json2List(PreferenceUtil.getString(NewScanCodeFragment.CACHE_KEY), String::class.java)
        list.forEach {
            // One request is sent per cached code, and each gets its own Handler carrying the code
            // so that an error toast can name it; bindLifecycle ties every request to this
            // fragment's lifecycle.
            AsyncHttpTask.with(ProductDetailRequest(it))
                    .setHandler(Handler(it))
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }

    override fun initListener() {
        btn_clear.setOnClickListener {
            AlertDialogUtil.show(ctx, "确定清空吗") { _, _ ->
                PreferenceUtil.removeString(NewScanCodeFragment.CACHE_KEY)
                setDataAndRefresh(emptyList())
            }
        }
        // With an empty list the submenu is not shown, so none of the hand-off targets can be
        // reached with no data.
        rootView.findViewById(R.id.btn_sub).setOnClickListener {
            if (list.isEmpty()){
                ToastUtil.showMessage("数据为空")
            }else {
                // The submenu is sized to match the width of the button that opened it.
                llSub.layoutParams.width = it.width
                llSub.show()
            }
        }
        rootView.findViewById(R.id.ll_check_vouch).setOnClickListener {
            llSub.hide()
            // Each target receives the whole current list under "list", wrapped in a FragmentBody
            // that DialogActivity hosts.
            val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ScanCheckVouchFragment::class.java, "list" to list))
            val fragmentActivity = activity
            if (fragmentActivity is FragmentActivity) {
                val intent = Intent(fragmentActivity, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                // The parent fragment is registered as the result receiver when there is one,
                // otherwise this fragment, always with request code 0.
                fragmentActivity.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
        rootView.findViewById(R.id.ll_display).setOnClickListener {
            llSub.hide()
            val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ScanDisplayFragment::class.java, "list" to list))
            val fragmentActivity = activity
            if (fragmentActivity is FragmentActivity) {
                val intent = Intent(fragmentActivity, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                fragmentActivity.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
        rootView.findViewById(R.id.ll_delivery).setOnClickListener {
            llSub.hide()
            val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ScanDeliveryFragment::class.java, "list" to list))
            val fragmentActivity = activity
            if (fragmentActivity is FragmentActivity) {
                val intent = Intent(fragmentActivity, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                fragmentActivity.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
        rootView.findViewById(R.id.ll_transfer).setOnClickListener {
            llSub.hide()
            val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ScanTransferFragment::class.java, "list" to list))
            val fragmentActivity = activity
            if (fragmentActivity is FragmentActivity) {
                val intent = Intent(fragmentActivity, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                fragmentActivity.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
        rootView.findViewById(R.id.ll_shop).setOnClickListener {
            llSub.hide()
            // Only the item codes go into the batch request; the cache is cleared in BatchHandle
            // and only after a normal response.
            AsyncHttpTask.with(BatchSubShopRequest(list.map { SubItem(it.itemCode) }))
                    .setHandler(BatchHandle())
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }

    override fun onItemLongClick(position: Int, item: ProductItem): Boolean {
        AlertDialogUtil.show(ctx, "确定删除行？") { _, _ ->
            remove(list.indexOf(item))
            var cacheList = JsonUtil.json2List(PreferenceUtil.getString(NewScanCodeFragment.CACHE_KEY), String::class.java)
            // The filter drops every cached entry equal to this code, so if a code was cached
            // twice both copies leave the cache while only one row leaves the list.
            PreferenceUtil.setString(NewScanCodeFragment.CACHE_KEY, JsonUtil.obj2Json(cacheList.filter { it != item.itemCode }))
        }
        return true
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Horizontal padding comes from bigMargin; vertical padding is zero.
        val padding = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    override fun configAdapter(adapter: BaseAdapter<ProductItem>) {
        super.configAdapter(adapter)
        // Overriding onChanged keeps the totals current after any general data change reported by
        // the adapter.
        adapter.registerAdapterDataObserver(object : AdjustHeightByDataObserver() {
            override fun onChanged() {
                calculateAllPrice()
            }
        })
    }

    private fun calculateAllPrice() {
        var price = 0.0
        // A row with a zero lineTotal counts its unit price instead, so rows (price 12.5,
        // lineTotal 0.0) and (price 9.0, lineTotal 30.0) contribute 12.5 and 30.0 to the sum.
        list.forEach { price = price.plusFloat(if (it.lineTotal == 0.0) it.price else it.lineTotal) }
        tv_price.text = price.moneyStyle()
        tv_num.text = list.size.toString()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.let {
            it.title = "扫码历史"
            it.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
            it.setNavigationOnClickListener({
                act.onBackPressed()
            })
        }
    }

    /**
     * The request and result codes are not checked, so any OK result clears both the cache and the
     * list.
     */
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        PreferenceUtil.removeString(NewScanCodeFragment.CACHE_KEY)
        setDataAndRefresh(emptyList())
    }

    /**
     * Each Handler handles the response for exactly one scanned code, which it keeps for error
     * messages.
     */
    inner class Handler(val code: String) : DefaultResponseHandler<ProductDetailResponse>() {

        override fun onNormal(res: ProductDetailResponse) {
            inserted(res.dataItem)
        }

        override fun onError(resCode: Int, errorInfo: String?) {
            // Only this exact error text produces a toast prefixed with the code; any other error
            // falls through to the default handling.
            if ("未找到产品信息" == errorInfo) {
                activity.toast(code + "  " + "未找到产品信息")
            } else {
                super.onError(resCode, errorInfo)
            }
        }

    }

    inner class BatchHandle: DefaultResponseHandler<BatchSubShopResponse>() {
        override fun onNormal(res: BatchSubShopResponse) {
            super.onNormal(res)
            // The cache and the list are emptied before the shopping cart opens as SingleTop with
            // "back" set to true.
            PreferenceUtil.removeString(NewScanCodeFragment.CACHE_KEY)
            setDataAndRefresh(emptyList())
            act.loadContentFragment(FragmentBodyLazy(ShoppingCartFragment::class.java, "back" to true),
                    LoadContentFragment.FragmentFlag.SingleTop)
        }
    }

}
