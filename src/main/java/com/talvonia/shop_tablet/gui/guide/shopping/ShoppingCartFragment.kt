/*
 * Shows the cart from getShoppingCartList and recomputes the title from its rows after each load.
 * Each change path ends by calling loadCart again: editing a row, checking out, deleting one row
 * or clearing. The launched screens reload after an OK result, and the requests reload after
 * success. The list is never patched locally. orderZero is captured on each load and forwarded at
 * checkout.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.navigation.BaseFragment
import app.navigation.GuideRouter
import app.ui.binding.ToolbarListBinding2
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.EditShopCartRequest
import com.talvonia.shop_tablet.pojo.func.ShopCart
import com.talvonia.shop_tablet.pojo.func.ShoppingCartListResponse
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import app.shared.util.ViewUtils.formatPrice

/**
 * 购物车：列出购物车商品（Guide/ShopCartListNewOne），点击商品编辑价格明细，长按删除该商品，
 * 工具栏「清空」清空购物车（Guide/DeleteShopCart），「结算」进入下单确认。
 */
class ShoppingCartFragment : BaseFragment<ToolbarListBinding2>() {

    /**
     * Holds the rows of the last load; checkout and the title count read from it.
     */
    val adapter = CartAdapter()

    /** 服务端返回的是否抹零标记，下单确认页用 EXTRA_ZERO 接收 */
    var orderZero = false

    override fun createBinding(): ToolbarListBinding2 = ToolbarListBinding2.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        getBinding().toolbar.title = "购物车"
        getBinding().toolbar.menu.add("清空").setOnMenuItemClickListener {
            confirmClear()
            true
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, item -> openDetail(item) }
        adapter.setOnItemLongClickListener { _, _, item ->
            confirmDelete(item)
            true
        }
        getBinding().actionButton.text = "结算"
        getBinding().actionButton.setOnClickListener { checkout() }
        loadCart()
    }

    fun loadCart() {
        // Each load shows a dialog spinner and hides it in the last callback. On failure only a
        // toast appears and the old rows stay.
        requestObservable(ShopService.getInstance().getShoppingCartList(),
            { showDialogLoading() },
            { resp: ShoppingCartListResponse -> showCart(resp) },
            { e: Throwable -> showToast(e.message.toString()) },
            { hideDialogLoading() })
    }

    fun showCart(resp: ShoppingCartListResponse) {
        // Only the value 1 turns orderZero on; 0 or any other value leaves it false.
        orderZero = resp.orderZero == 1
        adapter.setData2(ArrayList(resp.dataLine))
        showTotals(resp.amount)
    }

    fun showTotals(amount: Double) {
        // The count is the sum of quantities, not the number of rows: rows with quantities 2 and 3
        // give 共5件. The total comes from the server's amount, not from the rows.
        val count = adapter.getData2().fold(0) { total, next -> total + next.quantity }
        getBinding().titleView.text = "共${count}件  合计￥${formatPrice(amount)}"
    }

    /** 点击商品：编辑价格明细，保存后刷新购物车 */
    fun openDetail(item: ShopCart) {
        launch(GuideRouter.instance.openShopCartDetail(this, item), nextRequestCode(),
            DialogActivity.Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == Activity.RESULT_OK) loadCart()
        }
    }

    /** 结算：带上购物车商品进入下单确认 */
    fun checkout() {
        // The list handed to the confirm screen is a new ArrayList copied from the adapter's rows
        // at the moment of the click.
        val list = ArrayList(adapter.getData2())
        // An empty cart stops here with a toast, so the confirm screen is never opened without
        // rows.
        if (list.isEmpty()) {
            showToast("购物车是空的")
            return
        }
        // orderZero from the last load is passed along with the rows.
        launch(GuideRouter.instance.openShopCartConfirm(this, orderZero, list), nextRequestCode(),
            DialogActivity.Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == Activity.RESULT_OK) loadCart()
        }
    }

    fun confirmDelete(item: ShopCart) {
        AlertDialog.Builder(requireContext())
            .setMessage("确定删除该商品？")
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestObservable(ShopService.getInstance().editShopCart(EditShopCartRequest("D", item.itemCode, item.quantity)),
                    { showDialogLoading() },
                    { _ -> loadCart() },
                    { e: Throwable -> showToast(e.message.toString()) },
                    { hideDialogLoading() })
            }
            .create().show()
    }

    fun confirmClear() {
        AlertDialog.Builder(requireContext())
            .setMessage("确定清空吗")
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestObservable(ShopService.getInstance().getBaseStatus(),
                    { showDialogLoading() },
                    { _ -> loadCart() },
                    { e: Throwable -> showToast(e.message.toString()) },
                    { hideDialogLoading() })
            }
            .create().show()
    }

    class CartAdapter : BaseRecyclerAdapter<ShopCart>() {
        override fun getLayoutId(p1: Int): Int {
            return R.layout.shop_cart_item
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: ShopCart?) {
            if (holder != null && item != null) {
                holder.setImageUrl(R.id.icon, item.imageUrl)
                holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
                holder.setText2(R.id.labelFourteen, item.whsName)
                holder.setText2(R.id.info, item.attributes)
                // A row with empty attributes hides the info line instead of leaving a blank gap.
                holder.setViewVisibility(R.id.info, if (item.attributes.isEmpty()) View.GONE else View.VISIBLE)
                holder.setText2(R.id.labelFour, item.displayGram())
                // This column shows marketPrice times quantity, e.g. 100.0 and 2 give
                // formatPrice(200.0), while labelTen shows the unit salePrice.
                holder.setText2(R.id.labelNine, "￥" + formatPrice(item.marketPrice * item.quantity))
                holder.setText2(R.id.labelTen, "￥" + formatPrice(item.salePrice))
                holder.setText2(R.id.labelSeven, "x" + item.quantity)
            }
        }
    }
}
