/*
 * Runs a rotating gold price display. After the view is created it requests the price list and
 * stores the entries it gets back, and a main-thread handler then shows one entry every six
 * seconds, looping back to the first. Each price is split into single digits, three before the
 * decimal point and two after, and each digit goes into its own TextSwitcher. The rotation stops
 * in onPause and restarts in onResume once data exists.
 */
package com.talvonia.shop_tablet.ui

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextSwitcher
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.GoldPrice
import com.talvonia.entity.request.GoldPriceListRequest
import com.talvonia.entity.response.GoldPriceListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import org.jetbrains.anko.support.v4.ctx

class GoldPriceFragment : BaseFragment() {
    override val layoutResource = R.layout.fragment_gold_price

    val ts_name by bindView<TextSwitcher>(R.id.ts_name)
    val ts_price_1 by bindView<TextSwitcher>(R.id.ts_price_1)
    val ts_price_2 by bindView<TextSwitcher>(R.id.ts_price_2)
    val ts_price_3 by bindView<TextSwitcher>(R.id.ts_price_3)
    val ts_price_4 by bindView<TextSwitcher>(R.id.ts_price_4)
    val ts_price_5 by bindView<TextSwitcher>(R.id.ts_price_5)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is bound to the fragment lifecycle, and its response handler fills list and
        // starts the rotation.
        AsyncHttpTask.with(GoldPriceListRequest())
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {
        // Factories must be set before any setText on a TextSwitcher, so they come before the
        // placeholder load below.
        ts_name.setFactory {
            val v = View.inflate(ctx, R.layout.gold_price_name_layout, null)
            v
        }
        ts_price_1.setFactory {
            View.inflate(ctx, R.layout.gold_price_item_layout, null)
        }
        ts_price_2.setFactory {
            View.inflate(ctx, R.layout.gold_price_item_layout, null)
        }
        ts_price_3.setFactory {
            View.inflate(ctx, R.layout.gold_price_item_layout, null)
        }
        ts_price_4.setFactory {
            View.inflate(ctx, R.layout.gold_price_item_layout, null)
        }
        ts_price_5.setFactory {
            View.inflate(ctx, R.layout.gold_price_item_layout, null)
        }
        // Placeholder entry shown until the first response arrives.
        loadData(GoldPrice("", 0.0))
    }

    private val list = arrayListOf<GoldPrice>()
    private var showIndex = 0
    //广告播放间隔
    private val adPlayDelayed = (6 * 1000).toLong()

    private val handler = object : android.os.Handler() {
        override fun handleMessage(msg: Message) {
            // Clears pending messages so a restart from the response or from onResume never leaves
            // two rotation chains running.
            removeCallbacksAndMessages(null)
            if (showIndex >= list.size) {//循环播放
                showIndex = 0
            }

            loadData(list[showIndex])

            showIndex++
            sendEmptyMessageDelayed(0, adPlayDelayed)
        }
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarted only when there is data, because handleMessage reads list[showIndex] and would
        // fail on an empty list.
        if (list.isNotEmpty()) handler.sendEmptyMessageDelayed(0, adPlayDelayed)
    }

    fun loadData(item: GoldPrice) {
        ts_name.setText(item.goldName)

        val priceStr = item.currentPrice.moneyStyle()
        // With no decimal point, the end of the string takes its place, so both fraction digits
        // become "0".
        var dot = priceStr.indexOf(".")
        if (dot < 0) dot = priceStr.length

        // For example, "45.6" gives dot 2, so the five switchers show 0, 4, 5, 6, 0, because
        // positions -1 and 4 are out of range.
        ts_price_1.setText(findNum(priceStr, dot - 3))
        ts_price_2.setText(findNum(priceStr, dot - 2))
        ts_price_3.setText(findNum(priceStr, dot - 1))

        ts_price_4.setText(findNum(priceStr, dot + 1))
        ts_price_5.setText(findNum(priceStr, dot + 2))
    }

    fun findNum(str: String, index: Int): String {
        // Any index outside the string, including a negative one, yields "0" instead of throwing.
        var numStr = "0"
        try {
            numStr = str[index].toString()
        } catch(e: Exception) {
        }
        return numStr
    }

    inner class Handler : DefaultResponseHandler<GoldPriceListResponse>() {
        override fun onNormal(res: GoldPriceListResponse) {
            // An empty reply keeps the current list and rotation.
            if (res.dataLine.isNotEmpty()) {
                list.clear()
                list.addAll(res.dataLine)

                // Shows the first entry at once, and handleMessage schedules the rest.
                handler.sendEmptyMessage(0)
            }
        }
    }
}
