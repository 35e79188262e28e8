/*
 * Shows the return rows that an exchange is linked to, lets staff edit each row's return amount,
 * and keeps the list in shared preferences as JSON under RefundListKey.refundListKey. initViews
 * wires the adapter and calls loadCache, which restores any saved rows. The search button opens
 * RelateRefundSearchActivity and passes its selected rows to addProducts, which rejects a batch
 * from another member or one that repeats an existing itemCode and docNum pair. Editing a price,
 * removing a row or adding rows each calls refreshBottomBar to recompute the totals, and the save
 * button writes the rows back before finishing with a result.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.RefundListKey
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import app.navigation.GuideRouter
import navigation.launch
import app.ui.binding.ImagePanelBinding
import prefs.SpUtils
import app.shared.util.JsonUtils
import util.finishWithResult
import util.focusAll
import util.formatMoney
import util.setVisible
import util.textChangedListener
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**
 * 导购 - 换货 - 关联退货单 - 退货商品列表
 */
class RelateRefundListActivity : DialogActivity<ImagePanelBinding>() {

    /**
     * Inner class so that each row's price listener can reach the activity's refreshBottomBar.
     */
    inner class RelateRefundListAdapter : BaseRecyclerAdapter<ProductItem>() {

        override fun getLayoutId(position: Int): Int = R.layout.item_relate_refund_product

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            if (holder == null || item == null) return
            // Info and grade views collapse when their text is empty, and the discount line and
            // the second original-price view show only when disAmount is above zero.
            holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
                .setImageUrl(R.id.icon, item.imageUrl)
                .setText2(R.id.tv_member_name, item.memberName.orEmpty())
                .setText2(R.id.label_1, "会员")
                .setText2(R.id.info, item.attributes)
                .setViewVisibility(R.id.info, if (item.attributes.isEmpty()) View.GONE else View.VISIBLE)
                .setText2(R.id.tv_grade, item.grade)
                .setViewVisibility(R.id.tv_grade, if (item.grade.isEmpty()) View.GONE else View.VISIBLE)
                .setText2(R.id.tv_gram, item.gram.formatMoney() + "g")
                .setText2(R.id.tv_original_price, "￥" + item.marketPrice.formatMoney())
                .setText2(R.id.tv_member_preferential_price, "-￥" + item.disAmount.formatMoney())
                .setViewVisibility(R.id.tv_member_preferential_price, if (item.disAmount > 0) View.VISIBLE else View.GONE)
                .setViewVisibility(R.id.tv_original_price2, if (item.disAmount > 0) View.VISIBLE else View.GONE)
                .setText2(R.id.tv_price, "￥" + item.price.formatMoney())
                .setText2(R.id.tv_quantity, "x" + item.quantity)
                .setText2(R.id.et_return_price, item.returnPrice.formatMoney().toString())
            val etReturnPrice = holder.getView(R.id.et_return_price) as EditText
            etReturnPrice.isEnabled = true
            etReturnPrice.focusAll()
            // The listener writes the parsed text back into the bound item, so the edited amount
            // lives in adapter.data and is what saveCache serializes; text that does not parse,
            // such as an empty field, counts as 0.0.
            etReturnPrice.textChangedListener(true) {
                addAfterTextListener { s ->
                    // 退货金额和合计金额有联动关系
                    item.returnPrice = s.toString().toDoubleOrNull() ?: 0.0
                    refreshBottomBar()
                }
            }
        }
    }

    private val adapter = RelateRefundListAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_relate_refund_list

    override fun generateDialogBinding(): ImagePanelBinding = ImagePanelBinding.inflate(layoutInflater)

    override fun initViews() {
        adapter.setOnItemLongClickListener { v, pos, item -> onItemLongClick(v, pos, item) }
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter

        loadCache()
    }

    private fun onItemLongClick(v: View, pos: Int, item: ProductItem): Boolean {
        showAlert("确定移除产品[${item.itemCode}-${item.itemName}]?") {
            // Removal runs only after the alert is confirmed, using the position captured at
            // long-click time, and the totals are recomputed afterwards.
            adapter.removeItem(pos)
            refreshBottomBar()
        }
        return true
    }

    fun loadCache() {
        val jsonStr = SpUtils.getString(RefundListKey.refundListKey, "")!!
        if (jsonStr.isNotEmpty()) {
            // The TypeToken subclass keeps the generic List<ProductItem> type at runtime, so Gson
            // builds ProductItem objects rather than generic maps.
            val list = JsonUtils.instance.plainGson.fromJson<List<ProductItem>>(jsonStr, ProductListTypeToken().type)
            adapter.addData(list)
            refreshBottomBar()
        }
    }

    fun refreshBottomBar() {
        // Both totals are recomputed from every row on each call; for example, rows with
        // quantities 1 and 2 and return prices 100.0 and 50.5 show 3 items and a total of 150.5
        // after the "￥-" prefix.
        val totalQuantity = adapter.data.sumOf { item -> item.quantity }
        dialogBinding.textView2.text = "退货商品(共${totalQuantity}件商品)"

        val totalPrice = adapter.data.sumOf { item -> item.returnPrice }
        dialogBinding.textView1.text = "￥-${totalPrice.formatMoney()}"

        dialogBinding.listEmpty.setVisible(adapter.data.isEmpty())
    }

    @OnClick(R.id.image_panel_text_view3)
    fun onSearchClick() {
        launch(GuideRouter.instance.openRelateRefundSearch(this), code = nextCode(), option = DialogActivity.Option(widthRatio = 0.6f)) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The cast is unchecked: a missing or non-list extra gives null and nothing is
                // added, but the element types are not verified.
                val products = it.data.getSerializableExtra("key_products") as? List<ProductItem>
                if (products != null) {
                    addProducts(products)
                    refreshBottomBar()
                }
            }
        }
    }

    fun addProducts(list: List<ProductItem>) {
        val currItem = adapter.data.firstOrNull()
        // Only the first existing row and the first incoming row are compared; the search screen
        // already rejects selections that span several members.
        if (currItem != null && currItem.memberCode != list.first().memberCode) {
            showAlert("请选择同一会员的退货商品")
            return
        }

        list.forEach {
            // Incoming rows are checked against every existing row, by itemCode and
            // docNum. One match rejects the whole batch and adds nothing.
            if (adapter.data.any { row -> row.itemCode == it.itemCode && row.docNum == it.docNum }) {
                showAlert("不能添加同一订单的同一商品")
                return
            }
        }

        adapter.addData(list)
    }

    @OnClick(R.id.image_panel_button)
    fun saveCache() {
        // Serializes the full current list, including edited return amounts, so the next loadCache
        // restores it; the write happens before the activity finishes.
        val jsonStr = JsonUtils.instance.plainGson.toJson(adapter.data)
        SpUtils.putString(RefundListKey.refundListKey, jsonStr)

        finishWithResult()
    }

    /**
     * 转换类型
     */
    class ProductListTypeToken : TypeToken<List<ProductItem>>()
}
