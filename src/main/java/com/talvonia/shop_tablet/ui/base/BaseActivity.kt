/*
 * Base for the tablet's activities: onCreate inflates layoutResource, then runs initView and,
 * unless the activity is already finishing, initListener. Start, stop and destroy are forwarded to
 * an ActivityFragmentLifecycle object, and resume and pause to MobclickAgent analytics. Loading
 * dialogs are reference counted: each showLoading increments mCount and each dismissLoading
 * decrements it, so the one reused dialog closes only when every caller has dismissed. Results
 * with RESULT_OK are routed to onActivityResultOK.
 */
package com.talvonia.shop_tablet.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.garravio.manager.ActivityFragmentLifecycle
import com.garravio.ui.IProgressDialog
import com.garravio.util.AlertDialogUtil
import com.garravio.util.icsOrNewer
import com.garravio.util.versionOrNewer
import com.talvonia.shop_tablet.R
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.getAct
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity : AppCompatActivity(), IProgressDialog, AnkoLogger {
    private var dialog: AlertDialog? = null

    /**
     * Unsynchronized lazy, so it should only be read from the UI thread.
     */
    protected val fm: FragmentManager by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager }

    protected val lifecycle: ActivityFragmentLifecycle = ActivityFragmentLifecycle()

    /**
     * 布局id
     */
    protected abstract val layoutResource: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // null is passed, so the superclass restores no fragment or view state from
        // savedInstanceState.
        super.onCreate(null)
        setContentView(layoutResource)
        initView()
        // initView may call finish(); initListener is skipped in that case.
        if (!isFinishing) {
            initListener()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.onStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycle.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            onActivityResultOK(requestCode, resultCode, data)
        }
    }

    protected open fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {


    }

    /**
     * 初始化View
     */
    protected open fun initView() {

    }

    /**
     * 初始化监听器
     */
    protected open fun initListener() {

    }

    /**
     * Outstanding showLoading calls not yet matched by dismissLoading; the <= 0 checks treat a
     * negative count like zero.
     */
    private val mCount = AtomicInteger(0)

    override fun showLoading() {
        showLoading(getString(R.string.loading_info))
    }

    override fun showLoading(info: CharSequence) {
        if (dialog == null) {
            // When the dialog util dispatches this message, the activity runs onBackPressed.
            val handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    onBackPressed()
                }
            }
            dialog = AlertDialogUtil.showProgressDialog(act, info, handler.obtainMessage(0))
        } else {
            dialog!!.setMessage(info)
            val count = mCount.get()
            // Re-show only when nothing is outstanding: count 0 after a full dismiss shows it
            // again, while count 2 leaves the visible dialog with just the new text.
            if (!isFinishing && count <= 0) {
                dialog!!.show()
            }
        }

        mCount.incrementAndGet()
    }

    override fun dismissLoading() {
        // Two shows give count 2; the first dismiss leaves 1 and keeps the dialog, the second
        // reaches 0 and dismisses it.
        val count = mCount.decrementAndGet()
        if (dialog != null && count <= 0) {
            dialog!!.dismiss()
        }
    }

    override fun dismissAllLoading() {
        // Resetting lets the next showLoading display the dialog whatever earlier calls left
        // unbalanced.
        mCount.set(0)
        dialog?.let {
            it.dismiss()
        }
    }

    /**
     * 返回事件

     * @param view v
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 进入沉浸式模式
     */
    fun immersiveMode() {
        var uiOptions = window.decorView.systemUiVisibility
        val newUiOptions = uiOptions
        // Existing flags are kept, and each flag is added only from the API level checked: hide
        // navigation from ICS, fullscreen from JELLY_BEAN, sticky immersive from JELLY_BEAN_MR2.
        if (icsOrNewer(this)) {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or newUiOptions
        }
        if (versionOrNewer(this, Build.VERSION_CODES.JELLY_BEAN)) {
            uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN or uiOptions
        }
        if (versionOrNewer(this, Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or uiOptions
        }
        window.decorView.systemUiVisibility = uiOptions
    }

}
