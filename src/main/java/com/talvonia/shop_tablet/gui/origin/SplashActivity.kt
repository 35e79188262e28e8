/*
 * Shows a splash view, then after two seconds fades and enlarges it and moves on to either the
 * user agreement screen or login, depending on a stored first-time flag. The steps run through a
 * Handler: message 1 starts the exit animation, and the animation's last frame posts message 0,
 * which opens the next screen and finishes this activity. onDestroy cancels the animator and drops
 * pending messages, so neither step fires after the activity is gone.
 */
package com.talvonia.shop_tablet.gui.origin

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.AnticipateInterpolator

import butterknife.BindView

import com.talvonia.shop_tablet.BaseActivity
import com.talvonia.shop_tablet.R

import app.navigation.AppRouter
import navigation.launch
import prefs.SpUtils
import app.ui.binding.ImageHolderBinding

class SplashActivity : BaseActivity<ImageHolderBinding>() {

    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // The flag defaults to true, so the agreement screen is opened until a false
                    // value is stored under cache_first_time.
                    if (SpUtils.getBoolean("cache_first_time", true)) {
                        //跳转使用协议界面
                        AppRouter.instance.openUserAgreement(this@SplashActivity).launch();
                    } else {
                        AppRouter.instance.openLogin(
                            this@SplashActivity, ""
                        ).launch()
                    }
                    finish()
                }
                1 -> {
                    // splash执行动画
                    val dropAnimator = ValueAnimator.ofFloat(1f, 0f)
                    dropAnimator.duration = 400
                    dropAnimator.interpolator = AnticipateInterpolator()
                    dropAnimator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        splash.alpha = value
                        // Scale grows from 1 to 1.5 as the value falls from 1 to 0; at 0.5 it is 1
                        // + 0.5 / 2 = 1.25. AnticipateInterpolator first swings backwards, so
                        // early frames push the value above 1 and the scale slightly below 1.
                        splash.scaleX = 1 + (1 - value) / 2
                        splash.scaleY = 1 + (1 - value) / 2
                        // The interpolated fraction reaches 1 on the final frame, which is when
                        // message 0 is sent to navigate away.
                        if (animation.animatedFraction >= 1f) {
                            this@SplashActivity.handler.sendEmptyMessage(0)
                        }
                    }
                    // Stored so that onDestroy can cancel the animation.
                    exitAnimator = dropAnimator
                    dropAnimator.start()
                }
            }
        }
    }

    private var exitAnimator: ValueAnimator? = null

    @BindView(R.id.splash)
    lateinit var splash: View

    override fun shouldSubscribeErrors(): Boolean {
        return true
    }

    override fun generateBinding(): ImageHolderBinding {
        return ImageHolderBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        exitAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.splash
    }

    override fun initViews() {
        // The exit animation starts 2000 ms after the views are set up.
        handler.sendEmptyMessageDelayed(1, 2000)
    }
}
