/*
 * A checkout screen. When the view is created it asks for the sale's details by serial and type,
 * and the reply fills in the guide name, the member card and the amount owed. The cash field and
 * the second payment field share that amount: when one gets a focus change, it is filled with the
 * amount minus the other field's value. Two flags decide which field may fill next. Submitting
 * reads both fields and sends a buy request, and a normal reply finishes the screen.
 */
package com.talvonia.shop_tablet.ui.guide

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.hide
import com.garravio.util.minusFloat
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.textString
import com.talvonia.entity.Member
import com.talvonia.entity.request.BuyRequest
import com.talvonia.entity.request.GatheringDetailRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.GatheringDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.util.loadMember
import java.io.Serializable

class BuyNewFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_buy_new

    class Req(val sn: String,
              val type: String) : Serializable

    /**
     * The fragment must be given a Req under the "item" argument key, or the cast fails on first
     * access.
     */
    val item: Req by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getSerializable("item") as Req
    }

    val tv_sn: TextView by bindView(R.id.tv_sn)
    val tv_user_name: TextView by bindView(R.id.tv_user_name)
    val tv_price: TextView by bindView(R.id.tv_price)
    val et_cash: EditText by bindView(R.id.et_cash)
    val et_cupay: EditText by bindView(R.id.et_cupay)
    val space: View by bindView(R.id.space)

    /**
     * Stays 0.0 until InfoHandler sets it, so a field that fills before the reply arrives gets a
     * value worked out from zero.
     */
    var amount = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = GatheringDetailRequest(item.sn, item.type)
        AsyncHttpTask.with(request)
                .setHandler(InfoHandler())
                .bindLifecycle(lifecycle)
                .send()

    }

    override fun initView(view: View) {
        settingToolBar()
        tv_sn.text = item.sn



    }

    override fun initListener() {
        rootView.findViewById<View>(R.id.btn_sub).setOnClickListener {
            // Empty or non-numeric input becomes 0.0, so the request still goes out. For example,
            // blank cash and "50" in the other field send 0.0 and 50.0.
            val cash = try {
                textString(et_cash).toDouble()
            } catch (e: Exception) {
                0.0
            }
            val cupay = try {
                textString(et_cupay).toDouble()
            } catch (e: Exception) {
                0.0
            }

            AsyncHttpTask.with(BuyRequest(item.sn, item.type, cash, cupay))
                    .setHandler(object : LoadingResponseHandler<BaseResponse>(this@BuyNewFragment) {
                        override fun onNormal(res: BaseResponse) {
                            okFinish(this@BuyNewFragment)
                        }
                    })
                    .bindLifecycle(lifecycle)
                    .send()
        }

        firstOnFocusListener(et_cash)
        secondFocusListener(et_cupay)
    }

    override fun settingToolBar() {
        super.settingToolBar()
        getToolbar()?.title = "收银"

    }


    /**
     * Filling one field clears its own flag and sets the other's. So a field fills again only
     * after the other field has filled in between.
     */
    var firstOnFocus = true
    var secondOnFouce = true

    // On focus change, fills the field with what remains of the amount after the other payment field
    fun firstOnFocusListener(v: TextView) {
        // The focus flag b is ignored, so the fill can also happen when the field loses focus.
        v.setOnFocusChangeListener({ view, b ->
            if (firstOnFocus) {
                // For example, an amount of 100.0 with "30" in the other field gives "70.0".
                v.text = (amount - getValue(et_cupay)).toString()
                firstOnFocus = false
                secondOnFouce = true
            }
        })
    }

    fun secondFocusListener(v: TextView) {
        v.setOnFocusChangeListener({ view, b ->
            if (secondOnFouce) {
                v.text = (amount - getValue(et_cash)).toString()
                secondOnFouce = false
                firstOnFocus = true
            }
        })
    }

    fun getValue(vs: TextView): Double {
        // Blank and unparsable text both give 0.0.
        return if ("" != textString(vs)) {
            textString(vs).toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
    }

    inner class InfoHandler : LoadingResponseHandler<GatheringDetailResponse>(this@BuyNewFragment) {
        /**
         * The member's missing text fields are passed as empty strings, and one number is passed
         * as 0.0.
         */
        override fun onNormal(res: GatheringDetailResponse) {
            tv_user_name.text = res.guideName
            loadMember(view, Member(
                    res.memberCode,
                    res.memberName,
                    "",
                    res.phone,
                    "",
                    "",
                    "",
                    res.integral,
                    0.0,
                    res.grade,
                    ""))

            // Starts from docTotal and applies minusFloat for subscription, integralAmount, rebate
            // and oldMaterial in turn.
            amount = res.docTotal.minusFloat(res.subscription)
                    .minusFloat(res.integralAmount)
                    .minusFloat(res.rebate)
                    .minusFloat(res.oldMaterial)
            tv_price.text = amount.moneyStyle()
            // The space view is hidden only when something is owed. An amount of zero or below
            // leaves it shown.
            if (amount > 0) {
                space.hide()
            }

        }
    }

}
