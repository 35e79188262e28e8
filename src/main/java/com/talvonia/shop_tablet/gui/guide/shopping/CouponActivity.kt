/*
 * Looks up a coupon by typed or scanned code and lets the user apply it to the current order. Each
 * search result fills the coupon card and rebinds the action button to that coupon.
 * onCouponClicked checks the coupon's flags and minimum against itemTotal in a fixed order. It
 * either returns the coupon to the caller through finishWithResult or shows an alert explaining
 * why it cannot be used.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.view.View
import app.api.ShopService
import app.navigation.AppRouter
import navigation.launch
import util.finishWithResult
import util.onTextChanged
import util.show
import binding.CouponBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.CouponSearchResponse

class CouponActivity : DialogActivity<CouponBinding>() {

    /**
     * If the extra is missing this is 0.0, so any coupon with a positive minValue counts as unmet.
     */
    val itemTotal by lazy { intent.getDoubleExtra("extra_coupon_total", 0.0) }

    override fun generateDialogBinding() = CouponBinding.inflate(layoutInflater)
    override fun getLayoutRes() = R.layout._shopping_coupon

    override fun initViews() {
        dialogBinding.apply {
            // Every edit triggers a search; emptied text is skipped by searchCoupon.
            etCouponSearch.onTextChanged { searchCoupon(it) }
            btnScanCoupon.setOnClickListener { onScanClick(it) }
            btnCouponAction.setOnClickListener { onNoCouponClick(it) }
        }
    }


    fun onScanClick(v: View) {
        launch(
            AppRouter.instance.openScanPop(
                this,
                "扫描优惠券二维码",
                "扫码客户（会员中心-微商城）的优惠券二维码，添加优惠信息 \n 若扫描出现异常，可尝试手动输入优惠券编码", true
            ),
            nextCode(),
            DialogActivity.Option(17, -2f, -2f)
        ) { result ->
            if(result.resultCode == RESULT_OK){
                // Only reached on RESULT_OK; the !! throws if that result carries no scan string.
                val code = result.data!!.getStringExtra("EXTRA_KEY_SCAN_RESULT")!!
                searchCoupon(code)
            }
        }
    }

    fun onNoCouponClick(v: View) {
        //这里要弹窗提醒
        showAlert("没有优惠券")
    }

    fun searchCoupon(text: String) {
        if (text.isEmpty()) return
        val service = ShopService.getInstance()
        requestObservable(service.searchCoupon(text), onNext = { data: CouponSearchResponse ->
            dialogBinding.wrapCouponItem.show()
            // 填充优惠券信息
            dialogBinding.run{
                tvCouponValue.text=data.value
                val label=when {
                    // The expired label wins over the gifted label when both hold.
                    !data.effective -> "「已失效」"
                    data.gift -> "「已赠送」"
                    else -> ""
                }
                tvCouponName.text="${data.name} $label"
                tvCouponDate.text="${data.startDate}-${data.endDate}"

                // If neither applets nor store is set, the scope text keeps whatever the previous
                // search put there.
                when {
                    data.applets && data.store -> tvCouponScope.text="门店、微商城"
                    data.applets -> tvCouponScope.text="微商城"
                    data.store -> tvCouponScope.text="门店"
                }
                tvCouponRemark.text=data.remark

                // 根据订单是否满足条件及优惠券是否可用切换背景
                viewCouponBackground.setBackgroundResource(
                    if (data.minValue > itemTotal || !data.store || !data.effective || data.gift)
                        R.drawable.cardview_quan_enable_false
                    else R.drawable.cardview_quan_enable_true
                )
                // Rebinding on every result makes the button act on the latest coupon shown.
                btnCouponAction.setOnClickListener { onCouponClicked(data, it) }
            }

        })
    }

    private fun onCouponClicked(data: CouponSearchResponse, view: View) {
        // Checks run in this order, so the first failing rule decides the message. Example:
        // itemTotal 80.0 and minValue 100.0 on an effective, ungifted store coupon give the
        // minimum-amount message with both figures.
        val message = when {
            !data.effective -> "该优惠券已失效"
            data.gift -> "该优惠券已被赠送"
            !data.store -> "该优惠券不可在门店使用"
            data.minValue > itemTotal -> "商品总额￥$itemTotal,该优惠券满￥${data.minValue}可用"
            else -> {
                finishWithResult("EXTRA_COUPON" to data)
                // The return skips showAlert once the coupon has been handed back.
                return // 使用return来退出无返回值的方法
            }
        }
        showAlert(message)
    }
}
