/*
 * Lets staff adjust the price breakdown of one cart item: it loads the item's price detail, fills
 * editable fields, keeps paired fields in step, and posts the edited values back. Unit gold price
 * and total gold value are linked through the item's weight, as are unit processing fee and
 * processing total. Each text listener recomputes its partner only while the partner lacks focus,
 * so a programmatic setText does not echo back. Every change then recomputes the grand total as
 * gold value plus processing total minus cut amount and discount. The submit button checks the cut
 * and the total before sending, and finishes the screen on success.
 */
package com.talvonia.shop_tablet.ui.guide

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.ToastUtil
import com.garravio.util.moneyStyle
import com.garravio.util.multiplyFloat
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.talvonia.entity.ShopCart
import com.talvonia.entity.request.EditPriceDetailRequest
import com.talvonia.entity.request.PriceDetailRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.PriceDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import java.math.BigDecimal
import org.jetbrains.anko.textChangedListener

class ChangePriceFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_change_price

    val tv_price by bindView<TextView>(R.id.tv_price)//折后价
    val tv_weight by bindView<TextView>(R.id.tv_weight)//重量
    val tv_weight_ by bindView<TextView>(R.id.tv_weight_)//重量
    val tv_cut_amount by bindView<TextView>(R.id.tv_cut_amount)//剪金数额
    val tv_dis_amount by bindView<TextView>(R.id.tv_dis_amount)//折扣金额

    val et_today_price by bindView<EditText>(R.id.et_today_price)//今日金价
    val et_sum_price by bindView<EditText>(R.id.et_sum_price)//加总
    val et_process_price by bindView<EditText>(R.id.et_process_price)//加工费
    val et_sum_process_price by bindView<EditText>(R.id.et_sum_process_price)//工费合计
    val et_cut_amount by bindView<EditText>(R.id.et_cut_amount)//剪金
    val et_dis_amount by bindView<EditText>(R.id.et_dis_amount)//折扣:修改

    /**
     * Unit gold price; multiplied by weight to give sumPrice, and derived back from sumPrice when
     * the unit field is not being edited.
     */
    var todayPrice = 0.00//今日金价
    var sumPrice = 0.00//总金额 = 价值

    var processPrice = 0.00//加工费

    var sumProcessPrice = 0.00//工费合计金额

    /**
     * Money value of the cut, computed as (todayPrice + processPrice) times the cut field's value
     * and subtracted in the total.
     */
    var cutAmount = 0.00//剪口金额

    /**
     * Last grand total; the submit button rejects it when negative.
     */
    var sumAll = 0.00//合计金额

    var disAmount = 0.00//折扣金额

    /**
     * Read first in onViewCreated, so the fragment's arguments must carry a ShopCart under "item"
     * or the cast fails.
     */
    val item: ShopCart by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("item") as ShopCart }

    /**
     * Starts at one so the multiplications and divisions work before the detail response arrives;
     * initPrice replaces it with the response's gram value.
     */
    var weight = BigDecimal.ONE//重量

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail request starts the flow: its Handler fills the fields, and bindLifecycle ties
        // the call to this fragment's lifecycle.
        AsyncHttpTask.with(PriceDetailRequest(item.itemCode))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {

        settingToolBar()
    }

    override fun initListener() {

        et_today_price.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算今日金价 初始化 总金价 剪金额
                todayPrice = calculateTodayPrice()
                // Runs after todayPrice is stored because the cut amount reads the fresh unit
                // price.
                calculateCutAmount()
                sumAll = calculateAllPrice()
            }
        }

        // When the total is edited directly, the unit price is derived by dividing by weight,
        // unless the unit field holds focus.
        et_sum_price.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算 总金价
                sumPrice = calculateSumTodayPrice()
                sumAll = calculateAllPrice()
            }
        }

        et_process_price.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算加工费
                processPrice = calculateProcessPrice()
                calculateCutAmount()
                sumAll = calculateAllPrice()
            }
        }

        et_sum_process_price.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算工费合计金额
                sumProcessPrice = calculateSumProcessPrice()
                sumAll = calculateAllPrice()
            }
        }

        et_cut_amount.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算剪金
                calculateCutAmount()
                sumAll = calculateAllPrice()
            }
        }

        et_dis_amount.textChangedListener {
            onTextChanged { s, start, before, count ->

                //计算折扣
                calculateDisAmount()
                sumAll = calculateAllPrice()
            }
        }

        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {

            // A missing or unparsable cut value counts as 0.00, so it passes the weight check.
            val w = try {
                weight.toDouble()
            } catch (e: Exception) {
                0.00//计算错误 重置为0.00
            }
            val cut = try {
                et_cut_amount.textString.toDouble()
            } catch (e: Exception) {
                0.00//计算错误 重置为0.00
            }
            // Example: with weight 2.5, a cut of 2.5 is rejected and 2.4 passes.
            if (cut >= w) {

                ToastUtil.showMessage("剪金数额必须小于克重")
                return@setOnClickListener
            }
            if (sumAll < 0) {
                ToastUtil.showMessage("合计金额不能为负数")
                return@setOnClickListener
            }
            val request = EditPriceDetailRequest(
                    item.itemCode,
                    w,//当前重量
                    todayPrice,//今日金价
                    processPrice,//加工费
                    sumPrice,
                    sumProcessPrice,
                    cut,//剪金数额
                    disAmount//折扣金额
            )

            AsyncHttpTask.with(request)
                    .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                        override fun onNormal(res: BaseResponse) {
                            // On a normal response okFinish ends the screen.
                            okFinish()
                        }
                    })
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }

    /**
     * 计算剪口数据
     */
    private fun calculateCutAmount() {

        // Example: todayPrice 400, processPrice 20 and a cut of 0.5 give 210, shown with a -￥
        // prefix; any exception while reading or computing yields 0.00.
        cutAmount = try {
            todayPrice.plusFloat(processPrice).multiplyFloat(et_cut_amount.textDouble)
        } catch (e: Exception) {
            0.00//计算错误 重置为0.00
        }
        tv_cut_amount.text = "-￥$cutAmount"
    }

    /**
     * 计算折扣
     */
    private fun calculateDisAmount() {

        // BigDecimal throws on empty or malformed text, so such input falls back to 0.00; the
        // value is displayed as a deduction.
        disAmount = try {
            BigDecimal(et_dis_amount.textString).toDouble()
        } catch (e: Exception) {
            0.00//计算错误 重置为0.00
        }
        tv_dis_amount.text = "-￥$disAmount"
    }

    /**
     * 计算工费合计
     */
    private fun calculateSumProcessPrice(): Double {

        // Unit fee is the total divided by weight, cut to two decimals with ROUND_DOWN, e.g. 100 ÷
        // 3 gives 33.33; a zero weight throws ArithmeticException and gives 0.00. Writing into
        // et_process_price fires its listener, which does not write back because this field has
        // focus.
        val sumProcessPrice = try {
            BigDecimal(et_sum_process_price.textString)
        } catch (e: Exception) {
            BigDecimal.ZERO//计算错误 重置为0.00
        }
        if (!et_process_price.hasFocus()) {//加工费 非编辑状态
            processPrice = try {
                sumProcessPrice.divide(weight, 2, BigDecimal.ROUND_DOWN).toDouble()
            } catch (e: ArithmeticException) {
                0.00//计算错误 重置为0.00
            }
            et_process_price.setText("$processPrice")
        }
        return sumProcessPrice.toDouble()
    }

    /**
     * 计算加工费
     */
    private fun calculateProcessPrice(): Double {

        // Unit fee times weight gives the total, unrounded, e.g. 20 × 2.5 = 50.0; skipped while
        // the total field is focused so the user's own typing is not overwritten.
        val processPrice = try {
            BigDecimal(et_process_price.textString)
        } catch (e: Exception) {
            BigDecimal.ZERO//计算错误 重置为0.00
        }
        if (!et_sum_process_price.hasFocus()) {//工费合计 非编辑状态
            sumProcessPrice = processPrice.multiply(weight).toDouble()
            et_sum_process_price.setText("$sumProcessPrice")
        }
        return processPrice.toDouble()
    }

    /**
     * 计算总金价
     */
    private fun calculateSumTodayPrice(): Double {

        // Total gold value divided by weight gives the unit price, two decimals rounded down, e.g.
        // 1001 ÷ 3 = 333.66; it is only pushed into et_today_price when that field is unfocused,
        // which stops the two listeners triggering each other endlessly.
        val sumTodayPrice = try {
            BigDecimal(et_sum_price.textString)
        } catch (e: Exception) {
            BigDecimal.ZERO//计算错误 重置为0.00
        }
        if (!et_today_price.hasFocus()) {//今日金价 非编辑状态
            todayPrice = try {
                sumTodayPrice.divide(weight, 2, BigDecimal.ROUND_DOWN).toDouble()
            } catch (e: ArithmeticException) {
                0.00//计算错误 重置为0.00
            }
            et_today_price.setText("$todayPrice")
        }
        return sumTodayPrice.toDouble()
    }

    /**
     * 计算今日金价
     */
    private fun calculateTodayPrice(): Double {

        // Unit price times weight gives the total gold value, e.g. 400 × 2.5 = 1000.0; unparsable
        // text counts as zero.
        val todayPrice = try {
            BigDecimal(et_today_price.textString)
        } catch (e: Exception) {
            BigDecimal.ZERO//计算错误 重置为0.00
        }
        if (!et_sum_price.hasFocus()) {//总金价 非编辑状态
            sumPrice = todayPrice.multiply(weight).toDouble()
            et_sum_price.setText("$sumPrice")
        }
        return todayPrice.toDouble()
    }

    /**
     * 计算合计金额
     */
    private fun calculateAllPrice(): Double {

        // Example: 1000 + 50 − 210 − 10 = 830; reads the stored fields, so callers must refresh
        // whichever input changed before calling.
        val mix = (sumPrice + sumProcessPrice - cutAmount - disAmount)
        tv_price.text = mix.moneyStyle()
        return mix
    }

    /**
     * 初始化布局显示
     */
    private fun initPrice(res: PriceDetailResponse) {

        // Converting gram through its string form keeps the decimal text rather than the binary
        // expansion of the double; weight must be set before the Handler fills any field, since
        // the listeners multiply and divide by it.
        weight = BigDecimal(res.gram.toString())//重量
        todayPrice = res.goldPrice//今日金价
        processPrice = res.processPrice//加工费
        cutAmount = res.cutQty//剪口数量
        disAmount = res.disAmount//折扣金额
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "价格明细"
    }

    /**
     * Being inner, it can call initPrice and write to this fragment's views.
     */
    inner class Handler : LoadingResponseHandler<PriceDetailResponse>(this) {
        override fun onNormal(res: PriceDetailResponse) {

            initPrice(res)
            //页面显示
            tv_weight.text = res.gram.moneyStyle()//重量
            tv_weight_.text = res.gram.moneyStyle()//重量
            // Focusing the unit field before setText makes its listener derive sumPrice, while
            // calculateSumTodayPrice sees that focus and leaves the unit price untouched; zero
            // values leave the field empty.
            if (res.goldPrice != 0.00) {//今日金价
                et_today_price.requestFocus()
                et_today_price.setText(res.goldPrice.moneyStyle())
            }
            if (res.processPrice != 0.00) {//加工费
                et_process_price.requestFocus()
                et_process_price.setText(res.processPrice.moneyStyle())
            }
            if (res.cutQty != 0.00) {//剪口数量
                // Setting the cut field fires calculateCutAmount, which replaces the cutAmount
                // stored by initPrice with a computed money value.
                et_cut_amount.setText("${res.cutQty}")
            }
            if (res.disAmount != 0.00) {//折扣
                et_dis_amount.setText("${res.disAmount}")
            }
        }
    }
}
