/*
 * Lets the user find product items by typing or scanning text, asks the stock service for items
 * matching the text and this screen's type, lists the matches, and returns the tapped item to the
 * caller. Typed text and scan results both go through searchProducts. Each successful search
 * clears and refocuses the box, ready for the next entry. ProductAdapter only renders rows; the
 * activity handles clicks.
 */
package com.talvonia.shop_tablet.gui.product

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.PItemListRequest
import app.ui.binding.SearchListBinding4
import app.navigation.AppRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.onTextChanged
import util.setVisible

class ProductSearchActivity : DialogActivity<SearchListBinding4>(), BaseRecyclerAdapter.OnItemClickListener<ProductItem> {

    /**
     * Required extra: the !! throws on first access if the launcher omitted TYPE_NAME. It picks
     * the scan dialog text and is sent with every search request.
     */
    private val type by lazy { intent.getStringExtra("TYPE_NAME")!! }

    val adapter = ProductAdapter()

    override fun getLayoutRes() = R.layout.b1_search_list4

    override fun generateDialogBinding(): SearchListBinding4 = SearchListBinding4.inflate(layoutInflater)

    override fun initViews() {
        dialogBinding.etProductSearch.onTextChanged { text -> searchProducts(text) }
        dialogBinding.btnScan.setOnClickListener { onScanButtonClick(it) }
        dialogBinding.rvProductSearch.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvProductSearch.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    fun onScanButtonClick(view: View) {
        // Only the "Service" and "Exchange1" types get a title and hint; any other type passes
        // empty strings to the scan popup.
        val title = when (type) {
            "Service" -> "扫描在门店交易过的商品"
            "Exchange1" -> "扫描未退货过的二维码"
            else -> ""
        }
        val qrTip = when (type) {
            "Service" -> "请出示关于商品的产品编码或会员手机号码，名称的二维码"
            "Exchange1" -> "请出示关于商品的产品编码或会员手机号码，名称的二维码"
            else -> ""
        }
        launch(AppRouter.instance
                .openScanPop(this, title, qrTip, true), nextCode(),
                Option(Gravity.CENTER, -2f, -2f)) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Read only on RESULT_OK, and the !! assumes the popup then always includes the
                // EXTRA_KEY_SCAN_RESULT string.
                val scan = result.data.getStringExtra("EXTRA_KEY_SCAN_RESULT")

                searchProducts(scan!!)
            }
        }
    }

    private fun searchProducts(text: String) {
        // Empty text never starts a request, so the box emptied by setText("") in the success
        // handler starts no new search when it reaches here.
        if (text.isEmpty()) return
        // On success the list is replaced, the empty label is shown only for an empty dataLine,
        // the view scrolls to the top after delay(20), and the server's resultString is toasted
        // when nothing matched.
        requestObservable(StockService.instance.getPItemList(PItemListRequest(type, text)), onNext = {
            dialogBinding.etProductSearch.setText("")
            dialogBinding.etProductSearch.requestFocus()

            dialogBinding.listEmpty.setVisible(it.dataLine.isEmpty())
            adapter.setData2(it.dataLine)
            delay(20) { dialogBinding.rvProductSearch.smoothScrollToPosition(0) }

            dialogBinding.tvTotalCount.text = it.pagerRespTotalCount.toString()
            if (it.dataLine.isEmpty()) showToast(it.resultString)
        })
    }

    /**
     * Finishes with the tapped item under the "product" key; the !! assumes the adapter never
     * passes a null item.
     */
    override fun onItemClick(view: View?, position: Int, item: ProductItem?) {
        finishWithResult("product" to item!!)
    }

    /**
     * Binds one ProductItem per row: code and name share the title, gram and both prices go
     * through formatMoney, and quantity is prefixed with x, e.g. quantity 2 shows "x2".
     */
    class ProductAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(viewType: Int) = R.layout.b1_list_item_product_search

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            // A null holder or item leaves the row unbound.
            if (holder == null || item == null)
                return

            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.attention, item.memberName)
            holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
            holder.setText2(R.id.tv_gram, "${item.gram.formatMoney()}g")
            holder.setText2(R.id.origin, "￥${item.marketPrice.formatMoney()}")
            holder.setText2(R.id.num, "x${item.quantity}")
            holder.setText2(R.id.price, "￥${item.price.formatMoney()}")
        }
    }

}
