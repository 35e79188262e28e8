/*
 * Searches return candidates by text and lets staff pick several to hand back to
 * RelateRefundListActivity. Each search sends a PItemListRequest with the fixed type value and
 * replaces the list with the response rows. Tapping a row toggles its localBackgroundGray flag,
 * which the checkbox mirrors and which marks the row as selected. The add button returns the
 * selected rows under "key_products" once there is at least one and all share one memberCode.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.PItemListRequest
import app.api.StockService
import app.ui.binding.RecyclerSearchBinding
import app.shared.util.ViewUtils
import util.finishWithResult
import util.formatMoney
import util.setGone
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**
 * 导购 - 换货 - 关联退货单 - 退货商品搜索
 */
class RelateRefundSearchActivity : DialogActivity<RecyclerSearchBinding>(), BaseRecyclerAdapter.OnItemClickListener<ProductItem> {

    class ProductSearchAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(position: Int): Int = R.layout.item_product_transfer

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            if (holder == null || item == null) return
            holder.setImageUrl(R.id.icon, item.imageUrl)
                .setText2(R.id.member_name, item.memberName)
                .setText2(R.id.title, "${item.itemCode} ${item.itemName}")
                .setText2(R.id.tv_gram, item.gram.formatMoney() + "g")
                .setText2(R.id.tv_original_price, "￥" + item.marketPrice.formatMoney())
                .setText2(R.id.tv_quantity, "x" + item.quantity)
                .setText2(R.id.tv_price, "￥" + item.price.formatMoney())
                .setText2(R.id.tv_grade, item.grade)
                .setViewVisibility(R.id.tv_grade, if (item.grade.isEmpty()) View.GONE else View.VISIBLE)
                .setChecked2(R.id.checkbox, item.localBackgroundGray)
        }
    }

    /** 类型 */
    val type = "Exchange1"

    val adapter = ProductSearchAdapter()

    override fun getLayoutRes() = R.layout.activity_product_search

    override fun generateDialogBinding() = RecyclerSearchBinding.inflate(layoutInflater)

    override fun initViews() {
        ViewUtils.bindSearch(dialogBinding.etShopRefundSearch) { searchProducts(it) }
        adapter.setOnItemClickListener(this)
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
    }

    fun searchProducts(content: String) {
        // A blank query sends no request and leaves the current results in place.
        if (content.isEmpty()) return
        val req = PItemListRequest(type, content)
        // On a response the search field is cleared and refocused for the next query, and the
        // count view shows the server's total count; an empty result also shows the server's
        // result text as a toast.
        requestObservable(StockService.instance.getPItemList(req), onNext = { data ->
            dialogBinding.listEmpty.setGone(data.dataLine.isNotEmpty())
            adapter.setData2(data.dataLine)
            dialogBinding.etShopRefundSearch.setText("")
            dialogBinding.etShopRefundSearch.requestFocus()
            dialogBinding.emptyText.text = "${data.pagerRespTotalCount}"
            if (data.dataLine.isEmpty()) {
                showToast(data.resultString)
            }
        })
    }

    override fun onItemClick(v: View?, pos: Int, model: ProductItem) {
        model.localBackgroundGray = !model.localBackgroundGray
        // Selecting a row with no positive return amount pre-fills it with the sale price, e.g.
        // price 399.0 and returnPrice 0.0 become returnPrice 399.0; deselecting later keeps that
        // amount on the item.
        if (model.returnPrice <= 0) {
            model.returnPrice = model.price
        }
        adapter.notifyItemChanged(pos)
    }

    @OnClick(R.id.recycler_search_button)
    fun onAddClick() {
        val list = adapter.data.filter { it.localBackgroundGray }
        // Copied into an ArrayList so the selection travels as a Serializable extra, which the
        // list screen reads back with getSerializableExtra.
        val products = list.toCollection(ArrayList())
        if (products.isEmpty()) {
            showAlert("请先添加退货商品")
            return
        }

        // Rows are grouped by memberCode only to count distinct members; selections from members
        // A, A and B give two keys and are rejected.
        val map = LinkedHashMap<String, MutableList<ProductItem>>()
        for (item in products) {
            val key = item.memberCode
            map.getOrPut(key) { arrayListOf() }.add(item)
        }

        if (map.size > 1) {
            showAlert("请添加同一会员的订单商品")
            return
        }

        finishWithResult("key_products" to products)

    }
}
