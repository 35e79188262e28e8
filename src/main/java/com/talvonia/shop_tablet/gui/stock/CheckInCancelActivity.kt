/*
 * Shows a dialog that cancels a stock check-in document. Intent extras fill the labels and set the
 * checkbox state. The user picks a guide through a routed selection screen, and confirming sends a
 * cancel request with the document number and that guide's user code. The chosen guide is kept in
 * selectedGuide, which the confirm step needs before it sends anything, and the dialog closes once
 * a result arrives.
 */
package com.talvonia.shop_tablet.gui.stock

import app.api.StockService
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.ViewUtils
import app.ui.binding.CheckBoxTextBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.CheckInCancelRequest

class CheckInCancelActivity : DialogActivity<CheckBoxTextBinding>() {
    override fun generateDialogBinding(): CheckBoxTextBinding = CheckBoxTextBinding.inflate(
        layoutInflater
    )
    private var selectedGuide: Guide? = null
    /**
     * The three extras are read lazily with !!, so a launch without one of them throws when
     * initViews first reads it.
     */
    val docNum by lazy { intent.getStringExtra("KEY_CHECK_DOC_NUM")!! }
    val docStatus by lazy { intent.getStringExtra("KEY_CHECK_STATUS")!! }
    val docDate by lazy { intent.getStringExtra("KEY_CHECK_DOC_DATE")!! }

    override fun getLayoutRes(): Int = R.layout.content_dialog_check_box_text

    override fun initViews() {

        dialogBinding.labelThree.text = docNum

        dialogBinding.checkbox.text = docStatus

        applyStatus(docStatus)

        dialogBinding.labelTwo.text = docDate
    }

    /**
     * Only "已确定" leaves the checkbox enabled, and the other two known statuses lock it as checked
     * or unchecked. Any other text leaves the checkbox as the layout set it.
     */
    fun applyStatus(s: String) {
        when (s) {
            "已确定" -> {
                dialogBinding.checkbox.isEnabled = true
                dialogBinding.checkbox.isChecked = true
            }
            "已取消" -> {
                dialogBinding.checkbox.isEnabled = false
                dialogBinding.checkbox.isChecked = true
            }
            "未确定" -> {
                dialogBinding.checkbox.isEnabled = false
                dialogBinding.checkbox.isChecked = false
            }
            else -> { //nothing
            }
        }
    }

    @OnClick(R.id.label_one)
    fun chooseGuide() = ActivityRouter.instance.run {
        val option = Option(widthRatio = 0.6f)
        launch(
            memberGuideSelectRoute(this@CheckInCancelActivity, selectedGuide?.userCode), CODE_GUIDE, option = option
        ) {
            // If the picker returns no guide, the earlier selection is kept, so the label shows
            // that guide's name or the "请选择导购" prompt.
            selectedGuide = it.data?.getParcelableExtra<Guide>("extra_select_data")
                ?: selectedGuide
            val name = selectedGuide?.userName ?: "请选择导购"
            dialogBinding.labelOne.text = name
        }
    }

    val CODE_GUIDE = 123

    /**
     * 确定
     */
    @OnClick(R.id.check_box_text_button)
    fun ensureCancel() {
        if (selectedGuide == null) {
            showAlert("请选择导购!")
            return
        }
        // The early return above means selectedGuide is set when this line runs.
        val optGuideID = selectedGuide!!.userCode
        requestObservable(
            StockService.instance.cancelCheckIn2(CheckInCancelRequest(docNum, optGuideID)),
            onNext = { result ->
                ViewUtils.finishActivity(this)
            }
        )
    }
}
