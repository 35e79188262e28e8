/*
 * Splash screen that animates the name text, then after a delay opens MainActivity when
 * LoginManager reports a login and LoginActivity otherwise, and finishes itself. initView,
 * onResume and onPause share one Handler and one Runnable to schedule and cancel that single
 * navigation.
 */
package com.talvonia.shop_tablet.ui

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.garravio.util.LoginManager
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseActivity
import com.talvonia.shop_tablet.ui.shop_manager.LoginActivity
import org.jetbrains.anko.ctx
import org.jetbrains.anko.intentFor

class WelcomeActivity : BaseActivity() {

    override val layoutResource: Int = R.layout.activity_welcome

    private val handler = Handler()
    /**
     * The same Runnable instance is kept so that removeCallbacks can match it and cancel it.
     */
    private val toMainRunnable = Runnable { toMain() }

    override fun initView() {
        immersiveMode()

        title = ""
        window.setBackgroundDrawable(null)

        (findViewById(R.id.tv_name) as View).setAnimation(AnimationUtils.loadAnimation(ctx, R.anim.welcome))
        // Shows the animated splash for 2 s before routing. The runnable is cancelled while the
        // screen is paused and posted again when it resumes.
        handler.postDelayed(toMainRunnable, 2000)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs right after initView has already posted the runnable, so removing it first
        // keeps navigation from firing twice.
        handler.removeCallbacks(toMainRunnable)
        handler.postDelayed(toMainRunnable, 2000)
    }

    override fun onPause() {
        handler.removeCallbacks(toMainRunnable)
        super.onPause()
    }

    private fun toMain() {
        val intent = if (LoginManager.isLogin()) {
            intentFor<MainActivity>()
        } else {
            intentFor<LoginActivity>()
        }
        startActivity(intent)
        // Finishing means the back key on the next screen does not return to the splash.
        finish()
    }
}
