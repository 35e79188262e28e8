package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable
import app.shared.util.ViewUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

//购物篮详情
open class ShopCartDetailActivity {

    //编辑框数据实时变化监听
    inner class DisTotalWatcher : (Editable?) -> Unit {
        override fun invoke(s: Editable?) {
            // Empty or non-numeric text counts as 0.0.
            disTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }

    //减免金额变化，刷新显示
    inner class DisTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            tv_shop_price_a_dis.text = "-￥" + ViewUtils.formatPrice(newValue)
            refreshPrices()
        }
    }

    //密头
    inner class CutTotalWatcher : (Editable?) -> Unit {
        override fun invoke(s: Editable?) {
            cutTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }


    //密头克数变化，按今日金价显示扣减金额
    inner class CutTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            // The deduction is cut grams times today's gold price, e.g. 0.5 g at 400 gives -￥200.
            tv_shop_price_a_cut.text = "-￥" + ViewUtils.formatPrice(todayGoldPrice*newValue)
            refreshPrices()
        }
    }

    //工费合计
    inner class ProcessTotalWatcher : (Editable?) -> Unit {
        override fun invoke(s: Editable?) {
            processTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }

    //工费单价变化，重算工费合计
    inner class ProcessTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            // Leaves the fee total alone while the user is typing in it, so typed input is not
            // overwritten by the computed value.
            if(!et_shop_price_a_process_fee.isFocused) {
                processTotal=gramTotal*newValue
            }
            // Comparing values stops setText from rewriting the field when the value has not
            // changed; the focus check leaves the field alone while it is being edited.
            if(newValue != oldValue && !et_shop_price_a_process_price.isFocused ){
                et_shop_price_a_process_price.setText(ViewUtils.formatPrice(newValue))
            }
        }
    }

    //工费
    inner class ProcessWatcher : (Editable?) -> Unit {
        override fun invoke(s: Editable?) {
            process = s.toString().toDoubleOrNull() ?: 0.0
        }
    }


    inner class ProcessObserver(value: Double) : ObservableProperty<Double>(value) {
        override  fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            if(newValue != oldValue&& !et_shop_price_a_process_fee.isFocused ){
                et_shop_price_a_process_fee.setText(ViewUtils.formatPrice(newValue))
            }
            // While the fee field is being edited, the per-gram fee is derived back from it, e.g.
            // 120 over 10 g gives 12.
            if(newValue != oldValue&& et_shop_price_a_process_fee.isFocused ){
                process=newValue/gramTotal
            }
           refreshPrices()
        }
    }



    //金价
    inner class GoldPriceTotalWatcher : (Editable?) -> Unit {
        override fun invoke(s: Editable?) {
            goldPriceTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }
    //克数合计，变化事件处理
    inner class GramTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            //数据实时变化监听
            tv_shop_price_a_gold_price.text = ViewUtils.formatAmount(newValue)
            tv_shop_price_a_process.text = ViewUtils.formatAmount(newValue)
            goldPriceTotal=todayGoldPrice*newValue
            processTotal=process*newValue
            //如果最新合计克重不等于当前合计克重，则刷新克数编辑框
            if (newValue != oldValue && priceType() != "C") {
              if(!et_shop_price_a_gram_total.isFocused){
                  et_shop_price_a_gram_total.setText(ViewUtils.formatAmount(newValue))
              }
            }
        }
    }



    //金价=金价*重量
    inner class TodayGoldPriceObserver(value: Double) : ObservableProperty<Double>(value) {
        override  fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            //实时总金价变化，则刷新总金价编辑框
            if (newValue != oldValue && !et_shop_price_a_price_total.isFocused) {
                et_shop_price_a_price_total.setText(ViewUtils.formatPrice(newValue))
            }
            if (newValue != oldValue && et_shop_price_a_price_total.isFocused) {
                // While the total field is being edited, the per-gram price is derived back from
                // it, e.g. 4500 over 10 g gives 450.
                todayGoldPrice=newValue/gramTotal
            }
            // Compared after rounding, so differences below display precision do not clear the cut
            // entry.
            if (ViewUtils.roundedValue(newValue) != ViewUtils.roundedValue(oldValue)) {
                //密头在自动计算时候，如果金额有变化，则清空密头金额
                cutTotal=0.0
                et_shop_price_a_cut.setText("")
            }
            refreshPrices()
        }
    }

}
