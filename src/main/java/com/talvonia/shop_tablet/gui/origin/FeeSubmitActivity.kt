/*
 * Shows a dialog for settling a fee by splitting the amount across five payment inputs. initViews
 * reads the type, id and price from the intent. A positive price starts local settlement;
 * otherwise the details are fetched and a net total is computed from them. Focus listeners fill
 * each focused input with whatever is still unassigned. The enter button parses all five inputs
 * and either passes them to ViewUtils.payByMethods in local mode or submits them to the service,
 * finishing after a short delay on success.
 */
package com.talvonia.shop_tablet.gui.origin

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.ShopService
import app.ui.binding.FormBinding
import butterknife.BindView
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.func.FeeDetailResp
import app.shared.util.KeyboardUtils
import app.shared.util.ViewUtils

/**
 * 结算收费单
 */
class FeeSubmitActivity : DialogActivity<FormBinding>() {

    @BindView(R.id.orderId)
    lateinit var orderId: TextView
    @BindView(R.id.member)
    lateinit var member: TextView
    @BindView(R.id.guide)
    lateinit var guide: TextView
    @BindView(R.id.money)
    lateinit var money: TextView

    @BindView(R.id.cash)
    lateinit var cash: EditText
    @BindView(R.id.union)
    lateinit var union: EditText
    @BindView(R.id.wechat)
    lateinit var wechat: EditText
    @BindView(R.id.alipay)
    lateinit var alipay: EditText
    @BindView(R.id.other)
    lateinit var other: EditText

    @BindView(R.id.enter)
    lateinit var enter: TextView

    /**
     * feeType and feeId identify the document for getFeeDetail and submitFee, and stay empty when
     * the intent lacks them.
     */
    var feeType = ""
    var feeId = ""
    /**
     * feeTotal is the amount to pay, taken from the intent price or computed in getFeeDetail; the
     * focus listeners subtract the other inputs from it.
     */
    var feeTotal = 0.0
    /**
     * localType is set only when the intent supplied a positive price, and it sends the enter
     * click to payByMethods instead of the server.
     */
    var localType=false

    /**
     * The list is built lazily so that it is read only after the views are bound; its order is
     * cash, union, wechat, alipay, other.
     */
    val et_s by lazy { arrayListOf<EditText>(cash, union, wechat, alipay, other) }

    // Sum of all amount inputs except the focused one; unparsable input counts as 0
    private fun getAll_ET_Sum(): Double = et_s.filter { !it.hasFocus() }.sumOf {
        try {
            it.text.toString().toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    private fun getFeeDetail() {
        val observable = ShopService.getInstance().getFeeDetail(feeType, feeId)
        // The net total is the document total minus deposit, integral amount, rebate, old
        // material, return price and other deduction, e.g. 1000 - 100 - 50 - 0 - 0 - 0 - 0 = 850.
        // An empty member or guide name is shown as full-width spaces.
        val next: (FeeDetailResp) -> Unit = {
            orderId.setText(Html.fromHtml(getBoldPropertity(it.docNum) + "   " + getFormatedPropertity(it.docType)))
            val memberName = if (TextUtils.isEmpty(it.memberName)) {
                "　　　"
            } else
                it.memberName
            member.text = Html.fromHtml(getFormatedPropertityGray66("会员", memberName))

            val guName = if (TextUtils.isEmpty(it.guideName)) {
                "　　　"
            } else
                it.guideName
            guide.text = Html.fromHtml(getFormatedPropertityGray66("导购", guName))
            feeTotal = it.docTotal - it.deposit - it.integralAmount - it.rebate - it.oldMaterial - it.returnPrice - it.otherDeduction
            money.text = "¥ " + ViewUtils.formatMoney(feeTotal)

        }
        requestObservable(observable, { showLoading() }, next, onFinish = { hideLoading() })
    }

    private fun handleFocus() {
        et_s.forEach { edit ->
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // This replaces any typed value with the remainder. For example, with feeTotal
                    // 850, union 300 and wechat 200, focusing cash sets it to 350. The result goes
                    // negative if the other inputs exceed the total.
                    edit.setText(ViewUtils.formatAmount(feeTotal - getAll_ET_Sum()))
                }
            }
        }
    }

    override fun generateDialogBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return R.layout.form
    }

    override fun initViews() {
        feeType = intent.getStringExtra("extra_fee_type") ?: ""
        feeId = intent.getStringExtra("extra_fee_id") ?: ""
        feeTotal = intent.getDoubleExtra("extra_fee_price",0.0)
        // The dialog closes only when there is no price and either identifier is missing; a price
        // alone is enough to continue.
        if (feeTotal == 0.0 && (TextUtils.isEmpty(feeType) || TextUtils.isEmpty(feeId))) {
            showToast("数据出错,请重试!")
            onBackPressed()
            return
        }
        // The enter button is hidden while the soft keyboard is shown.
        KeyboardUtils.observeKeyboard(window.decorView, object : KeyboardUtils.KeyboardVisibilityListener {
            override fun onKeyboardShown() {
                enter.visibility = View.GONE
            }

            override fun onKeyboardHidden() {
                enter.visibility = View.VISIBLE
            }
        })
        // Focus prefill is installed before the branch, so both modes use it.
        handleFocus()
        // A zero or negative price takes the else branch and loads the details remotely.
        if(feeTotal>0) {
            localType=true
            //本地结算
            val wrapFeeMember = dialogBinding.wrapFeeMember //会员控件父布局
            ViewUtils.showView(wrapFeeMember)

            val activityFeeSubmitId = dialogBinding.activityFeeSubmitId
            ViewUtils.showView(activityFeeSubmitId)

            // Local mode shows the price in the binding's money field instead of the money
            // TextView that getFeeDetail fills.
            dialogBinding.activityFeeSubmitMoney.setText("￥" + ViewUtils.formatMoney(feeTotal))

        } else {
            getFeeDetail()
        }
    }

    fun getBoldPropertity(str: String) = "<b>" + str + "</b>"
    fun getFormatedPropertity(str: String) = StringBuilder().apply {
        // The colour is chosen by the exact status text; any other status is drawn dark. The text
        // is wrapped in corner brackets.
        when (str) {
            "未收银" -> append("<font color='#fc3000'>「")
            "已结算" -> append("<font color='#1a841c'>「")
            "未使用" -> append("<font color='#999999'>「")
            else -> append("<font color='#222222'>「")
        }
        append(str)
        append("」</font>")
    }.toString()

    /**
     * random is inserted between the full-width separator and the value, and is empty by default.
     */
    fun getFormatedPropertityGray66(propertity: String, value: String, random: String = "") =
            StringBuilder().apply {
                append("<font color='#666666'>")
                append(propertity)
                append("</font>")
                append("　")
                append(random)
                append(value)
            }.toString()

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.stopObserving(window.decorView)
    }

    @OnClick(R.id.enter)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.enter -> {
                val str_1 = cash.text.toString()
                val str_2 = union.text.toString()
                val str_3 = wechat.text.toString()
                val str_4 = alipay.text.toString()
                val str_5 = other.text.toString()
                // An empty or unparsable field becomes 0.0, so a blank method counts as no
                // payment.
                val one = try { str_1.toDouble() } catch (e: Exception) { 0.0 }
                val two = try { str_2.toDouble() } catch (e: Exception) { 0.0 }
                val three = try { str_3.toDouble() } catch (e: Exception) { 0.0 }
                val four = try { str_4.toDouble() } catch (e: Exception) { 0.0 }
                val five = try { str_5.toDouble() } catch (e: Exception) { 0.0 }
                if(localType) {
                    ViewUtils.payByMethods(this@FeeSubmitActivity,
                            "cashpay" to one,
                            "unionpay" to two,
                            "wxpay" to three,
                            "alipay" to four,
                            "otherpay" to five
                    );
                    // Local mode stops here, so submitFee is never called.
                    return
                }
                val observable = ShopService.getInstance().submitFee(feeType, feeId,
                        one, two, three, four, five)
                val next: (BaseResponse) -> Unit = {
                    showToast(it.resultString)
                    if (it.resultInt == 0) {
                        // The response toast is always shown, but the dialog finishes after 500 ms
                        // only when resultInt is 0.
                        delay(500){
                            ViewUtils.finishWithSuccess(this@FeeSubmitActivity)
                        }
                    }
                }
                requestObservable(observable, { showLoading() }, next, onFinish = { hideLoading() })
            }
        }
    }
}
