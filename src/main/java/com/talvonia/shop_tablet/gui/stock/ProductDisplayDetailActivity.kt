/*
 * Shows one counter document, whose code comes from the intent, as header labels and a list of
 * product lines. initViews wires the list and issues the detail request. On success, the request
 * fills the labels, sets the window title from the document type and hands the lines to
 * CounterAdapter. Tapping a line opens the product detail screen for that line's item code.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.ui.binding.RecyclerLabelsBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.Counter
import com.talvonia.shop_tablet.pojo.func.CounterDetailRequest
import app.navigation.ProductRoutes
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseRecyclerAdapter.OnItemClickListener
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import util.formatMoney
import util.setGone

class ProductDisplayDetailActivity : DialogActivity<RecyclerLabelsBinding>(),OnItemClickListener<Counter> {
    /**
     * The lazy read throws at first use if the code extra is absent. initViews uses it immediately
     * for the request.
     */
    private val codeLazy by lazy { intent.getStringExtra("KEY_DELIVER_ITEM_CODE")!! }
    val code:String get() = codeLazy

    val adapter=CounterAdapter()

    /**
     * The list may be null and is passed unchanged to the adapter's setData2.
     */
    fun setDisplayList(list: List<Counter>?) {
        adapter.setData2(list)
    }

    override fun generateDialogBinding(): RecyclerLabelsBinding = RecyclerLabelsBinding.inflate(layoutInflater)

    override fun getLayoutRes(): Int = R.layout.activity_product_display_view

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        dialogBinding.recyclerView.addItemDecoration(DividerDecoration(this))
        dialogBinding.recyclerView.adapter=adapter
        adapter.setOnItemClickListener(this)
        requestObservable(StockService.instance.getCounterDetail(CounterDetailRequest(code)), {showLoading()}, {
            dialogBinding.labelOne.text = code
            // The title is the document type followed by a fixed detail suffix.
            title = "${it.docType}详情"
            dialogBinding.labelThree.text = it.userName
            dialogBinding.labelFive.text = it.storeName/*门店名称*/
            dialogBinding.labelTwo.text = it.docDate
            dialogBinding.labelSix.text = "商品信息 （共${it.number}件,${it.gramTotal}g）"/*商品件数，商品总克重*/
            dialogBinding.tvPddRemark.text = it.remark
            // The remark view is hidden when the remark is empty, so no blank row remains.
            dialogBinding.tvPddRemark.setGone(it.remark.isEmpty())
            setDisplayList(it.dataLine)
        }, onFinish = {hideLoading()})
    }

    override fun onItemClick(view: View?, position: Int, item: Counter?) {
        // The item!! throws on a null item. The product screen opens at 60% width like the other
        // dialogs.
        launch(ProductRoutes.instance.productDetailRoute(this, item!!.itemCode), nextCode(), Option(widthRatio = 0.6f))
    }

    class CounterAdapter : BaseRecyclerAdapter<Counter>() {
        override fun getLayoutId(position: Int): Int = R.layout.item_product_display_view

        override fun convert(holder: BaseViewHolder?, position: Int, item: Counter?) {
            if (holder != null && item != null) {
                holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
                holder.setImageUrl(R.id.icon, item.imageUrl)
                holder.setText2(R.id.subtitle, item.whsName)
                // The shown price is the line total, not the unit price. For example, marketPrice
                // 100 and quantity 3 display ￥ with 300 formatted by formatMoney.
                holder.setText2(R.id.price, "￥" + (item.marketPrice * item.quantity).formatMoney())
                holder.setText2(R.id.quantity, "x" + item.quantity)
                holder.setText2(R.id.info, item.attributes)
                // The weight text comes entirely from the Counter's displayGram.
                holder.setText2(R.id.gram, item.displayGram())/*重量*/
            }
        }
    }
}
