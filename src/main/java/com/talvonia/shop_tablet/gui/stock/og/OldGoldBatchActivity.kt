/*
 * Shows a dialog that loads pending old-gold lines for a warehouse in three groups (cut gold, old
 * material priced by piece, old material priced by gram), lets the user toggle rows, and submits
 * the chosen open rows as one batch. loadData fetches the three lists, narrowed by any date range
 * picked through chooseDateRange and applySelectedRange, and marks every row selected. Each row
 * click flips that row's localSelect flag and calls refreshBottomBar to recount and retitle the
 * sections. submit turns the open selected rows into docEntry/lineId pairs and, on success,
 * finishes the dialog with a result. A scroll listener keeps a sticky header showing the last
 * section title scrolled past.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ActivityRouter
import navigation.launch
import binding.OldGoldBatchBinding
import app.shared.util.ViewUtils
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import app.api.StockService
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.entity.ConditionItem
import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem
import com.talvonia.shop_tablet.pojo.func.BatchOGRequest
import com.talvonia.shop_tablet.pojo.func.BidPriceOldMaterial
import com.talvonia.shop_tablet.pojo.func.CutOldGoldDetail
import com.talvonia.shop_tablet.pojo.func.OGSubLine
import com.talvonia.shop_tablet.pojo.func.OldGoldDetail
import com.talvonia.shop_tablet.pojo.func.SubmitBatchOGRequest
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

class OldGoldBatchActivity : DialogActivity<OldGoldBatchBinding>() {

    /**
     * Passed as the second argument to launch when opening the date filter screen.
     */
    val spanCount = 16
    override fun generateDialogBinding(): OldGoldBatchBinding {
        return OldGoldBatchBinding.inflate(layoutInflater)
    }

    //本地选中的日期类型
    var selectedDateRange: ConditionValueItem? = null
    /**
     * The first data load runs here, after the base class has handled the end of the animation.
     */
    override fun onAnimEnd() {
        super.onAnimEnd()
        loadData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.bill_request_detail_dialog
    }

    /**
     * Because this is true, every adapter hides its row checkbox; selection still lives in each
     * item's localSelect flag.
     */
    val checkboxHidden = true


    val cutGoldAdapter = CutGoldAdapter()
    val bidPriceAdapter = BidPriceAdapter()
    val oldMaterialAdapter = OldMaterialAdapter()


    /**
     * Recomputes the selected-count badge, the three section titles and the sticky header from the
     * adapters' current data; called after every row toggle and after each load.
     */
    fun refreshBottomBar() {
        // Cut-gold and by-gram rows count one each, while by-piece rows add their amount; for
        // example, 2 open cut rows, one open by-piece row of amount 3 and 1 by-gram row give 6.
        // Closed lines are dropped for the first two groups only.
        val count = cutGoldAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }.size +
                bidPriceAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }.sumOf { it.amount } +
                oldMaterialAdapter.data.filter { it.localSelect }.size
        dialogBinding.countText.text = "$count"

        //本地选中
        val selectedCutGolds = cutGoldAdapter.data.filter { it.localSelect }
        val selectedBidPrices = bidPriceAdapter.data.filter { it.localSelect }
        val selectedOldMaterials = oldMaterialAdapter.data.filter { it.localSelect }

        // Title totals sum every selected row, closed or not, so they can differ from the badge
        // count.
        dialogBinding.cutGoldTitle.text =
            "剪金信息 （共" + selectedCutGolds.size + "件，剪金" + ViewUtils.formatWeight(selectedCutGolds.sumOf { it.cutGram }) + "g）"
        dialogBinding.bidPriceTitle.text =
            "旧料-按件 （共" + selectedBidPrices.sumOf { it.amount } + "件，实付金额￥" + ViewUtils.formatWeight(
                selectedBidPrices.sumOf { it.dealLineTotal }
            ) + "）"
        dialogBinding.oldMaterialTitle.text =
            "旧料-按克 （共" + selectedOldMaterials.size + "件，旧料" + ViewUtils.formatWeight(selectedOldMaterials.sumOf { it.gram }) + "g）"

        // The list is expected in on-screen order, because findLast picks the lowest title already
        // scrolled past.
        val titleViews = listOf(dialogBinding.cutGoldTitle, dialogBinding.oldMaterialTitle, dialogBinding.bidPriceTitle)
        // Reset to the first title so the header is never empty when the view is scrolled to the
        // top.
        dialogBinding.stickyTitle.text = dialogBinding.cutGoldTitle.text
        val currentTitle = titleViews.findLast { dialogBinding.scrollView.scrollY > it.y }
        if (currentTitle != null) {
            dialogBinding.stickyTitle.text = currentTitle.text
        }
    }

    @OnClick(R.id.submitButton)
    fun submit() {
        // Same rule as the badge, except closed by-gram rows are also excluded; zero means nothing
        // open is selected, so the request is not sent.
        val count = cutGoldAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }.size +
                bidPriceAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }.sumOf { it.amount } +
                oldMaterialAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }.size
        if (count <= 0) {
            showAlert("请先选择提交的旧金!")
            return
        }

        // Each group sends only the docEntry and lineId of its open selected rows; closed lines
        // are never resubmitted.
        val data = SubmitBatchOGRequest(
            bidPriceOldMaterial = bidPriceAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }
                .map { OGSubLine(it.docEntry, it.lineId) },
            cutGold = cutGoldAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }
                .map { OGSubLine(it.docEntry, it.lineId) },
            oldMaterial = oldMaterialAdapter.data.filter { it.localSelect && !ViewUtils.isClosed(it.lineStatus) }
                .map { OGSubLine(it.docEntry, it.lineId) }
        )
        // On success the dialog closes with a result; on failure it stays open with the current
        // selection.
        requestObservable(
            StockService.instance.submitOgBatch(data),
            onNext = {
                ViewUtils.finishWithResult(this)
            })
    }

    override fun initViews() {
        dialogBinding.cutGoldRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.cutGoldRecyclerView.adapter = cutGoldAdapter

        dialogBinding.bidPriceRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.bidPriceRecyclerView.adapter = bidPriceAdapter

        dialogBinding.oldMaterialRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.oldMaterialRecyclerView.adapter = oldMaterialAdapter

        // All three lists share one pattern: flip the flag, rebind just that row, then refresh the
        // totals.
        cutGoldAdapter.setOnItemClickListener { v, pos, item ->
            item.localSelect = !item.localSelect
            cutGoldAdapter.notifyItemChanged(pos)
            refreshBottomBar()
        }
        bidPriceAdapter.setOnItemClickListener { v, pos, item ->
            item.localSelect = !item.localSelect
            bidPriceAdapter.notifyItemChanged(pos)
            refreshBottomBar()
        }
        oldMaterialAdapter.setOnItemClickListener { v, pos, item ->
            item.localSelect = !item.localSelect
            oldMaterialAdapter.notifyItemChanged(pos)
            refreshBottomBar()
        }

        //监听滚动
        val titleViews = listOf(dialogBinding.cutGoldTitle, dialogBinding.oldMaterialTitle, dialogBinding.bidPriceTitle)
        // With titles at y 0, 400 and 900 and scrollY 500, only the first two pass scrollY > y, so
        // the header shows the by-gram title. At scrollY 0 nothing matches and the header keeps
        // its last text.
        dialogBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val currentTitle = titleViews.findLast { scrollY > it.y }
            if (currentTitle != null) {
                dialogBinding.stickyTitle.text = currentTitle.text
            }
        })
    }

    @OnClick(R.id.limitTimeTextView)
    fun chooseDateRange() {
        // The filter screen returns a ConditionItem whose option list marks the chosen choice with
        // localSelected; if none is marked, applySelectedRange receives null and does nothing.
        val intent = ActivityRouter.instance.conditionFilterRoute(this)
        launch(intent, spanCount, option = DialogActivity.Option(heightRatio = 0.6f), next = { ev ->
            val filterItem = ev.data?.getParcelableExtra<Parcelable>("extra_cond_filter_item") as? ConditionItem
            if (filterItem != null) {
                //找到选中的选项
                applySelectedRange(filterItem.value.value.firstOrNull { it.localSelected })
            }
        })
    }

    /**
     * Stores the chosen range, shows it and reloads; a null choice leaves the current range and
     * data unchanged.
     */
    fun applySelectedRange(v: ConditionValueItem?) {
        if (v != null) {
            v.apply {
                // An option with no code is treated as a custom range, so the request carries
                // "defined" with the custom start and end dates.
                if (filterCode.isEmpty()) filterCode = "defined"
                selectedDateRange = v
                // Named presets show their name; a custom range shows as "start~end", for example
                // "A~B".
                dialogBinding.dateRangeText.text = filterName.ifEmpty { this.localCustomStart + "~" + this.localCustomEnd }

                //加载数据
                loadData()
            }
        }
    }

    fun loadData() {
        // Without a picked range the request asks for "all" with empty dates; a picked range
        // overwrites all three fields.
        val data = BatchOGRequest("all", "", "")
        selectedDateRange?.apply {
            data.timeType = filterCode
            data.startDate = this.localCustomStart
            data.endDate = this.localCustomEnd
        }
        // Every returned row starts selected, so a submit straight after loading sends all open
        // lines. The bottom bar is refreshed in onFinish, so it is recounted whether the request
        // succeeds or not.
        requestObservable(
            StockService.instance.getOgBatchList(data),
            onStart = { showLoading() },
            onNext = {
                dialogBinding.warehouseName.text = it.whsName

                cutGoldAdapter.data = it.cutGold.map { e -> e.localSelect = true; e }
                bidPriceAdapter.data = it.bidPriceOldMaterial.map { e -> e.localSelect = true; e }
                oldMaterialAdapter.data = it.oldMaterial.map { e -> e.localSelect = true; e }
            }, onFinish = {
                hideLoading()
                refreshBottomBar()
            })
    }

    /**
     * Binds one cut-gold row: item code and name, original weight, cut weight and the selection
     * checkbox.
     */
    inner class CutGoldAdapter : BaseRecyclerAdapter<CutOldGoldDetail>() {
        override fun convert(holder: BaseViewHolder?, pos: Int, item: CutOldGoldDetail?) {
            if (holder == null || item == null) return
            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, item.cutItemCode + " " + item.cutItemName)
            holder.setText2(R.id.gram, ViewUtils.formatWeight(item.cutItemGram) + "g")
            holder.setText2(R.id.gram2, ViewUtils.formatWeight(item.cutGram) + "g")
            holder.setViewVisibility(R.id.repaireTextView, View.GONE)
            //checkbox
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)!!
            ViewUtils.setCheckBoxVisible(checkBox, !checkboxHidden)

            // Closed lines always look checked and cannot be changed; open lines mirror
            // localSelect. Both branches set isEnabled, so a recycled view from a closed row does
            // not stay disabled.
            if (ViewUtils.isClosed(item.lineStatus)) {
                checkBox.isChecked = true
                checkBox.isEnabled = false
            } else {
                checkBox.isEnabled = true
                checkBox.isChecked = item.localSelect
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.cut_gold_list_item
        }
    }

    inner class BidPriceAdapter : BaseRecyclerAdapter<BidPriceOldMaterial>() {
        /**
         * Binds one by-piece row: fineness, piece count, line total, recovery fee, paid total and
         * weight.
         */
        override fun convert(holder: BaseViewHolder?, pos: Int, item: BidPriceOldMaterial?) {
            if (holder == null || item == null) return
            holder.setText2(R.id.type, item.finenessName)
            holder.setText2(R.id.numberText, "${item.amount}件")

            holder.setText2(R.id.middleLine, "￥" + ViewUtils.formatMoney(item.lineTotal))
            holder.setText2(R.id.rightBottom2, "￥" + ViewUtils.formatMoney(item.recoveryFee))
            holder.setText2(R.id.rightTop, "￥" + ViewUtils.formatMoney(item.dealLineTotal))
            holder.setText2(R.id.gram, ViewUtils.formatWeight(item.gram) + "g")
            holder.setViewVisibility(R.id.repaireTextView, View.GONE)

            //checkbox
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)!!
            ViewUtils.setCheckBoxVisible(checkBox, !checkboxHidden)

            if (ViewUtils.isClosed(item.lineStatus)) {
                checkBox.isChecked = true
                checkBox.isEnabled = false
            } else {
                checkBox.isEnabled = true
                checkBox.isChecked = item.localSelect
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.old_gold_price_list_item
        }
    }

    inner class OldMaterialAdapter : BaseRecyclerAdapter<OldGoldDetail>() {
        /**
         * Binds one by-gram row: fineness, net and gross weight, gold price per gram, depreciation
         * rate, computed sum and paid total.
         */
        override fun convert(holder: BaseViewHolder?, pos: Int, item: OldGoldDetail?) {
            if (holder == null || item == null) return
            holder.setText2(R.id.type, item.finenessName)
            holder.setText2(R.id.gram, "净重 " + ViewUtils.formatWeight(item.gram) + "g")
            holder.setText2(R.id.gram2, "克重 " + ViewUtils.formatWeight(item.oldGram) + "g")
            // Net weight is hidden when it equals the gross weight. With gram 5 and oldGram 5 only
            // the gross line shows; with 5 and 6 both show.
            holder.setViewVisibility(R.id.gram, if (item.gram == item.oldGram) View.GONE else View.VISIBLE)
            // A zero gross weight means no separate gross figure: the first line is relabelled to
            // show the net weight as the weight and the second line is hidden, for example gram 5
            // and oldGram 0 show only "克重 5g".
            if (item.oldGram == 0.0) {
                holder.setText2(R.id.gram, "克重 " + ViewUtils.formatWeight(item.gram) + "g")
                holder.setViewVisibility(R.id.gram2, View.GONE)
            } else {
                holder.setViewVisibility(R.id.gram2, View.VISIBLE)
            }
            holder.setText2(R.id.middleLine, "￥" + ViewUtils.formatWeight(item.goldPrice) + "/g")
            holder.setText2(R.id.rateText, ViewUtils.formatRate(item.depreciationRate))
            holder.setText2(R.id.rightBottom2, "￥" + ViewUtils.formatMoney(item.sum()))
            holder.setText2(R.id.rightTop, "￥" + ViewUtils.formatMoney(item.dealLineTotal))

            holder.setViewVisibility(R.id.repaireTextView, View.GONE)

            //checkbox
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)!!
            ViewUtils.setCheckBoxVisible(checkBox, !checkboxHidden)

            if (ViewUtils.isClosed(item.lineStatus)) {
                checkBox.isChecked = true
                checkBox.isEnabled = false
            } else {
                checkBox.isEnabled = true
                checkBox.isChecked = item.localSelect
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.old_material_list_item
        }
    }
}
