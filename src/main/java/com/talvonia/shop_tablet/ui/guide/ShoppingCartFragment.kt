/*
 * Shows the shopping cart as a paged list, loading the first page from the server as soon as the
 * view exists and appending later pages as they arrive. The first-page handler replaces the list
 * and sets the item count and total price labels from the server's totals. After that, clearing
 * the cart or deleting an item by long press sends a request without waiting for its reply, then
 * updates the list and both labels locally. The submit button passes the displayed total and the
 * current list to a confirm-order fragment hosted in a dialog activity, and a successful result
 * for that request makes the main content area switch to the order list.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.moneyStyle
import com.garravio.util.moneyStyle2Double
import com.garravio.util.minusFloat
import com.garravio.util.startActivityForResult
import com.garravio.util.textString
import com.talvonia.entity.ShopCart
import com.talvonia.entity.request.ClearShopCartRequest
import com.talvonia.entity.request.EditShopCartRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.request.ShopCartListRequest
import com.talvonia.entity.response.ShopCartListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.toast

/**
 * 功能：购物车
 */
class ShoppingCartFragment : PageItemListFragment<ShopCart>() {
    override val layoutResource = R.layout.fragment_shopping_cart

    /**
     * Handles the first-page response: the rows replace the list, and the count and total labels
     * take the server's totalCount and amount rather than sums of the loaded rows.
     */
    inner class Handler : LoadingResponseHandler<ShopCartListResponse>(this) {
        override fun onNormal(res: ShopCartListResponse) {
            setDataAndRefresh(res.dataLine)

            tv_num.text = "${res.totalCount}"
            tv_price.text = res.amount.moneyStyle()
        }
    }
    /**
     * Handles later pages; it only appends rows and leaves the count and total labels as they are.
     */
    inner class MoreHandler : DefaultResponseHandler<ShopCartListResponse>() {
        override fun onNormal(res: ShopCartListResponse) {
            addData(res.dataLine)
        }
    }

    val tv_num: TextView by bindView(R.id.tv_num)
    val tv_price: TextView by bindView(R.id.tv_price)
    val btn_sub: Button by bindView(R.id.btn_sub)
    val btn_clear: Button by bindView(R.id.btn_clear)

    override fun createAdapter(list: List<ShopCart>) = ShoppingCartAdapter(this, list)
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun createRequest(): PageRequest = ShopCartListRequest()

    /**
     * The first page is requested here, after the base class has set up the view, so the handlers
     * can write to bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //启动初始加载
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        btn_sub.setOnClickListener {
            if (list.isEmpty())
                activity.toast("购物车是空的")
            else {
                // The amount is parsed back from the formatted price label, so it already reflects
                // any local deletions made since the last refresh.
                val amount = tv_price.textString().moneyStyle2Double()
                // Request code 1 is the value onActivityResultOK checks before loading the order
                // list.
                startActivityForResult<DialogActivity>(1,
                        "FragmentBody" to FragmentBody(ConfirmOrderFragment::class.java,
                                "amount" to amount, "list" to list))
            }
        }

        btn_clear.setOnClickListener {
            // The clear request is not awaited: the list and labels are reset at once, whatever
            // the server replies.
            AlertDialogUtil.show(ctx, "确定清空吗") { _, _ ->
                //向服务器发请求
                AsyncHttpTask.with(ClearShopCartRequest()).bindLifecycle(lifecycle).send()
                //更新界面
                setDataAndRefresh(emptyList())
                tv_num.text = "0"
                tv_price.text = (0.0).moneyStyle()
            }
        }
    }


    override fun settingToolBar() {
        toolbar?.apply {
            title = "购物车"
            //是否提供返回按钮
            val back = arguments.getBoolean("back", false)
            if (back) {
                setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
                setNavigationOnClickListener {
                    act.onBackPressed()
                }
            }
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Only the left and right padding are set, to the same margin; top and bottom stay at
        // zero.
        val p = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(p, 0, p, 0)
    }

    //-------------------------------------------------------------------------- 事件处理
    override fun onItemLongClick(position: Int, item: ShopCart): Boolean {
        AlertDialogUtil.show(ctx, "确定删除该商品？") { _, _ ->
            //删除
            val id = item.itemCode
            // The delete request is sent without waiting for a reply, and the row is then removed
            // from the local list.
            AsyncHttpTask.with(EditShopCartRequest("D", id)).bindLifecycle(lifecycle).send()
            //移除
            val index = list.indexOf(item)
            remove(index)

            // After a local deletion the displayed count drops by one from the server's
            // totalCount.
            tv_num.text = (tv_num.textString().toInt() - 1).toString()

            // The total is the displayed total minus the salePrice of the removed item rather than
            // fetched again.
            val sum = tv_price.textString().moneyStyle2Double() minusFloat item.salePrice
            // For example, a label reading 120.00 and an item salePrice of 30 give 90.00, which is
            // formatted back into the label.
            tv_price.text = sum.moneyStyle()
        }
        //消费了,拦截点击事件
        return true
    }

    //-------------------------------------------------------------------------- 订单提交返回订单列表的页面刷新
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 comes from the submit button; any other successful result reloads the cart from
        // the first page.
        when (requestCode) {
            1 -> {
                //订单提交后，在主页面装载新的订单列表页面
                act.loadContentFragment(FragmentBodyLazy(OrderListFragment::class.java), LoadContentFragment.FragmentFlag.Main)
            }
            else -> pageResources.refresh()
        }
    }

}
