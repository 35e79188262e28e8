/*
 * Shows a paged, searchable list of display documents from the stock service. initData adapts the
 * shared layout and loads page 1. Load-more raises pageIndex and appends the next page. Typing,
 * pull-to-refresh and returning from the up/down screen all call reload, which restarts at page 1.
 * The loading and reloadPending flags keep the requests in order: a reload asked for while a
 * request runs is put off and run once, when that request finishes.
 */
package com.talvonia.shop_tablet.gui.stock

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.navigation.BaseFragment
import app.navigation.Navigator
import app.shared.util.ViewUtils
import app.ui.binding.SearchRefreshListBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.DCount
import com.talvonia.shop_tablet.pojo.func.DCountListRequest
import com.talvonia.shop_tablet.pojo.func.DCountListResponse
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**
 * 产品陈列：上/下柜单列表（按单号或产品编码搜索，分页），点击查看上/下柜单明细，
 * 「上柜/下柜」按钮进入扫码上下柜。
 */
class ProductDisplayFragment : BaseFragment<SearchRefreshListBinding>() {

    /**
     * Accumulates every page loaded since the last reload.
     */
    val adapter = DisplayAdapter()
    /**
     * Numbering starts at 1; only page 1 shows the loading dialog.
     */
    var pageIndex = 1
    var keyword = ""
    /**
     * True from the start callback of a request until its last callback.
     */
    var loading = false
    /**
     * Any number of reloads asked for during one request collapse into a single reload afterwards.
     */
    var reloadPending = false

    override fun createBinding(): SearchRefreshListBinding = SearchRefreshListBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.adapter = adapter
        adapter.setLoadMoreEnabled(true)
        // After page 1, scrolling to the end sets pageIndex to 2, and loadPage appends those rows.
        adapter.setLoadMoreListener {
            pageIndex++
            loadPage()
        }
        adapter.setOnItemClickListener { _, _, item -> openDetail(item) }
        // The layout is shared with the transfer list, whose search field, filter and add button
        // this page does not use.
        getBinding().etDeliverSearch.visibility = View.GONE
        getBinding().emptyText.visibility = View.GONE
        // bt_add_deliver is not part of the binding, so it is found by id; the !! throws if it is
        // missing.
        getBinding().root.findViewById<View>(R.id.bt_add_deliver)!!.visibility = View.GONE
        getBinding().searchInput.visibility = View.VISIBLE
        getBinding().actionButton.visibility = View.VISIBLE
        getBinding().searchInput.hint = "请输入上/下柜单号或产品编码"
        // Each text change stores the keyword and reloads. During a request it only sets
        // reloadPending, and the deferred reload then reads the newest keyword.
        ViewUtils.bindTextChanged(getBinding().searchInput) {
            keyword = it
            reload()
        }
        getBinding().actionButton.text = "上柜/下柜"
        getBinding().actionButton.setOnClickListener { chooseUpDown() }
        getBinding().refreshLayout.setOnRefreshListener { reload() }
        loadPage()
    }

    fun loadPage() {
        // The keyword is read when the request is built, so the deferred reload uses the latest
        // text.
        val request = DCountListRequest(keyWord = keyword)
        request.pageIndex = pageIndex
        requestObservable(StockService.instance.getDCountList2(request),
            {
                loading = true
                // Later pages load without the dialog.
                if (pageIndex == 1) showDialogLoading()
            },
            { resp: DCountListResponse ->
                adapter.addData(resp.dataLine)
                adapter.setHasMore2(resp.hasMore())
                // Shows the server's total count, not the number of rows loaded so far.
                getBinding().countText.text = resp.pagerRespTotalCount.toString()
                // The empty view shows only when no rows at all have been loaded, not when just
                // this page is empty.
                ViewUtils.setVisibleIf(getBinding().emptyContainer, adapter.getData2().isEmpty())
            },
            { e: Throwable -> showToast(e.message.toString()) },
            {
                loading = false
                hideDialogLoading()
                getBinding().refreshLayout.isRefreshing = false
                // The last callback runs the deferred reload. For example, typing while page 1
                // loads sets reloadPending, and when that request finishes the list is cleared and
                // page 1 is fetched for the new keyword.
                if (reloadPending) {
                    reloadPending = false
                    reload()
                }
            })
    }

    fun reload() {
        // A request is in flight, so the reload is only marked and runs from that request's last
        // callback.
        if (loading) {
            reloadPending = true
            return
        }
        pageIndex = 1
        // The old rows are cleared first so that the new page 1 is not appended after them.
        adapter.getData2().clear()
        adapter.notifyDataSetChanged()
        loadPage()
    }

    fun openDetail(item: DCount) {
        // The empty result callback means coming back from the detail screen does not refresh the
        // list.
        launch(Navigator.instance.createProductDisplayDetail(this, item.docNum), nextRequestCode(),
            DialogActivity.Option(widthRatio = 0.6f)) { }
    }

    /** 上柜 "U" / 下柜 "D"，完成后刷新列表 */
    fun chooseUpDown() {
        // Indexes line up with the dialog labels, so picking 上柜 (which = 0) sends types[0].
        val types = arrayOf("U", "D")
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("上柜", "下柜")) { _, which ->
                launch(Navigator.instance.createProductDisplayUpDown(this, types[which]), nextRequestCode(),
                    DialogActivity.Option(widthRatio = 0.6f)) { reload() }
            }
            .create().show()
    }

    /**
     * Binds one display document per row in the item_deliver layout.
     */
    class DisplayAdapter : BaseRecyclerAdapter<DCount>() {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_deliver

        override fun convert(holder: BaseViewHolder?, position: Int, item: DCount?) {
            // A null holder or item leaves the row as it was.
            if (holder == null || item == null) return
            holder.setText2(R.id.title, item.docNum)
            holder.setText2(R.id.checkbox_tv, "「${item.docType}」")
            holder.setText2(R.id.time_tv, item.docDate)
            holder.setText2(R.id.name_tv, item.userName)
            // With itemName "Ring" and number 3, the line starts "Ring 共3件/" and is followed by
            // the formatted gram total and "g".
            holder.setText2(R.id.info, "${item.itemName} 共${item.number}件/${ViewUtils.formatGram(item.gramTotal)}g")
            holder.setText2(R.id.tv_money, "￥${ViewUtils.formatMoney(item.docTotal)}")
        }
    }
}
