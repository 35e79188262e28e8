/*
 * Shows one old-gold document in a dialog-style activity and, in submit mode, lets the user pick
 * lines to submit. The document number comes from the intent; initViews wires three lists to their
 * adapters, then fetches the detail and hands the response to the bind methods, which fill the
 * header, order block, lists, section summaries and status-dependent buttons. Each row has a
 * localSelect flag that row clicks toggle and the checkbox mirrors; submit reads those flags back
 * from all three adapters. The entry field is filled by bindHeader and later read by print, so
 * printing depends on the detail having loaded.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import binding.OldGoldDetailBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.BidPriceOldMaterial
import com.talvonia.shop_tablet.pojo.func.CutOldGoldDetail
import com.talvonia.shop_tablet.pojo.func.OldGoldDetail
import com.talvonia.shop_tablet.pojo.func.OldGoldDetailRequest
import com.talvonia.shop_tablet.pojo.func.OldGoldDetailResponse
import com.talvonia.shop_tablet.pojo.func.SubLine
import com.talvonia.shop_tablet.pojo.func.SubMaterialRequest
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import app.navigation.Navigator
import app.navigation.ProductRoutes
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import app.shared.util.ViewUtils

class OldGoldDetailActivity : DialogActivity<OldGoldDetailBinding>() {
    /**
     * Read lazily on first access, which is the detail request in initViews; the !! throws there
     * if the intent carries no item code.
     */
    val code: String by lazy {
        intent.getStringExtra("KEY_OLD_GOLD_ITEM_CODE")!!
    }

    /**
     * False when the extra is absent. It switches the screen into submit mode, which shows row
     * checkboxes and the submit area and changes what a cut-item click does.
     */
    val typeSumit: Boolean by lazy {
        intent.getBooleanExtra("KEY_OLD_GOLD_SUBMIT", false)
    }

    /**
     * Holds the document entry from the response once bindHeader runs; print passes it on, so
     * before the load finishes it still holds its initial value.
     */
    var entry: String = ""

    val cutAdapter = CutItemAdapter()

    /**
     * Rows for the cut-gold section, shown from the response's dataLine2.
     */
    inner class CutItemAdapter : BaseRecyclerAdapter<CutOldGoldDetail>() {
        override fun getLayoutId(position: Int): Int = R.layout.cm_old_gold_detail_c

        // Every branch sets the checkbox's checked and enabled state explicitly, because
        // RecyclerView reuses holders and a recycled row could otherwise keep a disabled or
        // checked state from an earlier item.
        override fun convert(
            holder: BaseViewHolder?,
            position: Int,
            item: CutOldGoldDetail?
        ) {
            if (holder != null && item != null) {
                holder.setImageUrl(R.id.icon, item.imageUrl)
                holder.setText2(R.id.title, "${item.cutItemCode} ${item.cutItemName}")
                // gramText shows cutItemGram and oldGramText shows cutGram, each formatted with a
                // trailing g.
                holder.setText2(R.id.gramText, ViewUtils.formatWeight(item.cutItemGram) + "g")
                holder.setText2(R.id.oldGramText, ViewUtils.formatWeight(item.cutGram) + "g")
                holder.setText2(R.id.statusText, item.lineStatusName)

                //设置状态文本的选中状态
                holder.setViewSelected(R.id.statusText, !ViewUtils.isSubmitted(item.lineStatus))

                //设置checkbox
                val cb = holder.getView(androidx.appcompat.R.id.checkbox) as CheckBox
                // Receives !typeSumit, so the checkbox is dropped outside submit mode even though
                // selection state is still set below.
                ViewUtils.setGone(cb, !typeSumit)
                // Submitted lines are forced checked, so toggling localSelect on them by clicking
                // changes nothing on screen, and submit filters them out anyway.
                if (ViewUtils.isSubmitted(item.lineStatus)) {
                    //已提交的,使选中，且不可点击
                    cb.isChecked = true
                    cb.isEnabled = false
                } else {
                    //使用其自身的选中状态
                    cb.isEnabled = true
                    // Mirrors the flag the row click listener flips before calling
                    // notifyItemChanged, which re-runs this bind.
                    cb.isChecked = item.localSelect
                }
            }
        }

    }

    val gAdapter = GoldItemAdapter()

    /**
     * Rows for the by-gram section, shown from dataLine1.
     */
    inner class GoldItemAdapter : BaseRecyclerAdapter<OldGoldDetail>() {
        override fun getLayoutId(position: Int): Int = R.layout.cm_old_gold_detail_g

        override fun convert(
            holder: BaseViewHolder?,
            position: Int,
            item: OldGoldDetail?
        ) {
            if (holder != null && item != null) {
                holder.setText2(R.id.titleText, item.finenessName)

                // Net weight uses gram and the weight label uses oldGram; both are formatted
                // before the visibility check below.
                val gramValue = "净重 ${ViewUtils.formatWeight(item.gram)}g"
                holder.setText2(R.id.gramText, gramValue)
                val oldValue = "克重 ${ViewUtils.formatWeight(item.oldGram)}g"
                holder.setText2(R.id.oldGramText, oldValue)
                //仅当gram不等于oldGram的时候,才显示gramText
                holder.setViewVisibility(R.id.gramText, if (item.gram == item.oldGram) View.GONE else View.VISIBLE)

                val price = "￥" + ViewUtils.formatMoney(item.goldPrice) + "/g"
                holder.setText2(R.id.priceText, price)
                holder.setText2(R.id.rateText, item.depreciationRate)

                // totalText shows the item's own sum() result, while realTotalText shows the
                // server's dealLineTotal, so the two can differ.
                val total1 = "￥" + ViewUtils.formatMoney(item.sum())
                holder.setText2(R.id.totalText, total1)
                val total2 = "￥" + ViewUtils.formatMoney(item.dealLineTotal)
                holder.setText2(R.id.realTotalText, total2)

                holder.setText2(R.id.statusText, item.lineStatusName)

                //设置状态文本的选中状态
                holder.setViewSelected(R.id.statusText, !ViewUtils.isSubmitted(item.lineStatus))

                //设置checkbox
                val cb = holder.getView(androidx.appcompat.R.id.checkbox) as CheckBox
                ViewUtils.setGone(cb, !typeSumit)
                if (ViewUtils.isSubmitted(item.lineStatus)) {
                    //已提交的,使选中，且不可点击
                    cb.isChecked = true
                    cb.isEnabled = false
                } else {
                    //使用其自身的选中状态
                    cb.isEnabled = true
                    cb.isChecked = item.localSelect
                }
            }
        }

    }

    val cAdapter = BidMaterialAdapter()

    /**
     * Rows for the by-piece section, shown from bidPriceOldMaterial.
     */
    inner class BidMaterialAdapter : BaseRecyclerAdapter<BidPriceOldMaterial>() {
        override fun getLayoutId(position: Int): Int = R.layout.cm_old_gold_detail_c2

        override fun convert(
            holder: BaseViewHolder?,
            position: Int,
            item: BidPriceOldMaterial?
        ) {
            if (holder != null && item != null) {
                holder.setText2(R.id.titleText, item.finenessName)
                // Piece count, suffixed with the 件 unit.
                holder.setText2(R.id.countText, "${item.amount}件")
                holder.setText2(R.id.priceText, "￥" + ViewUtils.formatMoney(item.lineTotal))
                // totalText here is the recovery fee, not a line total; lineTotal goes to
                // priceText.
                holder.setText2(R.id.totalText, "￥" + ViewUtils.formatMoney(item.recoveryFee))
                holder.setText2(R.id.realTotalText, "￥" + ViewUtils.formatMoney(item.dealLineTotal))

                //显示状态
                holder.setText2(R.id.statusText, item.lineStatusName)
                //设置重量
                holder.setText2(R.id.gramText, ViewUtils.formatWeight(item.gram) + "g")
                //设置状态文本的选中状态
                holder.setViewSelected(R.id.statusText, !ViewUtils.isSubmitted(item.lineStatus))

                //设置checkbox
                val cb = holder.getView(androidx.appcompat.R.id.checkbox) as CheckBox
                ViewUtils.setGone(cb, !typeSumit)
                if (ViewUtils.isSubmitted(item.lineStatus)) {
                    //已提交的,使选中，且不可点击
                    cb.isChecked = true
                    cb.isEnabled = false
                } else {
                    //使用其自身的选中状态
                    cb.isEnabled = true
                    cb.isChecked = item.localSelect
                }
            }
        }

    }

    override fun generateDialogBinding(): OldGoldDetailBinding {
        return OldGoldDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int
        = R.layout.cm_old_gold_detail

    /**
     * The three lists get identical setup: a vertical layout, a one-unit divider in lineColor, and
     * their adapter. The request is issued only after the listeners are attached.
     */
    override fun initViews() {
        dialogBinding.apply {

            rcvOgDetailCut.apply {
                layoutManager = LinearLayoutManager(this@OldGoldDetailActivity)
                addItemDecoration(
                    DividerDecoration(
                        ContextCompat.getColor(this@OldGoldDetailActivity, R.color.lineColor), 1f
                    )
                )
                //设置适配器
                adapter = cutAdapter
            }
            rcvOgDetailG.apply {
                layoutManager = LinearLayoutManager(this@OldGoldDetailActivity)
                addItemDecoration(
                    DividerDecoration(
                        ContextCompat.getColor(this@OldGoldDetailActivity, R.color.lineColor), 1f
                    )
                )
                //设置适配器
                adapter = gAdapter
            }
            rcvOgDetailC.apply {
                layoutManager = LinearLayoutManager(this@OldGoldDetailActivity)
                addItemDecoration(
                    DividerDecoration(
                        ContextCompat.getColor(this@OldGoldDetailActivity, R.color.lineColor), 1f
                    )
                )
                //设置适配器
                adapter = cAdapter
            }
            // Only the cut list changes meaning with the mode: outside submit mode a click opens
            // the product detail at 60% width, in submit mode it toggles selection.
            cutAdapter.setOnItemClickListener { _, position, item ->
                if (!typeSumit) {
                    launch(
                        ProductRoutes.instance.productDetailRoute(this@OldGoldDetailActivity, item.cutItemCode),
                        nextCode(),
                        DialogActivity.Option(widthRatio = 0.6f)
                    )
                } else {
                    item.localSelect = !item.localSelect
                    cutAdapter.notifyItemChanged(position)
                }
            }
            // The gold and bid lists toggle localSelect in both modes; outside submit mode the
            // checkbox is hidden, so the change is not seen and has no use because the submit area
            // is hidden too.
            gAdapter.setOnItemClickListener { _, position, item ->
                item.localSelect = !item.localSelect
                gAdapter.notifyItemChanged(position)
            }
            cAdapter.setOnItemClickListener { _, position, item ->
                item.localSelect = !item.localSelect
                cAdapter.notifyItemChanged(position)
            }

            // The submit area appears only in submit mode.
            ViewUtils.setGone(wrapOgDetailSubmit, !typeSumit)
        }

        // Loading is shown at start and hidden in onFinish. The !! on the payload throws if it is
        // null. bindHeader runs first so entry and the cancel button are set before the status
        // views decide what to show.
        requestObservable(
            StockService.instance.getOldGoldDetail(OldGoldDetailRequest(docNum = code)),
            { showLoading() }, {
                bindHeader(it!!)
                bindOrderInfo(it)
                bindCutItems(it.dataLine2)
                bindGoldItems(it.dataLine1)
                bindBidMaterials(it.bidPriceOldMaterial)
                bindSummary(it)
                bindStatusViews(it)
            }, onFinish = { hideLoading() }
        )
    }

    private fun bindStatusViews(data: OldGoldDetailResponse) {
        dialogBinding.apply {
            // Despite its name, this is true for documents not created as "ADD" and is used as a
            // hide flag below.
            val orderVisible = !(data.docSource == "ADD")
            // Likewise a hide flag: true for every status other than 未上交, so the cancel button
            // shows only for that status.
            val cancelVisible = !(data.docStatus == "未上交")

            // Printing is offered for documents created as "ADD" that are not cancelled, outside
            // submit mode; cancelling only while nothing has been handed in (未上交).
            ViewUtils.setGone(wrapOgDetailPrint, orderVisible || data.docStatus == "已取消" || typeSumit)
            ViewUtils.setGone(btnOgDetailCancel, cancelVisible)

            tvOgDetailUpdateDate.text = data.updateDate
            tvOgDetailModifiedBy.text = data.modifiedBy

            tvOgDetailCancelRemark.text = data.cancelRemark

            // "ADD" documents show their own docTotal and hide the linked-order block; others show
            // orderDocTotal and make the order block open that order's detail. Both totals get a
            // minus sign after the currency symbol.
            if (data.docSource == "ADD") {
                tvOgDetailTotal.text = "￥-" + ViewUtils.formatMoney(data.docTotal)
                //隐藏关联订单区域
                ViewUtils.hide(dialogBinding.wrapOgDetailOrder)
            } else {
                tvOgDetailTotal.text = "￥-" + ViewUtils.formatMoney(data.orderDocTotal)
                //关联订单
                ViewUtils.show(dialogBinding.wrapOgDetailOrder)
                // Attached on each bind and replaces the previous listener; the launch passes no
                // request code, so no result is handled.
                dialogBinding.wrapOgDetailOrder.setOnClickListener {
                    launch(
                        GuideRouter.instance.openOrderDetail(
                            this@OldGoldDetailActivity,
                            data.orderNum, ""
                        ),
                        option = DialogActivity.Option(widthRatio = 0.6f)
                    )

                }
            }
        }
    }

    private fun bindHeader(data: OldGoldDetailResponse) {
        dialogBinding.apply {
            tvOgDetailDocNum.text = data.docNum
            // The status is wrapped in corner brackets and then coloured by applyStatusColor.
            cbOgDetailStatus.text = "「" + data.docStatus + "」"
            applyStatusColor(cbOgDetailStatus, data.docStatus)
            tvOgDetailMemberName.text = data.memberName
            tvOgDetailGuideName.text = data.guideName
            tvOgDetailStoreName.text = data.storeName
            tvOgDetailWhsName.text = data.whsName
            tvOgDetailDocDate.text = data.docDate

            // Built only to pass member details to the cancel screen; a null phone becomes an
            // empty string, and the remaining trailing arguments are fixed literals.
            val mr = Member(
                data.memberName,
                data.memberCode,
                data.memberPhone ?: "",
                data.memberSex,
                data.memberLevel,
                data.memberIntegral, "", "", "", "", 0.0
            )

            // Opens the cancel screen at 60% width; only a RESULT_OK reply makes this activity
            // finish through ViewUtils.finishOk, and any other result leaves the detail open.
            btnOgDetailCancel.setOnClickListener {
                launch(
                    Navigator.instance.createOldGoldCancel(
                        this@OldGoldDetailActivity,
                        data.docNum,
                        data.docStatus,
                        data.docDate,
                        data.docTotal,
                        mr
                    ),
                    nextCode(),
                    DialogActivity.Option(widthRatio = 0.6f),
                    next = { res ->
                        if (res.resultCode == Activity.RESULT_OK) {
                            ViewUtils.finishOk(this@OldGoldDetailActivity)
                        }
                    }
                )
            }

            // Stored for print, which sends it with the document code.
            entry = data.docEntry
        }
    }

    /**
     * Maps the four known status strings to colours; any other status, including an empty one,
     * falls back to color_666.
     */
    private fun applyStatusColor(view: TextView, status: String) {
        val colorRes = when (status) {
            "未上交" -> R.color.color_status_not_submitted
            "部分上交" -> R.color.colorPrimary
            "已上交" -> R.color.color_status_submitted
            "已取消" -> R.color.cancel
            else -> R.color.color_666
        }
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /**
     * Order fields are filled for every document; for "ADD" documents bindStatusViews hides the
     * block that contains them.
     */
    private fun bindOrderInfo(data: OldGoldDetailResponse) {
        dialogBinding.apply {
            tvOgDetailOrderDate.text = data.orderDate

            tvOgDetailOrderNum.text = data.orderNum
            tvOgDetailOrderTotal.text = "￥" + ViewUtils.formatMoney(data.orderDocTotal)
            tvOgDetailDeduction.text = "￥" + ViewUtils.formatMoney(data.deduction)
        }
    }

    private fun bindCutItems(list: List<CutOldGoldDetail>) {
        cutAdapter.setData2(list)
    }

    private fun bindGoldItems(list: List<OldGoldDetail>) {
        gAdapter.setData2(list)
    }

    private fun bindBidMaterials(list: List<BidPriceOldMaterial>) {
        cAdapter.setData2(list)
    }

    /**
     * Section headers use counts and totals from the response rather than list sizes; a section
     * whose count is 0 is hidden with its list even if the list holds rows. For example, number2 =
     * 0 hides the cut header and rcvOgDetailCut.
     */
    private fun bindSummary(response: OldGoldDetailResponse) {
        dialogBinding.apply {
            //剪金信息
            val cInfo = "剪金信息" + " （共${response.number2}件，剪金${ViewUtils.formatWeight(response.gram2)}g）"
            tvOgDetailCutInfo.text = cInfo
            val crVisible = response.number2 == 0
            ViewUtils.setGone(tvOgDetailCutInfo, crVisible)
            ViewUtils.setGone(rcvOgDetailCut, crVisible)

            //旧料-按克
            val gInfo = "旧料-按克" + " （共${response.number}件，旧料${ViewUtils.formatWeight(response.gram)}g）"
            tvOgDetailGInfo.text = gInfo
            val rvVisible = response.number == 0
            ViewUtils.setGone(tvOgDetailGInfo, rvVisible)
            ViewUtils.setGone(rcvOgDetailG, rvVisible)

            //旧料-按件
            val pInfo =
                "旧料-按件" + " （共${response.bidPriceNumber}件，实付金额￥${ViewUtils.formatMoney(response.bidPriceTotal)}）"
            tvOgDetailCInfo.text = pInfo

            val psVisible = response.bidPriceNumber == 0
            ViewUtils.setGone(tvOgDetailCInfo, psVisible)
            ViewUtils.setGone(rcvOgDetailC, psVisible)
        }
    }

    @OnClick(R.id.btnOgDetailPrint)
    fun print() {
        // Sends the document code and the stored entry along with the fixed "Order" and
        // "OldMaterial" arguments and true.
        launch(ActivityRouter.instance.printRoute(this, true, code, "Order", "OldMaterial", entry))

    }

    /**
     * Builds three line-id lists with the same rule: selected and not already submitted. Rows in
     * hidden sections still count if they were selected.
     */
    @OnClick(R.id.btnOgDetailSubmit)
    fun submit() {
        val clist = cutAdapter.getData2()
            .filter {
                it.localSelect && !ViewUtils.isSubmitted(it.lineStatus)
            }
            .map {
                SubLine(it.lineId)
            }

        val alist = gAdapter.getData2()
            .filter {
                it.localSelect && !ViewUtils.isSubmitted(it.lineStatus)
            }
            .map {
                SubLine(it.lineId)
            }

        val plist = cAdapter.getData2()
            .filter {
                it.localSelect && !ViewUtils.isSubmitted(it.lineStatus)
            }
            .map {
                SubLine(it.lineId)
            }

        // Nothing is sent when all three lists are empty; an alert asks the user to pick items
        // first.
        if (clist.isEmpty() && alist.isEmpty() && plist.isEmpty()) {
            showAlert("请先选择需要提交的旧料!")
            return
        }

        // The constructor is positional; the by-gram list comes before the cut list, which is not
        // the order the lists are built in above.
        val request = SubMaterialRequest(
            code,
            alist,//按克数据
            clist,//剪金数据
            plist//按件数据
        )

        // On success the activity closes through finishOk; errors get no handling here.
        requestObservable(
            StockService.instance.submitOldGold2(request), onNext = {
                ViewUtils.finishOk(this)
            })
    }
}
