/*
 * A frame that shows a gold name and splits its price across five single-character TextSwitchers:
 * three digits before the decimal point and two after it. The prices in goldPrices are cycled by a
 * Handler bound to the Looper of the constructing thread. Each message shows the entry at
 * currentIndex, advances the index and, while running is true, posts the next message after
 * intervalMillis (6000 ms). Detaching removes pending messages, and attaching restarts the cycle
 * when running is true and prices exist. Every touch is intercepted, so the switchers never
 * receive one.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import com.talvonia.shop_tablet.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.shared.util.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class GoldPriceView extends FrameLayout {

    // 金价实体类
    public static final class GoldPrice {
        /**
         * A value type compared by name and price. equals uses Double.compare, so two NaN prices
         * are equal while 0.0 and -0.0 differ, and hashCode combines the same two fields.
         */
        public final String goldName;
        public final double currentPrice;

        public GoldPrice(String GoldName, double CurrentPrice) {
            Intrinsics.checkNotNullParameter(GoldName,"GoldName");
            goldName = GoldName;
            currentPrice = CurrentPrice;
        }

        public final double getCurrentPrice() {
            return currentPrice;
        }

        public final String getGoldName() {
            return goldName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GoldPrice)) {
                return false;
            } else {
                GoldPrice that = (GoldPrice)other;
                if (!Intrinsics.areEqual(goldName,that.goldName)) {
                    return false;
                } else {
                    return Double.compare(currentPrice, that.currentPrice) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            int nameHash = goldName.hashCode();
            return nameHash * 31 + Double.hashCode(currentPrice);
        }

        @Override
        public String toString() {
            return "GoldPrice(GoldName=" + goldName + ", CurrentPrice=" + currentPrice + ")";
        }


    }

    // 数据刷新间隔
    public final long intervalMillis;
    //金价数据结合
    public final ArrayList<GoldPriceView.GoldPrice> goldPrices;
    public final Handler handler;
    /**
     * Only the single-price setter clears this. While it is false, a message shows one entry and
     * schedules no further message.
     */
    public boolean running;
    public int currentIndex;
    public TextSwitcher nameSwitcher;
    public TextSwitcher price1Switcher;
    public TextSwitcher price2Switcher;
    public TextSwitcher price3Switcher;
    public TextSwitcher price4Switcher;
    public TextSwitcher price5Switcher;

    public GoldPriceView(Context context) {
        super(context);
        intervalMillis = 6000L;
        goldPrices = new ArrayList<GoldPriceView.GoldPrice>();
        this.handler = new Handler() {

            // 消息Handler
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg,"msg");
                // Removing every queued message first keeps a single timer chain, even when
                // setGoldPrice sends a fresh message while a delayed one is still pending.
                this.removeCallbacksAndMessages(null);
                boolean isNotEmpty = !(goldPrices.isEmpty());
                if (!isNotEmpty) return;
                // 没有最新数据，则从头开始显示
                if (currentIndex >= goldPrices.size()) {
                    // currentIndex survives list replacement and wraps here. Example: with three
                    // prices, indices 0, 1 and 2 show in turn, and the fourth message finds 3,
                    // resets it to 0 and starts over. A list swapped for a shorter one wraps the
                    // same way.
                    currentIndex = 0;
                }
                // 按顺序显示
                showGoldPrice(goldPrices.get(currentIndex));
                currentIndex++;
                if (running) {
                    this.sendEmptyMessageDelayed(0, intervalMillis);
                }

            }
        };
        running = true;
        initViews(context);
    }

    public GoldPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intervalMillis = 6000L;
        goldPrices=new ArrayList<GoldPrice>();
        // Same display step as in the single-argument constructor.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                this.removeCallbacksAndMessages(null);
                boolean isNotEmpty = !goldPrices.isEmpty();

                if (!isNotEmpty) {
                } else {
                    // 没有最新数据，则从头开始显示
                    if (currentIndex >= goldPrices.size()) {
                        currentIndex = 0;
                    }

                    // 按顺序显示
                    showGoldPrice(goldPrices.get(currentIndex));
                    currentIndex++;
                    if (running) {
                        sendEmptyMessageDelayed(0, intervalMillis);
                    }
                }
            }
        };
        running = true;
        initViews(context);
    }

    public GoldPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intervalMillis = 6000L;
        goldPrices = new ArrayList<GoldPriceView.GoldPrice>();
        // Same display step as in the single-argument constructor.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                this.removeCallbacksAndMessages(null);
                boolean isNotEmpty = !goldPrices.isEmpty();

                if (!isNotEmpty) {
                } else {
                    // 没有最新数据，则从头开始显示
                    if (currentIndex >= goldPrices.size()) {
                        currentIndex = 0;
                    }

                    // 按顺序显示
                    showGoldPrice(goldPrices.get(currentIndex));
                    currentIndex++;
                    if (running) {
                        sendEmptyMessageDelayed(0, intervalMillis);
                    }
                }
            }
        };
        running = true;
        initViews(context);
    }


    //Create Views()
    private View createNameView() {
        // Each call inflates a fresh view from this layout resource id. A TextSwitcher calls its
        // factory twice to build the pair it switches between, and it accepts only TextView
        // children.
        return View.inflate(getContext(), 2131427472, null);
    }

    private View createPriceView1() {
        return View.inflate(getContext(), 2131427471, null);
    }

    private View createPriceView2() {
        return View.inflate(getContext(), 2131427471, null);
    }

    private View createPriceView3() {
        return View.inflate(getContext(), 2131427471, null);
    }

    private View createPriceView4() {
        return View.inflate(getContext(), 2131427471, null);
    }

    private View createPriceView5() {
        return View.inflate(getContext(), 2131427471, null);
    }

    // 容错
    public final String charAtOrZero(String str, int index) {
        // Any index outside the string, negative or past the end, yields "0" instead of an
        // exception, which pads short prices on both sides.
        Intrinsics.checkNotNullParameter(str, "str");
        String result;
        try {
            result = String.valueOf(str.charAt(index));
        } catch (Exception ex) {
            result = "0";
        }

        return result;
    }

    //init Views
    public final void initViews(Context context) {
        // inflate Views
        LayoutInflater.from(context).inflate(2131427619, this, true);

        // find Views
        nameSwitcher = findViewById(R.id.ts_name);
        price1Switcher = findViewById(R.id.ts_price_1);
        price2Switcher = findViewById(R.id.ts_price_2);
        price3Switcher = findViewById(R.id.ts_price_3);
        price4Switcher = findViewById(R.id.ts_price_4);
        price5Switcher = findViewById(R.id.ts_price_5);

        // set ViewFactory
        nameSwitcher.setFactory(() -> createNameView());
        // All factories must be installed before the first setText, because TextSwitcher.setText
        // writes to a child that exists only once the factory has built it. initViews ends by
        // showing the loading placeholder, so this order is required.
        price1Switcher.setFactory(() -> createPriceView1());
        price2Switcher.setFactory(() -> createPriceView2());
        price3Switcher.setFactory(() -> createPriceView3());
        price4Switcher.setFactory(() -> createPriceView4());
        price5Switcher.setFactory(() -> createPriceView5());

        // 初始化加载显示
        showGoldPrice(new GoldPrice("加载中...", 0.0D));
    }

    /**
     * Returning true for every event sends each touch to this frame's own onTouchEvent, so taps
     * never reach the switchers.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // return true,将事件拦截
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts the cycle stopped on detach, but only when running is true and prices
        // exist; a single price shown directly is not rescheduled.
        if (running && !goldPrices.isEmpty()) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 设置金价数据。大于1种接口数据将循环显示。
     *
     * @param list 接口返回的最新金价数据
     */
    public final void setGoldPrice(List<GoldPriceView.GoldPrice> list) {
        // A null list acts like an empty one: the message sent below finds nothing to show, and
        // the last displayed price stays.
        this.goldPrices.clear();
        if (list != null) {
            this.goldPrices.addAll(list);
        }
        // The message is only queued, so when this runs on the handler's thread, running is
        // already true by the time the message is handled.
        this.handler.sendEmptyMessage(0);
        this.running = true;
    }

    /**
     * 设置金价数据。0或1种接口数据将不会循环显示。
     *
     * @param goldPrice 接口返回的最新金价数据
     */
    public final void setGoldPrice(GoldPrice... goldPrice) {
        Intrinsics.checkNotNullParameter(goldPrice,"goldPrice");
        this.goldPrices.clear();
        // With no prices, the list is emptied and the display and running are left as they were; a
        // pending message finds the empty list and stops. A single price is shown at once and
        // running is cleared, so no cycle starts. Two or more prices are cycled as in the list
        // overload.
        switch (goldPrice.length) {
            case 0:
                break;
            case 1:
                this.showGoldPrice(goldPrice[0]);
                this.running = false;
                break;
            default:
                CollectionsKt.addAll(this.goldPrices, goldPrice);
                this.handler.sendEmptyMessage(0);
                this.running = true;
        }

    }

    public final void showGoldPrice(GoldPrice goldPrice) {
        this.nameSwitcher.setText(goldPrice.getGoldName());
        String priceText = ViewUtils.formatNumber(goldPrice.getCurrentPrice());
        // Example, if the formatted text is 1234.5: point is 4, so the digits at indices 1, 2, 3
        // and 5 give 2, 3, 4 and 5, and index 6 becomes 0, showing 234.50. For 85.2, index -1
        // becomes 0, showing 085.20. With no point, point is the length and both decimals show 0.
        int point = StringsKt.indexOf(priceText, ".", 0, false);
        if (point < 0) {
            point = priceText.length();
        }

        this.price1Switcher.setText(this.charAtOrZero(priceText, point - 3));
        this.price2Switcher.setText(this.charAtOrZero(priceText, point - 2));
        this.price3Switcher.setText(this.charAtOrZero(priceText, point - 1));
        this.price4Switcher.setText(this.charAtOrZero(priceText, point + 1));
        this.price5Switcher.setText(this.charAtOrZero(priceText, point + 2));
    }


}
