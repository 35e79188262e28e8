/*
 * Lets the user set a discount on one cart item, entered either as an amount or as a percentage of
 * its market price, and submits it. When the view is created, the fragment fetches the item's
 * current discount. A nonzero discount is written into the amount field, which runs the same
 * recalculation as typing. Each edit field swaps visibility with its read-only mark on focus or
 * tap. Both edit listeners write the shared disAmount, which the submit button sends.
 */
package com.talvonia.shop_tablet.ui.guide

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.ToastUtil
import com.garravio.util.divFloat
import com.garravio.util.minusFloat
import com.garravio.util.moneyStyle
import com.garravio.util.moneyStyle2Double
import com.garravio.util.multiplyFloat
import com.garravio.util.okFinish
import com.garravio.util.showSoftInput
import com.garravio.util.textString
import com.talvonia.entity.ShopCart
import com.talvonia.entity.request.EditPriceDetailRequest
import com.talvonia.entity.request.PriceDetailRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.PriceDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.textChangedListener

class ChangePrice2Fragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_change_price_2

    val tv_price: TextView by bindView(R.id.tv_price)
    val tv_amount: TextView by bindView(R.id.tv_amount)
    val tv_dis_amount_mark: TextView by bindView(R.id.tv_dis_amount_mark)
    val tv_dis_scale_mark: TextView by bindView(R.id.tv_dis_scale_mark)
    val et_dis_amount: EditText by bindView(R.id.et_dis_amount)
    val et_dis_scale: EditText by bindView(R.id.et_dis_scale)

    /**
     * Read lazily from the "item" argument; it throws if the fragment has no arguments or the
     * entry is not a ShopCart.
     */
    val item: ShopCart by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as ShopCart }

    /**
     * Discount in currency units. It is written by both edit listeners, errorInit and initPrice,
     * and read by the submit check and the price display.
     */
    var disAmount = .0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The response handler loads any existing discount; binding to the lifecycle ties the
        // request to this fragment.
        AsyncHttpTask.with(PriceDetailRequest(item.itemCode)).setHandler(Handler()).bindLifecycle(lifecycle).send()

    }

    override fun initView(view: View) {
        settingToolBar()
        tv_amount.text = moneyStyle(item.marketPrice)
    }

    override fun initListener() {

        rootView!!.findViewById<View>(R.id.btn_sub).setOnClickListener {
            // A discount equal to the market price passes and gives a total of zero; only a larger
            // one is refused.
            if(item.marketPrice<disAmount){
                ToastUtil.showMessage("合计金额不能为负数")
            }else {
                // Only the discount amount is sent; every other price field is zero.
                val request = EditPriceDetailRequest(
                    item.itemCode, .0,
                    .0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    disAmount = disAmount
                )
                AsyncHttpTask.with(request).setHandler(object :
                    LoadingResponseHandler<BaseResponse>(this) {
                    override fun onNormal(res: BaseResponse) {
                        okFinish()
                    }
                }).bindLifecycle(lifecycle).send()
            }

        }

        tv_dis_amount_mark.textChangedListener {
            afterTextChanged {
                // The price is recomputed from disAmount, not from the mark's text, so listeners
                // must set disAmount before writing the mark. For example, market price 200 with
                // disAmount 30 shows 170.
                tv_price.text = moneyStyle(minusFloat(item.marketPrice,disAmount))
            }
        }

        et_dis_amount.textChangedListener {
            afterTextChanged {
                if (TextUtils.isEmpty(it)) {
                    errorInit()
                } else {
                    try {
                        disAmount = it.toString().toDouble()
                        tv_dis_amount_mark.text = moneyStyle(disAmount)
                        // The scale mark shows the percentage of the market price that remains.
                        // For 30 off 200: 30/200 = 0.15, times 100 is 15, so 100 - 15 = 85.
                        tv_dis_scale_mark.text = minusFloat(100.0, multiplyFloat(
                            divFloat(disAmount, item.marketPrice, 4, 1),
                            100.0
                        )).toString()
                    } catch (e: Exception) {
                        errorInit()
                    }
                }
            }
        }
        et_dis_scale.textChangedListener {
            afterTextChanged {
                if (TextUtils.isEmpty(it)) {
                    errorInit()
                } else {
                    try {
                        val scale = it.toString().toDouble()
                        // This inverts the amount listener's formula. A scale of 85 on 200 gives
                        // (100 - 85) × 200 / 100 = 30.
                        disAmount =
                                divFloat(multiplyFloat(minusFloat(100.0, scale), item.marketPrice), 100.0, 2, 1)
                        tv_dis_amount_mark.text = moneyStyle(disAmount)
                        // The typed scale is echoed as entered rather than recomputed from
                        // disAmount.
                        tv_dis_scale_mark.text = scale.toString()
                    } catch (e: Exception) {
                        errorInit()
                    }
                }
            }
        }
        // Losing focus hides the edit field and shows its mark again.
        et_dis_amount.onFocusChangeListener = View.OnFocusChangeListener { view, focused -> OnFocusChangeAmount(focused) }
        et_dis_scale.onFocusChangeListener = View.OnFocusChangeListener { view, focused -> OnFocusChangeScale(focused) }
        tv_dis_amount_mark.setOnClickListener { OnFocusChangeAmount(true) }
        tv_dis_scale_mark.setOnClickListener { OnFocusChangeScale(true) }

    }

    /**
     * Empty or unparsable input resets the discount to zero, so submitting sends no discount. The
     * discount is reset first, because clearing the amount mark recomputes the shown price from it.
     */
    private fun errorInit() {
        disAmount = .0
        tv_dis_amount_mark.text = ""
        tv_dis_scale_mark.text = ""
    }

    private fun OnFocusChangeAmount(focused: Boolean) {
        onFocus(focused, tv_dis_amount_mark, et_dis_amount)
    }

    private fun OnFocusChangeScale(focused: Boolean) {
        onFocus(focused, tv_dis_scale_mark, et_dis_scale)
    }

    private fun initPrice(res: PriceDetailResponse) {

        // Only stores the value; the handler decides how to display it.
        disAmount = res.disAmount

    }

    private fun onFocus(focused: Boolean, tvMark: TextView, et: EditText) {
        if (focused) {
            // Copies the mark's value into the field. A whole number drops its decimals, so 30.0
            // becomes "30" and 12.5 stays "12.5"; a NaN result leaves the field empty.
            val money = moneyStyle2Double(tvMark.textString())
            et.setText(
                if (money.isNaN()) "" else {
                    val moneyInt = money.toInt()
                    if (moneyInt < money) money.toString() else moneyInt.toString()
                }
            )
            tvMark.visibility = View.INVISIBLE
            et.visibility = View.VISIBLE
            // Puts the cursor after the copied text.
            et.setSelection(et.text.length)
            et.showSoftInput()
        } else {
            tvMark.visibility = View.VISIBLE
            et.visibility = View.GONE
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "价格明细"
    }

    inner class Handler : LoadingResponseHandler<PriceDetailResponse>(this) {
        override fun onNormal(res: PriceDetailResponse) {
            initPrice(res)
            // With no discount, the full price is shown directly. Otherwise setting the amount
            // field runs its listener, which fills both marks and the price.
            if (res.disAmount == 0.0) {
                tv_price.text = moneyStyle(item.marketPrice)
            } else {
                et_dis_amount.setText(res.disAmount.toString())
            }
        }
    }

}
