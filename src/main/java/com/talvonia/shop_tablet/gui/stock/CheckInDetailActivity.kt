/*
 * Shows one stock-check document in a dialog: loadHeader fetches the header, fills the summary
 * views, tab captions and per-tab tips, then its onFinish resets paging and loads the first detail
 * page for the selected tab. Tabs map by position to the types in tabsType. page, loadGeneration
 * and the adapter's rows are shared by tab changes, load-more and reloads, and each reset bumps
 * loadGeneration so pages still in flight are discarded. Confirming or cancelling the document
 * closes the screen with a result, and on documents with status "未确定" a long press on a third-tab
 * row deletes that item and reloads everything.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.navigation.ProductRoutes
import app.navigation.Navigator
import navigation.launch
import binding.CheckInDetailBinding
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.func.CheckInHeaderRequest
import com.talvonia.shop_tablet.pojo.func.CheckInHeaderResponse
import com.talvonia.shop_tablet.pojo.func.CheckVouchDetail
import com.talvonia.shop_tablet.pojo.func.CheckVouchDetailRequest
import com.talvonia.shop_tablet.pojo.func.CheckVouchDetailResponse
import com.talvonia.shop_tablet.pojo.func.ConfirmCheckVouchRequest
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.hide
import util.isFlagOn
import util.setGone
import util.show

/**
 * 盘点详情单
 */
class CheckInDetailActivity : DialogActivity<CheckInDetailBinding>() {
    /**
     * Request code for the cancel screen opened by cancelCheckIn.
     */
    val CODE_CANCEL = 0x80

    /**
     * The order must match tab positions 0 to 2, the tab captions set in loadHeader and the order
     * of entries in tips, because all of them are indexed by selectedTabPosition or by
     * tabsType.indexOf.
     */
    val tabsType = arrayOf("Y", "K", "I") //盘盈，盘亏，盘存

    /**
     * Read on first access, which is loadHeader called from initViews; the !! throws if the
     * launching intent lacks this extra.
     */
    val code by lazy { intent.getStringExtra("KEY_CHECK_DOC_NUM")!! } //盘点单号

    override fun generateDialogBinding(): CheckInDetailBinding {
        return CheckInDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return R.layout.check_in_detail
    }

    override fun initViews() {
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener { onLoadMore() }
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { view, position, o ->
            onItemClick(
                view,
                position,
                o as CheckVouchDetail
            )
        }

        dialogBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Restarts the list for the new type. Bumping loadGeneration makes loadDetails drop
            // any page of the previous tab that arrives later: a page requested at generation 3
            // that returns after the counter went to 4 is ignored.
            override fun onTabSelected(tab: TabLayout.Tab) {
                page = 1
                loadGeneration++
                adapter.getData2().clear()
                adapter.notifyDataSetChanged()
                loadDetails(tabsType[dialogBinding.tabLayout.selectedTabPosition])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        // The list is not loaded here; the first detail page is requested from loadHeader's
        // onFinish, after the header request ends.
        loadHeader()
    }

    /**
     * Appends the next page of the current tab. After page 1 is shown, this requests pageIndex 2.
     * loadGeneration is left unchanged so the result is added below the existing rows.
     */
    private fun onLoadMore() {
        page++
        loadDetails(tabsType[dialogBinding.tabLayout.selectedTabPosition])
    }

    private fun onItemClick(view: View, position: Int, bean: CheckVouchDetail) {
        launch(ProductRoutes.instance.productDetailRoute(this, bean.itemCode),
            nextCode(),
            Option(widthRatio = 0.6F)
        )
    }

    /**
     * Captures loadGeneration before the request so onNext can tell whether a reset happened in
     * the meantime. The tip text is taken from tips at the index of type in tabsType and stays
     * unchanged when tips has no such entry, as happens before the header has loaded. The empty
     * view is hidden as soon as the adapter holds any row.
     */
    fun loadDetails(type: String) {
        val generation = loadGeneration
        requestObservable(StockService.instance.getCheckVouchDetail2(
            CheckVouchDetailRequest(code, type, pageIndex = page)
        ),
            onNext = { response: CheckVouchDetailResponse ->
                // A page asked for before the latest reload or tab change is dropped.
                if (generation != loadGeneration) return@requestObservable
                adapter.addData(response.dataLine)
                adapter.setHasMore2(response.hasMore())
                response.dataLine.forEach {
                    if (it.useGramToal.isFlagOn()) {
                        it.gramTotalNew
                    } else {
                        it.gram
                    }
                }
                tips.getOrNull(tabsType.indexOf(type))?.let { dialogBinding.tipsText.text = it }
                dialogBinding.listEmpty.setGone(adapter.getData2().isNotEmpty())
            })
    }

    /**
     * Runs at start and again after each item removal. Its onFinish restarts the detail list at
     * page 1 for the selected tab, so header and list are refreshed together.
     */
    fun loadHeader() {
        requestObservable(StockService.instance.getCheckVouchHeader2(CheckInHeaderRequest(code)),
            { showLoading() },
            { response: CheckInHeaderResponse ->

                dialogBinding.docNumText.text = response.docNum
                dialogBinding.statusCheckBox.text = "「${response.docStatus}」"
                updateButtons(response.docStatus)
                dialogBinding.iTypeNameText.text = response.iTypeName
                dialogBinding.whsNameText.text = response.whsName
                dialogBinding.guideNameText.text = response.guideName
                dialogBinding.docDateText.text = response.docDate
                dialogBinding.updateDateText.text = response.updateDate
                dialogBinding.modifiedByText.text = response.modifiedBy
                // Kept for cancelCheckIn, which passes status and date to the cancel screen.
                status = response.docStatus
                date = response.docDate

                dialogBinding.tabLayout.getTabAt(0)!!.text = "盘盈${response.yQty}件"
                dialogBinding.tabLayout.getTabAt(1)!!.text = "盘亏${response.kQty}件"
                dialogBinding.tabLayout.getTabAt(2)!!.text = "盘存${response.iQty}件"

                tips.clear()
                tips += "商品信息 (共${response.yQty}件，${response.yGram.formatMoney()}g)"
                tips += "商品信息 (共${response.kQty}件，${response.kGram.formatMoney()}g)"
                tips += "商品信息 (共${response.iQty}件，${response.iGram.formatMoney()}g)"

                // 仅未确定的盘点单允许长按移除盘存商品
                if (response.docStatus == "未确定") {
                    adapter.setOnItemLongClickListener { view, position, bean ->
                        with (dialogBinding.tabLayout) {
                            if (selectedTabPosition== 2) {
                                showAlert("确定移除该商品[${bean.itemCode}]?") {
                                    // After the deletion, loadHeader runs again. This refreshes
                                    // the counts and, through its onFinish, reloads the list from
                                    // page 1.
                                    requestObservable(StockService.instance.delCheckVouch2(code, bean.itemCode),
                                        { showLoading() },
                                        { loadHeader() },
                                        onFinish = { hideLoading() })
                                }
                            }
                        }
                        false
                    }
                }
            },
            onFinish = {
                hideLoading()
                page = 1
                loadGeneration++
                adapter.getData2().clear()
                adapter.notifyDataSetChanged()
                loadDetails(tabsType[dialogBinding.tabLayout.selectedTabPosition])
            })
    }

    /**
     * Page index sent by loadDetails. Every reset sets it back to 1, and onLoadMore increases it.
     */
    var page = 1
    /**
     * Bumped on each list reset; loadDetails compares it with the value it captured when it sent
     * its request.
     */
    private var loadGeneration = 0
    val adapter = CheckInAdapter()
    /**
     * One tip per tab type, filled by loadHeader.
     */
    val tips = arrayListOf<String>()

    var status = ""
    var date = ""

    @OnClick(R.id.btn_checkin_cancel)
    fun cancelCheckIn() {
        // Passes the document code, status and date. This screen finishes with a result only when
        // the cancel screen reports RESULT_OK.
        launch(Navigator.instance.createCheckInCancel(this, code, status, date),
            CODE_CANCEL,
            Option(widthRatio = 0.6F)
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finishWithResult()
            }
        }
    }

    /**更新按钮状态*/
    fun updateButtons(status: String) {
        // Only the three listed statuses change anything; any other value leaves the checkbox and
        // buttons as they are. For "未确定" both buttons stay visible. The other two statuses hide
        // both buttons, and "已取消" also shows wrapCheckinCancel.
        when (status) {
            "未确定" -> {
                with(dialogBinding.statusCheckBox) {
                    isEnabled = false
                    isChecked = false
                }
            }

            "已确定" -> {
                with(dialogBinding.statusCheckBox) {
                    isEnabled = true
                    isChecked = true
                }
                dialogBinding.btnCheckinCancel.hide()
                dialogBinding.btnCheckinEnsure.hide()
            }

            "已取消" -> {
                with(dialogBinding.statusCheckBox) {
                    isEnabled = false
                    isChecked = true
                }
                dialogBinding.btnCheckinCancel.hide()
                dialogBinding.btnCheckinEnsure.hide()
                dialogBinding.wrapCheckinCancel.show()
            }
        }
    }

    @OnClick(R.id.btn_checkin_ensure)
    fun ensureCheckIn() {
        // Confirms the whole document and closes with a result on success. No loading indicator is
        // shown and the response body is not read.
        requestObservable(
            StockService.instance.confirmCheckVouchDetail2(
                ConfirmCheckVouchRequest(
                    code
                )
            ),
            onNext = { response: BaseResponse ->
                finishWithResult()
            })
    }

    class CheckInAdapter: BaseRecyclerAdapter<CheckVouchDetail>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.item_stock_check_in
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: CheckVouchDetail?
        ) {
            // A null holder or item leaves the row unbound.
            if (holder != null && item != null) {
                with(holder) {
                    with(item) {
                        holder.setImageUrl(R.id.icon, imageUrl)
                        setText2(R.id.title, "$itemCode $itemName")
                        setText2(R.id.whsName, whsName)
                        setText2(R.id.info, attributes)
                        // The row shows two weights: the raw gram field here and displayGram() in
                        // new_gram.
                        setText2(R.id.gram, gram.formatMoney() + "g")
                        setText2(R.id.new_gram, displayGram())
                        // The line total is price times quantity: price 12.5 and quantity 4 give
                        // 50.0 before formatMoney.
                        setText2(R.id.price, "￥${(price * quantity).formatMoney()}")
                        setText2(R.id.quantity, "x$quantity")
                    }
                }
            }
        }

    }
}
