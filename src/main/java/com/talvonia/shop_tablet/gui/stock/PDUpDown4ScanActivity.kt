/*
 * Collects an operation type, one of two fixed codes, and a guide for a list of item strings
 * passed in the intent, then submits them together with the free-text input. The type and the
 * guide are each picked in a separate selection screen. Their setters or callbacks keep the
 * on-screen labels in step with the chosen values. submit refuses to send until both are chosen
 * and closes with an empty result on success.
 */
package com.talvonia.shop_tablet.gui.stock

import android.app.Activity
import app.api.StockService
import app.ui.binding.InputFooterBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.ProductUpDownRequest
import com.talvonia.shop_tablet.pojo.func.Pud
import app.navigation.ActivityRouter
import navigation.launch
import util.finishWithResult

class PDUpDown4ScanActivity : DialogActivity<InputFooterBinding>() {
    /**
     * The list is read on first access, which is in submit. The cast fails there if the extra is
     * missing.
     */
    private val itemListLazy by lazy { intent.getSerializableExtra("KEY_ITEM_LIST") as ArrayList<String> }
    val itemList get() = itemListLazy
    var typeList = arrayListOf<NameCodePair>()
    /**
     * Setting null restores the placeholder prompt in hintText.
     */
    var selectedType: NameCodePair? = null
        set(value) {
            field = value
            dialogBinding.hintText.text = value?.name ?: "请选择类型"
        }
    var guide: Guide? = null

    override fun generateDialogBinding(): InputFooterBinding = InputFooterBinding.inflate(layoutInflater)

    override fun getLayoutRes(): Int = R.layout.activity_pd_immediate_view

    override fun initViews() {
        typeList.add(NameCodePair("U", "上柜"))
        typeList.add(NameCodePair("D", "下柜"))
    }

    @OnClick(R.id.clazzLayout)
    fun chooseClazz() {
        // The index is -1 when no type has been chosen yet.
        val selectedIndex = typeList.indexOfFirst { it.code == selectedType?.code }
        launch(ActivityRouter.instance.singleSelectRoute(this, "类型", typeList, selectedIndex), nextCode(), Option(widthRatio=0.6f)) {
            // A missing index extra falls back to 0, which is the first type, code "U".
            if (it.resultCode == Activity.RESULT_OK) selectedType=typeList[it.data.getIntExtra("extra_select_selected_index", 0)]
        }
    }

    @OnClick(R.id.guideLayout)
    fun chooseGuide() {
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode), nextCode(), Option(widthRatio=0.6f)) {
            // The previous guide is kept when the result carries no Guide, for example on cancel.
            // The label is refreshed either way.
            it.data?.getParcelableExtra<Guide>("extra_select_data")?.let { guide = it }
            dialogBinding.errorText.text=guide?.userName ?: "请选择导购"
        }
    }

    @OnClick(R.id.saveButton)
    fun submit() {
        // Checks the guide before the type, so only the first missing choice is reported.
        if (guide == null) return showAlert("请先选择导购")
        if (selectedType == null) return showAlert("请先选择类型")
        // Each item string becomes its own Pud entry in the request.
        val list=itemList.map { item-> Pud(item) }
        requestObservable(StockService.instance.productUpDown2(ProductUpDownRequest(list, selectedType!!.code, guide!!.userCode, dialogBinding.inputField.text.toString())), onNext = { finishWithResult() })
    }
}
