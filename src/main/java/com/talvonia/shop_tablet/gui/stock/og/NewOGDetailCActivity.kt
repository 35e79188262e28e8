/*
 * Dialog screen for building a list of old-material lines: a fineness is picked through a
 * single-select route, the count and amounts are typed in, and each valid line is added to the
 * adapter. On start the list is restored from shared preferences, and on save it is written back
 * as JSON. The key depends on the from-shop intent flag, so the shop and non-shop lists are stored
 * separately. The footer total is recomputed from the adapter data after every add, removal or
 * cache load, and the fineness list is fetched only while it is empty.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.JsonUtils
import util.finishWithResult
import util.formatMoney
import app.ui.binding.MultiEditBinding
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.talvonia.shop_tablet.OgCacheKeys
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.Fineness
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterialCount
import prefs.SpUtils
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

class NewOGDetailCActivity:DialogActivity<MultiEditBinding>() {

    /**
     * Read from the intent once, on first access; when the extra is absent it defaults to false,
     * which selects the non-shop cache key.
     */
    val isFromShop by lazy{
        intent.getBooleanExtra("OG_KEY_FROM_SHOP",false)
    }

    val adapter = OldMaterialAdapter()

    // 选中的品类
    var selectedFineness: Fineness? = null

    // 品类列表
    var finenessList: ArrayList<Fineness> = ArrayList()

    override fun getLayoutRes(): Int = R.layout.activity_multi_edit

    override fun generateDialogBinding(): MultiEditBinding {
        return MultiEditBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // 设置 RecyclerView
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter

        // A long press asks for confirmation, then removes the row and recalculates the total;
        // returning true consumes the event.
        adapter.setOnItemLongClickListener { view, position, item ->
            showAlert("确定移除该行？"){
                adapter.removeItem(position)
                refreshBottomBar()
            }
            true
        }

        ensureFinenessLoaded()

        loadCache()
    }


    // 品类列表为空时先请求，加载完成后再执行 action
    fun ensureFinenessLoaded(action: ()->Unit={}) {
        // A non-empty list is reused without a request; if the server returns an empty list, every
        // later call requests it again.
        if (finenessList.isNotEmpty()){
            action()
            return
        }
        val call = ShopService.getInstance().getFinenessList()
        // The action runs only inside onNext, so if the request fails the caller's action never
        // runs.
        requestObservable(call, onNext = {
            finenessList.clear()
            finenessList.addAll(it.dataLine)
            action()
        })
    }

    @OnClick(R.id.multi_edit_container)
    fun addLine (){
        if (selectedFineness == null) {
            showAlert("请选择品类")
            return
        }

        // The piece count must be a positive integer and the recovery amount must parse; a blank
        // or unparsable fee or gram counts as 0.0.
        val amount = dialogBinding.nameInput.text.toString().toIntOrNull()
        val recoveryAmount = dialogBinding.emailInput.text.toString().toDoubleOrNull()
        val recoveryFee = dialogBinding.addressInput.text.toString().toDoubleOrNull() ?: 0.0
        val gram = dialogBinding.etOgNewCGram.text.toString().toDoubleOrNull() ?: 0.0

        if (amount == null || amount <= 0) {
            showAlert("请输入正确的件数")
            return
        }
        if (recoveryAmount == null ) {
            showAlert("请输入回收金额")
            return
        }

        val item = ShopCartOldMaterialCount(
            finenessCode = selectedFineness!!.finenessCode,
            finenessName = selectedFineness!!.finenessName,
            amount = amount,
            gram = gram,
            recoveryFee = recoveryFee,
            dealLineTotal = recoveryAmount
        )

        // Inserting at index 0 puts the newest line at the top of the list.
        adapter.insertItem(0, item)
        refreshBottomBar()
        // 重置输入项
        updateSelectedFineness(null)
        dialogBinding.nameInput.setText("")
        dialogBinding.emailInput.setText("")
        dialogBinding.addressInput.setText("")
        dialogBinding.etOgNewCGram.setText("")
    }

    fun updateSelectedFineness(fineness: Fineness?) {
        selectedFineness = fineness
        selectedFineness?.let {
            dialogBinding.summaryText.text = it.finenessName
        } ?: run {
            dialogBinding.summaryText.text = "请选择品类"
        }
    }

    @OnClick(R.id.multi_edit_footer)
    fun chooseFineness(){
        ensureFinenessLoaded {
            val fb = ArrayList<NameCodePair>()
            fb.addAll(finenessList.map { NameCodePair(it.finenessCode,it.finenessName) })
            // This is -1 when nothing is selected, and that value is passed to the route as the
            // current selection.
            val selected = finenessList.indexOfFirst {
                it.finenessCode == selectedFineness?.finenessCode
            }
            val route = ActivityRouter.instance.singleSelectRoute(this,"品类",fb,selected)

            launch(route, nextCode(), Option(widthRatio = 0.6f)){
                if (it.resultCode == Activity.RESULT_OK){
                    // The returned index maps straight back into finenessList because fb was built
                    // in the same order; if the extra is missing, index 0 picks the first
                    // fineness.
                    val selectedIndex = it.data.getIntExtra("extra_select_selected_index",0)
                    updateSelectedFineness(finenessList[selectedIndex])
                }
            }
        }
    }

    fun refreshBottomBar() {
        var total = 0.0
        for (item in adapter.data) {
            // Each line adds dealLineTotal minus recoveryFee; for example, lines of 500/20 and
            // 300/0 give 780, shown as "-￥780" in the formatMoney format.
            total = total + item.dealLineTotal - item.recoveryFee
        }
        dialogBinding.titleText.text = "-￥${total.formatMoney()}"

    }

    fun saveToCache(){
        val json = JsonUtils.instance.plainGson.toJson(adapter.data)
        // An empty adapter is also written, which replaces any earlier cached list; the screen
        // then finishes with a result.
        SpUtils.put(if (isFromShop) OgCacheKeys.cShopKey else OgCacheKeys.cKey, json)
        finishWithResult()
    }

    fun loadCache(){
        // The empty default means nothing has been saved under this key, so the adapter stays
        // empty.
        val json = SpUtils.get(if (isFromShop) OgCacheKeys.cShopKey else OgCacheKeys.cKey, "")!!
        if (json.isNotEmpty()){
            val list = JsonUtils.instance.plainGson.fromJson<List<ShopCartOldMaterialCount>>(json, object : TypeToken<List<ShopCartOldMaterialCount>>() {}.type)
            adapter.data.addAll(list)
            refreshBottomBar()
        }
    }

    @OnClick(R.id.multi_edit_button)
    fun saveLocal(){
        // Saving an empty list needs confirmation, because it overwrites the cached lines.
        if (adapter.data.isEmpty()) {
            showAlert("旧料明细为空，是否继续"){
                saveToCache()
            }
        }else{
            saveToCache()
        }
    }

    class OldMaterialAdapter : BaseRecyclerAdapter<ShopCartOldMaterialCount>() {

        override fun getLayoutId(position: Int): Int {
            return R.layout.item_old_material
        }

        /**
         * Nothing is bound when the holder or item is null; the gram value reuses the money
         * formatter.
         */
        override fun convert(holder: BaseViewHolder?, position: Int, item: ShopCartOldMaterialCount?) {
            holder?.let { h ->
                item?.apply {
                    h.setText2(R.id.tvFinenessName, finenessName)
                    h.setText2(R.id.tvAmount, amount.toString())
                    h.setText2(R.id.tvGram, gram.formatMoney())
                    h.setText2(R.id.tvRecoveryFee, "￥${recoveryFee.formatMoney()}")
                    h.setText2(R.id.tvDealLineTotal, "￥${dealLineTotal.formatMoney()}")
                }
            }
        }
    }
}
