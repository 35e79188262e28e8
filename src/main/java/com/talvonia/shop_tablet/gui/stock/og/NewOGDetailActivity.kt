/*
 * Collects old-material lines in a dialog: the user picks a fineness and a depreciation rate,
 * enters grams, a percentage and a gold price, and each added line goes to the top of a list whose
 * editable totals are summed into the bottom bar. Fineness and rate lists are fetched from
 * ShopService once and reused. Picks go through a single-select route, and the index it returns is
 * looked up in those same lists. Two pricing modes share the form: the first uses the entered
 * grams and the selected rate, while the second uses the computed net value in noteText and no
 * rate. The list is restored from SharedPreferences on start and written back as JSON on save,
 * under one of two keys chosen by the OG_KEY_FROM_SHOP intent extra.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.talvonia.shop_tablet.OgCacheKeys
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.Fineness
import com.talvonia.shop_tablet.pojo.func.FinenessListResponse
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.Rate
import com.talvonia.shop_tablet.pojo.func.RateListResponse
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterial
import app.ui.binding.RadioFormBinding
import app.navigation.ActivityRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import prefs.SpUtils
import app.shared.util.JsonUtils
import util.finishWithResult
import util.formatMoney
import util.hide
import util.isFlagOn
import util.multiply2
import util.resetTextStyle
import util.setGone
import util.show
import util.textChangedListener

/**
 * Rows live only in the adapter's data list, and every total in the bottom bar is recomputed from
 * it by refreshBottomBar.
 */
class NewOGDetailActivity : DialogActivity<RadioFormBinding>() {

    val adpater = OldMaterialAdapter()
    /**
     * Read from the intent on first access and then kept; a missing extra counts as false, which
     * selects the non-shop cache key.
     */
    private val fromShopLazy = lazy { intent.getBooleanExtra("OG_KEY_FROM_SHOP", false) }

    // ---------- 数据字段 ----------
    private val finenessList = ArrayList<Fineness>()
    /**
     * Null until a fineness is picked, and null again after each added line; addLine refuses to
     * add a line while it is null.
     */
    private var selectedFineness: Fineness? = null

    private val rateList = ArrayList<Rate>()
    /**
     * Set either from the rate picker or derived from the chosen fineness; switching to the second
     * pricing mode clears it.
     */
    private var selectedRate: Rate? = null

    val isFromShop get() = fromShopLazy.value

    override fun generateDialogBinding(): RadioFormBinding {
        return RadioFormBinding.inflate(
            layoutInflater
        )
    }

    override fun getLayoutRes() = R.layout.activity_new_o_g_detail

    /**
     * Loads start before the listeners are wired, and loadCache runs last so that restored rows
     * are summed into the bottom bar.
     */
    override fun initViews() {
        initDefaults()
        setupViews()
        loadCache()
    }

    // =========================================================================
    // 初始化
    // =========================================================================

    fun initDefaults() {
        ensureFinenessLoaded()
        ensureRateLoaded()
    }

    /**
     * Runs action at once when the list is already cached. Otherwise action runs only from onNext,
     * after the list is replaced with the response, so an empty response leaves the cache empty
     * and the next call requests again.
     */
    fun ensureFinenessLoaded(action: () -> Unit = {}) {
        if (finenessList.isNotEmpty()) {
            action()
            return
        }
        requestObservable(
            ShopService.getInstance().getFinenessListByBase(),
            onNext = { data: FinenessListResponse ->
                finenessList.clear()
                finenessList.addAll(data.dataLine)
                action()
            })
    }

    /**
     * Uses the same cache-then-request pattern as ensureFinenessLoaded, for the rate list.
     */
    fun ensureRateLoaded(action: () -> Unit = {}) {
        if (rateList.isNotEmpty()) {
            action()
            return
        }
        requestObservable(
            ShopService.getInstance().getRateList(),
            onNext = { data: RateListResponse ->
                rateList.clear()
                rateList.addAll(data.dataLine)
                action()
            })
    }

    fun setupViews() {

        dialogBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NewOGDetailActivity)
            adapter = this@NewOGDetailActivity.adpater
        }
        // After confirmation the row is removed and the sum is redone; returning true consumes the
        // long click.
        adpater.setOnItemLongClickListener { view, index, dataItem ->
            showAlert("确定移除该行？") {
                adpater.removeItem(index)
                refreshBottomBar()
            }
            true
        }

        // 计价模式
        dialogBinding.radioOne.isChecked = true
        // Mode two needs a parseable gram value first. Without one, the alert is shown and the
        // group is switched back, which re-enters this listener on the first branch and restores
        // mode one's views.
        dialogBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_one) {
                dialogBinding.wrapOgNewGNet.hide()
                dialogBinding.tvOgNewGRate.show()
            } else {
                val grams = dialogBinding.etOgNewGGram.text.toString().toDoubleOrNull()
                if (grams == null) {
                    showAlert("请先填写克重")
                    dialogBinding.radioGroup.check(R.id.radio_one)
                    return@setOnCheckedChangeListener
                }
                dialogBinding.wrapOgNewGNet.show()
                dialogBinding.tvOgNewGRate.hide()
                // Mode two prices without a rate, so any earlier rate is dropped.
                selectRate(null)
            }
        }
        // Initial visibility is set to match the checked state above, because isChecked was set
        // before the listener existed.
        dialogBinding.wrapOgNewGNet.setGone(dialogBinding.radioOne.isChecked)
        dialogBinding.tvOgNewGRate.setGone(!dialogBinding.radioOne.isChecked)

        // 克重变化 → 同步文本 + 重算
        dialogBinding.etOgNewGGram.textChangedListener {
            // The gram text is mirrored into headerText and the net value is recomputed.
            addAfterTextListener {
                dialogBinding.headerText.text = it
                recalculatePrice()
            }
        }

        // 口金变化 → 限制在 0~100 后自动计算
        dialogBinding.etOgNewGPercent.textChangedListener {
            addAfterTextListener {
                // Text that is not a number falls back to 1.0, which passes both bounds;
                // recalculatePrice then shows "??" because it parses the text itself.
                val value = (it.toString().toDoubleOrNull() ?: 1.0)
                if (value > 100) {
                    // Replacing the text fires this listener again, and the clamped value then
                    // passes the checks and triggers the recalculation; for example, typing 150
                    // leads to 100 being written and priced.
                    dialogBinding.etOgNewGPercent.setText(100.0.formatMoney())
                    return@addAfterTextListener
                }
                if (value < 0) {
                    dialogBinding.etOgNewGPercent.setText(0.0.formatMoney())
                    return@addAfterTextListener
                }
                recalculatePrice()
            }
        }
    }

    // =========================================================================
    // 计价
    // =========================================================================

    fun recalculatePrice() {
        // Computes the net value from grams and percentage: with 10 grams and 99 percent,
        // multiply2 receives 990.0 and 0.01. If either field is unparseable, "??" is shown.
        val grams = dialogBinding.etOgNewGGram.text.toString().toDoubleOrNull()
        val kk = dialogBinding.etOgNewGPercent.text.toString().toDoubleOrNull()
        if (grams != null && kk != null) {
            val total: Double =
                multiply2(grams * kk, 0.01)
            dialogBinding.noteText.text = total.formatMoney()
        } else {
            dialogBinding.noteText.text = "??"
        }
    }

    // =========================================================================
    // 添加行 / 选择
    // =========================================================================

    @OnClick(R.id.radio_form_container)
    fun addLine() {
        // Here grams is the computed net value from noteText and kk is the entered gram weight;
        // the checks below require each one only in the mode that uses it.
        val grams = dialogBinding.noteText.text.toString().toDoubleOrNull()
        val kk = dialogBinding.etOgNewGGram.text.toString().toDoubleOrNull()
        val price = dialogBinding.fieldThree.text.toString().toDoubleOrNull()

        when {
            selectedFineness == null -> showAlert("请选择成色")
            // A rate is required only in the first mode, and a net value only in the second.
            selectedRate == null && dialogBinding.radioOne.isChecked -> showAlert("请选择折旧费")
            grams == null && dialogBinding.radioTwo.isChecked -> showAlert("请检查净重数据")
            price == null -> showAlert("请正确填写金价")
            kk == null -> showAlert("请正确填写克重")

            else -> {
                // Inserting at index 0 puts the newest line at the top. The stored gram is the
                // entered weight in mode one and the net value in mode two, while oldGram always
                // keeps the entered weight; suttleType "S" marks mode two.
                adpater.insertItem(
                    0, ShopCartOldMaterial(
                        selectedFineness!!.finenessCode, selectedFineness!!.finenessName,
                        (if (dialogBinding.radioOne.isChecked) kk else grams)!!,
                        price,
                        if (dialogBinding.radioOne.isChecked) (selectedRate?.rate ?: 0.0) else 0.0,
                        if (dialogBinding.radioTwo.isChecked) "S" else "R",
                        oldGram = kk,
                        if (dialogBinding.radioOne.isChecked) (selectedRate?.rateDes ?: "0") else "0",
                        0.0,
                        0.0
                    ).also {
                        // Both totals start from the same sum; dealLineTotal can later be
                        // overwritten by editing the row.
                        it.localTotal = it.sum()
                        it.dealLineTotal = it.sum()
                    }
                )
                refreshBottomBar()
                // reset
                selectFineness(null)
                selectRate(null)
                dialogBinding.radioGroup.check(R.id.radio_one)
                dialogBinding.noteText.text = "??"
                dialogBinding.fieldThree.setText("")
                dialogBinding.etOgNewGGram.setText("")
            }
        }
    }

    @OnClick(R.id.footer_panel)
    fun chooseFineness() {
        ensureFinenessLoaded {
            val list = ArrayList(finenessList.map { NameCodePair(it.finenessCode, it.finenessName) })
            // With nothing selected this is -1, which is passed to the picker as the preselected
            // index.
            val index = finenessList.indexOfFirst { it.finenessCode == selectedFineness?.finenessCode }
            launch(
                ActivityRouter.instance.singleSelectRoute(
                    this, "成色", list, index
                ),
                nextCode(),
                DialogActivity.Option(widthRatio = 0.6f)
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    // A missing index extra falls back to the first entry.
                    val chosen = result.data.getIntExtra("extra_select_selected_index", 0)
                    // The returned index is read straight into finenessList, the same list the
                    // picker was built from.
                    selectFineness(finenessList[chosen])
                }
            }
        }
    }

    @OnClick(R.id.totalText)
    fun chooseRate() {
        // A rate can be picked only when the selected fineness has rateEdit flagged on. The alert
        // appears only when no fineness is chosen; otherwise the click is ignored silently.
        if (!selectedFineness?.rateEdit.isFlagOn()) {
            selectedFineness ?: showAlert("请先选择成色")
            return
        }
        ensureRateLoaded {
            val list = ArrayList(rateList.map { NameCodePair(it.code, it.rateDes) })
            // Rates are matched by value rather than by code, so a rate built by selectFineness,
            // whose code is its rate as text, still finds a list entry with the same rate.
            val index = rateList.indexOfFirst { it.rate == selectedRate?.rate }
            launch(
                ActivityRouter.instance.singleSelectRoute(this, "折旧费", list, index),
                nextCode(),
                DialogActivity.Option(widthRatio = 0.6f)
            ) { result ->
                if (result.resultCode == -1) {
                    // -1 is Android's RESULT_OK value, the same check chooseFineness makes; a
                    // missing index falls back to the first entry.
                    val chosen = result.data.getIntExtra("extra_select_selected_index", 0)
                    selectRate(rateList[chosen])
                }
            }
        }
    }

    // =========================================================================
    // 状态更新
    // =========================================================================

    fun refreshBottomBar() {
        // Sums the editable dealLineTotal, not localTotal, and shows the result negated with a
        // minus sign.
        val total = adpater.data.sumOf { it.dealLineTotal }
        dialogBinding.valueText.text = "-￥${total.formatMoney()}"
    }

    fun selectFineness(fineness: Fineness?) {
        selectedFineness = fineness
        // A chosen fineness also replaces the selected rate with one built from its own rate, so
        // chooseRate is needed only to override it.
        if (fineness != null) {
            dialogBinding.finenessNameText.text = fineness.finenessName
            // A non-positive current price leaves whatever gold price is already typed in the
            // field.
            if (fineness.currentPrice > 0) dialogBinding.fieldThree.setText(fineness.currentPrice.toString())
            // 自动选中对应折旧费
            selectRate(Rate(fineness.rate.toString(), fineness.rate, "￥${fineness.rate}/g"))
        } else {
            dialogBinding.finenessNameText.text = "请选择成色"
        }
    }

    fun selectRate(rate: Rate?) {
        selectedRate = rate
        if (rate != null) {
            dialogBinding.tvOgNewGRate.text = rate.rateDes
            return
        }
        dialogBinding.tvOgNewGRate.text = "请选择折旧费"
    }

    // =========================================================================
// 缓存读写
// =========================================================================

    fun saveCacheToPrefs() {
        // The whole row list is serialized, replacing any earlier cache under the key, and the
        // dialog then finishes with a result.
        SpUtils.put(
            (if (isFromShop) OgCacheKeys.gShopKey else OgCacheKeys.gKey),
            JsonUtils.instance.plainGson.toJson(adpater.data)
        )
        finishWithResult()
    }

    fun loadCache() {
        val cacheKey = if (isFromShop) OgCacheKeys.gShopKey else OgCacheKeys.gKey
        // Reads the same key that saveCacheToPrefs picks; an empty string means nothing was saved.
        // Restored rows are appended to the adapter's data.
        val json = SpUtils.get(cacheKey, "")!!
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<ShopCartOldMaterial>>() {}.type
            val list: List<ShopCartOldMaterial> =
                JsonUtils.instance.plainGson.fromJson(json, type)
            adpater.data.addAll(list)
            refreshBottomBar()
        }
    }

    @OnClick(R.id.radio_form_button)
    fun saveLocal() {
        // An empty list asks for confirmation first, because saving then writes an empty array
        // over the cache.
        if (adpater.data.isEmpty()) {
            showAlert("旧料明细为空，是否继续") {
                saveCacheToPrefs()
            }
            return
        }
        saveCacheToPrefs()
    }

    // =========================================================================
// Adapter
// =========================================================================

    inner class OldMaterialAdapter : BaseRecyclerAdapter<ShopCartOldMaterial>() {

        override fun getLayoutId(position: Int) = R.layout.item_old_meterial

        override fun convert(holder: BaseViewHolder?, position: Int, item: ShopCartOldMaterial?) {
            if (holder == null || item == null) {
                return
            }
            val editText = holder.getView(R.id.tv_value) as TextView
            (editText.getTag(R.id.tv_value) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            editText.resetTextStyle()

            holder.setText2(R.id.tv_material, item.finenessName)
            holder.setText2(R.id.tv_weight, item.gram.formatMoney() + "g")
            holder.setText2(R.id.tv_price, "￥" + item.goldPrice.formatMoney())
            holder.setText2(R.id.tv_rate, "￥" + item.rate.formatMoney() + "/g")
            holder.setText2(R.id.tv_total, "￥" + item.localTotal)
            // The text is set before the new watcher is attached, so binding does not itself
            // overwrite dealLineTotal.
            holder.setText2(R.id.tv_value, item.dealLineTotal.formatMoney().toString())
            val editText1 = holder.getView(R.id.tv_value) as TextView
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Unparseable input counts as 0.0, both in the line and in the bottom-bar sum.
                    item.dealLineTotal = s.toString().toDoubleOrNull() ?: 0.0
                    refreshBottomBar()
                }
            }
            editText1.addTextChangedListener(watcher)
            editText1.setTag(R.id.tv_value, watcher)

            // Rows from the second mode reuse the rate slot for gram, which holds the net value,
            // and the weight slot for the entered weight.
            if (item.suttleType == "S") {
                holder.setText2(R.id.tv_rate, item.gram.formatMoney() + "g")
                holder.setText2(R.id.tv_weight, item.oldGram.formatMoney() + "g")
            }
        }
    }
}
