/*
 * Shows a deposit's details passed in through the intent, lets the user pick a guide, and submits
 * a cancellation. initViews reads the deposit, fills the views and quietly preloads the guide
 * list. The deposit button opens the guide picker, loading the list first if it is still empty.
 * The confirm button needs a chosen guide, then calls cancelDeposit and, on success, returns
 * RESULT_OK and closes.
 */
package com.talvonia.shop_tablet.gui.guide.deposit

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.ShopService
import butterknife.BindView
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.DepositDetailResp
import app.ui.binding.FormRowBinding
import app.navigation.ActivityRouter
import navigation.launch
import util.formatMoney

class DepositCancelActivity : DialogActivity<FormRowBinding>() {

    @BindView(R.id.cancel_phone_text)
    lateinit var memberPhone: TextView

    @BindView(R.id.cancel_score_text)
    lateinit var memberScore: TextView

    @BindView(R.id.cancel_date_text)
    lateinit var createDate: TextView

    @BindView(R.id.remark)
    lateinit var remark: EditText

    @BindView(R.id.guide_name)
    lateinit var guideName: TextView

    @BindView(R.id.cancel_level_text)
    lateinit var memberLevel: TextView

    @BindView(R.id.cancel_member_text)
    lateinit var member: TextView

    @BindView(R.id.cancel_gender_image)
    lateinit var memberGender: ImageView

    @BindView(R.id.cancel_id_text)
    lateinit var depositNum: TextView

    /**
     * Filled only by initViews; later code uses data!! because initViews closes the screen when it
     * is missing.
     */
    var data: DepositDetailResp? = null

    override fun getLayoutRes() = R.layout.activity_deposit_cancle
    override fun generateDialogBinding() = FormRowBinding.inflate(layoutInflater)

    override fun initViews() {
        data = intent.getParcelableExtra("extra_deposit_detail_data")
        // Without the extra, the screen closes before any view is filled or guides are requested.
        if (data == null) {
            onBackPressed();return
        }

        member.text = data!!.memberName
        if (!TextUtils.isEmpty(data!!.phone)) {
            memberPhone.text = data!!.phone
        }
        // The icon is set only for these two values; any other value keeps the layout's default
        // image.
        if (data!!.sex == "男") {
            memberGender.setImageResource(R.drawable.sex_m)
        } else if (data!!.sex == "女") {
            memberGender.setImageResource(R.drawable.sex_g)
        }
        if (!TextUtils.isEmpty(data!!.level)) {
            memberLevel.text = data!!.level
        }

        // The label is gray and separated from the formatted value by a full-width space.
        memberScore.text = Html.fromHtml(getFormatedPropertityGray66("积分", data!!.integralV2.formatMoney()))

        val depositNumBo = getBoldPropertity(data!!.docNum)
        val depositStatusBo = getFormatedPropertity(data!!.docStatus)
        val depositTypeBo = getFormatedPropertity(data!!.docType)
        // Joins three HTML fragments with three spaces: the bold number, then the colored,
        // bracketed status and type.
        depositNum.text = Html.fromHtml("$depositNumBo   $depositStatusBo   $depositTypeBo")
        createDate.text = data!!.docDate

        loadGuides()
    }

    fun getBoldPropertity(value: String): String? {
        return "<b>$value</b>"
    }

    /**
     * Any value not listed keeps the default 222222; for example, "未收银" gets fc3000. The text is
     * wrapped in corner brackets.
     */
    fun getFormatedPropertity(value: String): String? {
        var color = "222222"
        when (value) {
            "未收银" -> color = "fc3000"
            "未使用" -> color = "999999"
            "已结算" -> color = "1a841c"
            "已使用" -> color = "222222"
        }
        return "<font color='#$color'>「$value」</font>"
    }

    fun getFormatedPropertityGray66(prefix: String, value: String): String? {
        return "<font color='#666666'>$prefix</font>　$value"
    }

    /**
     * Stays null until the first successful load, and each later load replaces it.
     */
    var guideNet: ArrayList<Guide>? = null

    /**活动的导购*/
    var guideSelected: Guide? = null

    /**请求结果码，选择某个导购*/
    val REQ_DEPOSIT_CANCEL_GUIDE_SELECT = 8

    /**
     * initViews calls this with alert false to preload silently. The callback runs only after
     * success has assigned guideNet.
     */
    fun loadGuides(alert: Boolean = false, callback: () -> Unit = {}) {
        val loader = ShopService.getInstance().getMemberEditGuide()
        requestObservable(loader, { if (alert) showLoading() }, { guideNet = it.dataLine;callback.invoke() }, onFinish = { hideLoading() })
    }

    @OnClick(R.id.deposit_button, R.id.cancel_confirm)
    fun onViewClick(v: View) {

        when (v.id) {
            R.id.deposit_button -> {

                // Uses guideNet!!, so it is called only when the list is non-empty or from the
                // load callback.
                fun open() {
                    val selected = guideSelected
                    // The picker opens at the current selection; indexOfFirst gives -1 when
                    // nothing is selected or the guide is not in the list.
                    val openAtIndex = if (selected != null) guideNet!!.indexOfFirst { selected == it } else -1
                    ActivityRouter.instance.guideSelectRoute(this, guideNet!!, openAtIndex)
                            .launch(REQ_DEPOSIT_CANCEL_GUIDE_SELECT, DialogActivity.Option()) { result ->
                                if (result.resultCode == RESULT_OK) {
                                    val guide = result.data?.getParcelableExtra<Guide>("extra_select_data")
                                    // Matching the returned guide by equality stores the list's
                                    // own instance; with no match, the previous selection stays.
                                    guideNet?.forEach {
                                        if (it == guide) {
                                            guideSelected = it
                                            guideName.text = it.userName
                                        }
                                    }
                                }
                            }
                }
                // An empty or unloaded list is fetched again with the loading indicator shown,
                // then the picker opens.
                if (guideNet.isNullOrEmpty()) loadGuides(alert = true, callback = ::open)
                else open()
            }
            R.id.cancel_confirm -> {
                if (guideSelected == null) {
                    // The field's hint text serves as the toast telling the user to choose a
                    // guide.
                    showToast(guideName.hint);return
                }
                val loader = ShopService.getInstance()
                        .cancelDeposit(data!!.docNum
                                , guideSelected!!.userCode,
                                if (listOf("已收银", "已结算").contains(data!!.docStatus)) data!!.depositMoney
                                else 0.0,
                                remark.text.toString())
                requestObservable(loader, { showLoading() }, {
                    showToast(it.resultString)
                    // The result is set before closing so the caller can tell the cancellation
                    // succeeded.
                    setResult(RESULT_OK)
                    onBackPressed()
                }, onFinish = { hideLoading() })
            }
        }
    }

}
