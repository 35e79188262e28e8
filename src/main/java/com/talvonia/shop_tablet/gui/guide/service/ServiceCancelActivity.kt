/*
 * Shows a dialog for cancelling one service document: the document fields and the member come from
 * intent extras and are written into the views by initViews. The user must pick a guide through a
 * routed selection activity, and can type a reason. ensureCancel then sends the document number,
 * the guide's userCode and the reason to ShopService.cancelService. On success it finishes with a
 * result. Cancelling is refused until a guide has been chosen, because selectedGuide starts as
 * null.
 */
package com.talvonia.shop_tablet.gui.guide.service

import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.api.ShopService
import app.navigation.ActivityRouter
import navigation.launch
import util.finishWithResult
import util.formatMoney
import util.setGone
import app.ui.binding.RowItemBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.CancelServiceRequest

class ServiceCancelActivity : DialogActivity<RowItemBinding>() {

    val CODE_GUIDE = 3
    var selectedGuide: Guide? = null
    /**
     * Each extra is read lazily on first access, which happens in initViews. The !! makes a
     * missing extra throw at that point rather than when the activity is created.
     */
    val docNum by lazy { intent.getStringExtra("EXTRA_SERVICE_DOCNUM")!! }
    val docStauts by lazy { intent.getStringExtra("EXTRA_SERVICE_STATUS")!! }
    val docType by lazy { intent.getStringExtra("EXTRA_SERVICE_TYPE")!! }
    val docDate by lazy { intent.getStringExtra("EXTRA_SERVICE_DATE")!! }
    val docPrice by lazy { intent.getStringExtra("EXTRA_SERVICE_PRICE")!! }
    val member by lazy { intent.getParcelableExtra<Member>("EXTRA_SERVICE_MEMBER")!! }

    override fun generateDialogBinding() = RowItemBinding.inflate(layoutInflater)
    override fun getLayoutRes() = R.layout._service_cancel

    override fun initViews() {
        dialogBinding.run {
            textLabel4.text = docNum
            cbServiceCancelStatus.text = docStauts
            // Only the three status strings handled in updateStatusCheckBox change the checkbox;
            // any other status leaves its layout defaults.
            updateStatusCheckBox(cbServiceCancelStatus, docStauts)
            textLabel8.text = docType
            textLabel6.text = "$docDate $docPrice"
            member.apply {
                // 会员：用户名 + 电话
                textLabel2.text = "$userName $phone"

                // 性别图标
                setGenderIcon(ivServiceAddGender, sex)

                // 会员等级
                tvServiceAddVip.text = level
                // The level badge is hidden when the member has no level.
                tvServiceAddVip.setGone(level.isEmpty())

                // 积分
                textLabel7.text = integralV2.formatMoney()
            }
            // The member row is hidden when the member has no userCode.
            wrapServiceAddSelectMember.setGone(member.userCode.isEmpty())
        }

    }

    fun setGenderIcon(imageView: ImageView, sex: String) {
        // Any other sex value leaves the image as it was.
        when (sex) {
            "男" -> imageView.setImageResource(R.drawable.img_man)
            "女" -> imageView.setImageResource(R.drawable.img_woman)
        }
    }

    fun updateStatusCheckBox(checkBox: CheckBox, status: String) {
        when (status) {
            "未收银" -> {
                checkBox.isEnabled = false
                checkBox.isChecked = false
            }
            "已结算" -> {
                checkBox.isEnabled = true
                checkBox.isChecked = true
            }
            "已取消" -> {
                checkBox.isEnabled = false
                checkBox.isChecked = true
            }
        }
    }


    @OnClick(R.id.editTextFrame3)
    fun chooseGuide() {
        launch(
            ActivityRouter.instance.memberGuideSelectRoute(
                this,
                selectedGuide?.userCode
            ),
            CODE_GUIDE,
            DialogActivity.Option(widthRatio = 0.6f)
        ) { result ->
            selectedGuide = result.data?.getParcelableExtra<Guide>("extra_select_data") ?: selectedGuide
            dialogBinding.textLabel5.text = selectedGuide?.userName ?: "请选择导购"
        }
    }

    @OnClick(R.id.imageView32)
    fun ensureCancel() {
        val reason = dialogBinding.editText.text.toString()
        // The guide is required; the reason may be empty. The early return yields the Unit from
        // showMessage.
        if (selectedGuide == null) return showMessage("请选择导购")
        val service = ShopService.getInstance()
        val param = selectedGuide!!.userCode
        // The activity finishes only in onNext; no failure handling is given here.
        requestObservable(service.cancelService(CancelServiceRequest(docNum, param, reason)), onNext = {
            finishWithResult()
        })
    }

    fun showMessage(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .create().show()
    }
}
