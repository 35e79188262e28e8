/*
 * Shows a paged, searchable list of deliveries. Choosing one opens a product selection screen, and
 * that screen's product list is passed back as this activity's result. Load-more calls
 * loadNextPage, and typing calls applySearch, which replaces the request object. loadDeliveries
 * ignores any response that belongs to a request that has since been replaced. loadedPageIndex
 * advances only when a page actually arrives.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.ui.binding.SearchListBinding2
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.Deliver
import com.talvonia.shop_tablet.pojo.func.DeliverListRequest
import app.navigation.Navigator
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.onTextChanged
import util.setGone

class PDUpBatchActivity : DialogActivity<SearchListBinding2>(), BaseRecyclerAdapter.OnItemClickListener<Deliver> {

    /**
     * Request code passed to launch for the product selection screen.
     */
    val CODE_SELECT = 128
    val adapter = DeliverAdapter()
    /**
     * Replaced, not changed, on each new search; loadDeliveries compares requests by identity to
     * spot stale responses.
     */
    var request = DeliverListRequest(keyWord ="", pageIndex = 1, pageSize = 10)
    /**
     * Starts at 0, meaning no page has loaded yet, so the first load-more asks for page 1.
     */
    private var loadedPageIndex = request.pageIndex - 1

    private fun loadNextPage() {
        // The page index follows the last page that loaded, so each load-more call fetches the next page
        // with the same keyword.
        request.pageIndex = loadedPageIndex + 1
        loadDeliveries()
    }

    private fun loadDeliveries() {
        // Captures the request object and page before the call. A response for an older keyword
        // then fails the identity check and is not added.
        val sent = request
        val page = sent.pageIndex
        requestObservable(
            StockService.instance.getDeliverList2(request),
            onNext = { response ->
                if (sent !== request) return@requestObservable
                loadedPageIndex = page
                adapter.setHasMore2(response.hasMore())
                adapter.addData(response.dataLine)
                dialogBinding.emptyText.text = response.pagerRespTotalCount.toString()
                dialogBinding.listEmpty.setGone(response.pagerRespTotalCount != 0)
                showToast(response.resultString)
            }
        )
    }

    private fun applySearch(s: String) {
        // Clears the old rows before the first page for the new keyword arrives, so results from
        // different keywords are not mixed.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        request = DeliverListRequest(keyWord=s, pageIndex = 1, pageSize = 10)
        loadedPageIndex = request.pageIndex - 1
        loadDeliveries()
    }

    override fun generateDialogBinding() = SearchListBinding2.inflate(layoutInflater)

    override fun getLayoutRes() = R.layout.activity_dialog_search_list

    override fun initViews() {
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener{ loadNextPage() }
        adapter.setOnItemClickListener(this)

        dialogBinding.itemList.layoutManager = LinearLayoutManager(this)
        dialogBinding.itemList.adapter = adapter
        dialogBinding.etPduBatchSearch.onTextChanged {
            applySearch(it)
        }

        // Loads the first page with an empty keyword.
        loadDeliveries()
    }

    override fun onItemClick(view: View?, position: Int, item: Deliver?) {
        launch(
            Navigator.instance.createPDUpBatchSelect(this, item!!.docNum),
            CODE_SELECT,
            Option(widthRatio = 0.6f)){ result->
            if (result.resultCode == RESULT_OK){
                // On OK, the selected products are passed on unchanged under the same key, and
                // this activity finishes.
                val productList = result.data.getSerializableExtra("KEY_DELIVER_PRODUCT_LIST") as List<ProductItem>
                finishWithResult("KEY_DELIVER_PRODUCT_LIST" to productList)
                window.exitTransition = null
            }
        }
    }

    class DeliverAdapter : BaseRecyclerAdapter<Deliver>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_deliver

        override fun convert(holder: BaseViewHolder?, position: Int, deliver: Deliver?) {
            if (holder == null || deliver == null) return

            holder.setText2(R.id.title, deliver.docNum)
            holder.setText2(R.id.rightText, deliver.whsFromName)
            holder.setText2(R.id.statusText, deliver.docStatus)
            holder.setText2(R.id.guideText, deliver.guideName)
            holder.setText2(R.id.time, deliver.docDate)

            // Shows item name, piece count and total grams together in one line.
            holder.setText2(
                R.id.info,
                "${deliver.itemName} 共${deliver.number}件/${deliver.gramTotal.formatMoney()}g"
            )
            holder.setText2(R.id.price, "￥" + deliver.docTotal.formatMoney())
        }
    }
}
