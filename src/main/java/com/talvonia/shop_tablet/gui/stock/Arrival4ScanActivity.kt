/*
 * Sends an arrival confirmation for the item codes passed in KEY_ITEM_LIST, together with a chosen
 * guide and a free-text note. chooseGuide must have set a guide before submit sends anything. The
 * guide is kept in selectedGuide across picks. On success the server message is toasted and the
 * activity finishes with a result.
 */
package com.talvonia.shop_tablet.gui.stock

import app.api.StockService
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.ArrivalRequest
import com.talvonia.shop_tablet.pojo.func.Item
import app.ui.binding.ButtonEditTextBinding
import app.navigation.ActivityRouter
import navigation.launch
import util.finishWithResult

class Arrival4ScanActivity : DialogActivity<ButtonEditTextBinding>() {

    /**
     * Unchecked cast; if the extra is missing, the cast throws on first use in submit.
     */
    private val itemList by lazy { intent.getSerializableExtra("KEY_ITEM_LIST") as ArrayList<String> }

    /**
     * Null until a guide is picked; submit only shows an alert while it is null.
     */
    private var selectedGuide: Guide? = null

    override fun getLayoutRes() = R.layout.b1_button_edittext

    override fun generateDialogBinding(): ButtonEditTextBinding = ButtonEditTextBinding.inflate(layoutInflater)

    override fun initViews() {
    }

    @OnClick(R.id.tv_guide)
    fun chooseGuide() {
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, selectedGuide?.userCode), nextCode(), Option(widthRatio = 0.6f)) { result ->
            selectedGuide = result.data?.getParcelableExtra<Guide>("extra_select_data") ?: selectedGuide
            dialogBinding.tvGuide.text = selectedGuide?.userName ?: "请选择导购"
        }
    }

    @OnClick(R.id.button_edit_text_button)
    fun submit() {
        if (selectedGuide == null) {
            showAlert("请先选择导购")
            return
        }
        val note = dialogBinding.etNote.text.toString()

        val stockService = StockService.instance
        // Each code becomes an Item and is sent with the guide's userCode and the note, which may
        // be empty.
        requestObservable(stockService.confirmArrival(ArrivalRequest(itemList.map { Item(it) }, selectedGuide!!.userCode, note)), onNext = { response ->
            showToast(response.resultString)
            finishWithResult()
        })
    }

}
