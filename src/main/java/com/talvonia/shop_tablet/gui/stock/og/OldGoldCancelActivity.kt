/*
 * Shows a dialog for cancelling an old-gold document. It fills the member and document views from
 * intent extras, lets the user pick a guide on a routed selection screen, and sends the
 * cancellation with the typed cause. The extras load lazily on first read in initViews. A missing
 * string or parcelable extra throws at that point. The request is sent only after a guide is
 * chosen, and on success the activity finishes with a result.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Member

import app.api.StockService
import app.navigation.ActivityRouter
import navigation.launch
import util.finishWithResult
import util.formatMoney
import util.setGone
import util.setVisible
import app.ui.binding.OldGoldCancelBinding

class OldGoldCancelActivity : DialogActivity<OldGoldCancelBinding>() {

    val CODE_GUIDE = 3

    override fun generateDialogBinding(): OldGoldCancelBinding {
        return OldGoldCancelBinding.inflate(layoutInflater)
    }


    private val docNumLazy = lazy {
        intent.getStringExtra("KEY_OLD_GOLD_ITEM_CODE")!!
    }
    val docNum by docNumLazy

    private val statusLazy = lazy {
        intent.getStringExtra("KEY_OLD_GOLD_ITEM_STATUS")!!
    }
    val status by statusLazy
    private val dateLazy = lazy {
        intent.getStringExtra("KEY_OLD_GOLD_ITEM_DATE")!!
    }
    val date by dateLazy
    private val priceLazy = lazy {
        // Unlike the other extras, a missing price does not throw and falls back to 0.0.
        intent.getDoubleExtra("KEY_OLD_GOLD_ITEM_PRICE", 0.0)
    }
    val price by priceLazy
    private val memberLazy = lazy {
        intent.getParcelableExtra<Member>("KEY_OLD_GOLD_MEMBER")!!
    }
    val member by memberLazy

    /**
     * Each of the four listed status labels gets its own color, and any other value, including an
     * empty one, gets the fallback color.
     */
    fun setStatusColor(view: TextView, status: String) {
        val context = view.context
        val tvFrom = when (status) {
            "已上交" -> ContextCompat.getColor(context, 2131034241)
            "已取消" -> ContextCompat.getColor(context, 2131034158)
            "部分上交" -> ContextCompat.getColor(context, 2131034230)
            "未上交" -> ContextCompat.getColor(context, 2131034917)
            else -> ContextCompat.getColor(context, 2131034154)
        }
        view.setTextColor(tvFrom)
    }

    override fun getLayoutRes(): Int {
        return 2131427390
    }

    override fun initViews() {
        dialogBinding.tvOgCancelMember.text = "${member.userName} ${member.phone}"
        dialogBinding.ivOgCancelSex.let {
            // goneIf is true for any sex value other than the two handled, so the icon is hidden
            // instead of showing a stale image.
            val goneIf = when (member.sex) {
                "男" -> {
                    dialogBinding.ivOgCancelSex.setImageResource(2131165434)
                    false
                }
                "女" -> {
                    dialogBinding.ivOgCancelSex.setImageResource(2131165435)
                    false
                }
                else -> {
                    true
                }
            }
            it.visibility = if (goneIf) View.GONE else View.VISIBLE
        }
        // An empty userCode hides the member-selection wrapper.
        dialogBinding.wrapOgCancelSelectMember.setGone(member.userCode.length == 0)
        dialogBinding.tvOgCancelIntegral.text = member.integralV2.formatMoney()
        dialogBinding.tvOgCancelVip.text = member.level
        dialogBinding.tvOgCancelVip.setVisible(member.level.length > 0)
        dialogBinding.tvOgCancelDocNum.text = docNum
        // A status of X is shown as 「X」.
        dialogBinding.cbOgCancelStatus.text = "「${status}」"
        setStatusColor(dialogBinding.cbOgCancelStatus, status)
        dialogBinding.tvOgCancelDatePrice.text = "$date ￥${price.formatMoney()}"
    }

    @OnClick(R.id.edtCollectGuide)
    fun chooseGuide() {
        // The current guide's userCode, or null when none is chosen yet, is passed so the
        // selection screen can use it. The result returns under request code CODE_GUIDE.
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode), CODE_GUIDE
            , DialogActivity.Option(heightRatio = 0.6f)) {
            val selected = it.data?.getParcelableExtra<Guide>("extra_select_data")
            // A null selection keeps the previously chosen guide.
            if (selected != null) this.guide = selected
            // Shows the placeholder prompt while there is no guide name.
            dialogBinding.tvOgCancelGuide.text = if (guide?.userName == null) "请选择导购" else guide?.userName
        }
    }

    private var guide: Guide? = null

    @OnClick(R.id.btnEnsureCancel)
    fun ensureCancel() { // 确认取消“取消”
        val cause = dialogBinding.etOgCancelCause.text.toString()
        // Without a guide, only an alert is shown and no request is sent.
        if (guide == null) {
            showAlert("请选择导购")
            return
        } else {
            // The cause is sent exactly as typed, even when it is empty.
            val requestObservable = StockService.instance.oldGoldCancel2(docNum, guide!!.userCode, cause)
            requestObservable(requestObservable, onNext = {
                finishWithResult()
            })
        }
    }
}
