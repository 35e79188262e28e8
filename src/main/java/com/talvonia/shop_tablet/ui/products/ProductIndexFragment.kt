/*
 * Builds a split screen with a product list in fl_list_1 and a ProductDetailFragment in fl_list_2.
 * With no "qr" argument, both are placed at once, and the list gets this fragment's arguments.
 * With a scanned code, a QR product request runs first. On success its handler adds "index" and
 * "list" to the arguments, then places both fragments. The toolbar opens the shopping cart, and
 * activity results with request code 10086 are passed down to the images fragment inside the
 * detail pane.
 */
package com.talvonia.shop_tablet.ui.products

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.JsonUtil
import com.talvonia.entity.request.QrProductRequest
import com.talvonia.entity.response.SeriesProductListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.support.v4.act

//第一个列表  第二个详情
internal class ProductIndexFragment : BaseFragment() {

    /**
     * May be null or empty, which selects the series path in initView.
     */
    private val qr by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("qr") }

    override val layoutResource = R.layout.fragment_split_screen

    override fun initView(view: View) {

        settingToolBar()

        if (TextUtils.isEmpty(qr)) {
            loadBySeries()
        } else {
            loadByQr(qr)
        }

    }

    private fun loadBySeries() {
        val listFragment = ProductListFragment()
        listFragment.arguments = arguments
        fm.beginTransaction().replace(R.id.fl_list_1, listFragment).replace(R.id.fl_list_2, ProductDetailFragment()).commitAllowingStateLoss()
    }

    private fun loadByQr(qr: String) {
        // Asks for up to 99 products in one page, bound to this fragment's lifecycle.
        AsyncHttpTask.with(QrProductRequest(qr).apply { pageSize = 99 }).setHandler(Handler()).bindLifecycle(lifecycle).send()
    }

    inner class Handler : LoadingResponseHandler<SeriesProductListResponse>(this@ProductIndexFragment) {

        override fun onNormal(res: SeriesProductListResponse) {
            val listFragment = ProductListFragment()

            //扫码商品在列表中的位置，找不到则为0
            arguments.putInt("index", (0..res.dataLine.lastIndex).map { it }.firstOrNull { qr == res.dataLine[it].itemCode }.let {
                Math.max(0, it ?: -1)
            })
            // The list fragment receives the whole result list as JSON, so it needs no request of
            // its own.
            arguments.putString("list", JsonUtil.obj2Json(res.dataLine))

            listFragment.arguments = arguments

            fm.beginTransaction()
                    .replace(R.id.fl_list_1, listFragment)
                    .replace(R.id.fl_list_2, ProductDetailFragment())
                    .commitAllowingStateLoss()
        }

    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            // Every item except search opens the cart as SingleTop with back set to true. Search
            // does nothing here, and the click is consumed either way.
            if (it.itemId != R.id.menu_search) {
                act.loadContentFragment(FragmentBodyLazy(ShoppingCartFragment::class.java, "back" to true), LoadContentFragment.FragmentFlag.SingleTop)
            }
            true
        }
    }

    override fun settingToolBar() {
        toolbar?.let {
            // When "back" is absent, it counts as true, so the back arrow shows by default.
            if (arguments.getBoolean("back", true)) {
                it.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
                it.setNavigationOnClickListener { act.onBackPressed() }
            }
            it.setTitle("单品详情")
            it.inflateMenu(R.menu.shopping_cart)
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10086) {
            // Safe calls make this a no-op if the detail pane or its fl_images child is not
            // present.
            fm.findFragmentById(R.id.fl_list_2)?.childFragmentManager?.findFragmentById(R.id.fl_images)?.onActivityResult(requestCode, resultCode, data)
        }
    }

}
