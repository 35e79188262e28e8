/*
 * Runs the shop login screen. It restores the saved shop code and account from preferences, and
 * the password too when remember is on. It keeps the enter button enabled only while all three
 * fields are filled, and submits them through the login service. A successful response is written
 * back to preferences, sets the API client's base URLs and the app-wide user, then opens the home
 * screen and finishes this activity. A keyboard listener hides the title and enter area while the
 * soft keyboard is up, and is detached again in onDestroy.
 */
package com.talvonia.shop_tablet.gui.origin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnEditorAction
import com.talvonia.shop_tablet.App
import com.talvonia.shop_tablet.BaseActivity
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.entity.User
import com.talvonia.shop_tablet.pojo.func.LoginReq
import com.talvonia.shop_tablet.pojo.func.LoginResp
import com.tencent.bugly.crashreport.CrashReport
import app.api.LoginService
import app.network.ApiClient
import app.navigation.AppRouter
import navigation.launch
import app.ui.binding.LoginFormBinding
import dialog.DialogButtonStyler
import app.shared.util.AppLog
import app.shared.util.ClearButtonWatcher
import app.shared.util.HashUtils
import app.shared.util.KeyboardUtils
import util.textChangedListener
import prefs.SpUtils

class LoginActivity : BaseActivity<LoginFormBinding>() {

    @BindView(R.id.shop_code) lateinit var shopCode: EditText
    @BindView(R.id.shop_code_clear) lateinit var shopCodeClear: View
    @BindView(R.id.shop_account) lateinit var shopAccount: EditText
    @BindView(R.id.shop_account_clear) lateinit var shopAccountClear: View
    @BindView(R.id.shop_pwd) lateinit var shopPwd: EditText
    @BindView(R.id.shop_pwd_clear) lateinit var shopPwdClear: View
    @BindView(R.id.shop_pwd_visible) lateinit var shopPwdVisible: ImageView
    @BindView(R.id.remember) lateinit var remember: ImageView
    @BindView(R.id.enter) lateinit var enter: View
    @BindView(R.id.title) lateinit var title: View
    @BindView(R.id.waiting_view) lateinit var waitingView: View
    @BindView(R.id.enter_rect) lateinit var enterRect: View

    /**
     * Tracks the remember tick. It is read from preferences in initViews and flipped by taps on
     * remember_layout, but only written back after a successful login, so toggling without logging
     * in is not kept.
     */
    private var rememberChecked: Boolean = false
    /**
     * Holds the remember tick's scale animation so that a new tap can cancel one that is still
     * running.
     */
    private var enterAnimator: AnimatorSet? = null
    /**
     * Time of the last back press that only showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private var lastBackPressMillis: Long = 0
    // 仅当商户号、账号、密码都已填写时才允许登录
    private val enterStateUpdater = { editable: Editable? ->
        val codeStr = shopCode.text.toString().trim()
        val accountStr = shopAccount.text.toString().trim()
        val pwdStr = shopPwd.text.toString()
        enter.isEnabled = codeStr.isNotEmpty() && accountStr.isNotEmpty() && pwdStr.isNotEmpty()
        Unit
    }

    override fun getLayoutRes(): Int
        = R.layout.login_form

    override fun generateBinding(): LoginFormBinding {
        return LoginFormBinding.inflate(layoutInflater)
    }

    /**
     * The watchers are attached before the cached values are written, so the setText calls below
     * pass through them; for example, a restored shop code reaches the ClearButtonWatcher for
     * shopCodeClear.
     */
    override fun initViews() {
        App.instance.lateInit()
        KeyboardUtils.observeKeyboard(window.decorView, FormKeyboardListener(title, enterRect))

        shopCode.textChangedListener { addAfterTextListener(enterStateUpdater) }
        shopAccount.textChangedListener { addAfterTextListener(enterStateUpdater) }
        shopPwd.textChangedListener { addAfterTextListener(enterStateUpdater) }

        shopCode.addTextChangedListener(ClearButtonWatcher(shopCodeClear))
        shopAccount.addTextChangedListener(ClearButtonWatcher(shopAccountClear))
        shopPwd.addTextChangedListener(ClearButtonWatcher(shopPwdClear))

        shopCode.setText(SpUtils.getString("cache_login_shop_code", ""))
        shopAccount.setText(SpUtils.getString("cache_login_account", ""))
        // The password is restored only when remember was saved as true; otherwise the field stays
        // empty and the tick image is cleared with resource 0.
        rememberChecked = SpUtils.getBoolean("cache_login_remember", false)
        if (rememberChecked) {
            shopPwd.setText(SpUtils.getString("cache_login_pwd", ""))
            remember.setImageResource(R.drawable.tick_true)
        } else {
            remember.setImageResource(0)
        }

        // 显示退出登录信息
        val logoutMsg = intent.getStringExtra("extra_logout_msg")
        AppLog.debug("logout message =$logoutMsg")
        // Shown only when the launching intent carries a non-empty logout message. The dialog
        // cannot be cancelled by back or an outside tap, only closed through its positive button
        // via dismissDialog.
        if (!TextUtils.isEmpty(logoutMsg)) {
            val dialog = AlertDialog.Builder(this).setCancelable(false)
                    .setTitle("注意!")
                    .setMessage("账号在其他设备登录，如不是本人登录请及时修改密码;" + Html.fromHtml(logoutMsg))
                    .setPositiveButton("确定", this::dismissDialog).show()
            DialogButtonStyler.style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        }

        // Both texts open a web page in an external viewer through an ACTION_VIEW intent: help
        // text opens the user protocol, version text the privacy policy.
        binding.helpText.setOnClickListener { v -> openUserProtocol(this, v) }
        binding.versionText.setOnClickListener { v -> openPrivacyPolicy(this, v) }
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    //事件 ##################################################################
    @OnEditorAction(R.id.shop_pwd)
    fun onInputCommit(v: TextView, actionId: Int): Boolean {
        // Done, Go and Next from the password keyboard all count as submit. Returning true
        // consumes the action, and false leaves other actions to the editor.
        val isEnterKey = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT
        if (isEnterKey) {
            login2()
            return true
        }
        return false
    }

    @OnClick(R.id.root_view, R.id.shop_code_clear, R.id.shop_account_clear, R.id.shop_pwd_clear, R.id.shop_pwd_visible, R.id.remember_layout, R.id.enter)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.root_view -> KeyboardUtils.hideKeyboard(this)
            R.id.shop_code_clear -> shopCode.setText("")
            R.id.shop_account_clear -> shopAccount.setText("")
            R.id.shop_pwd_clear -> shopPwd.setText("")
            R.id.shop_pwd_visible -> {
                // A null transformation means the password is currently shown as plain text, so
                // this branch masks it and shows the hide icon; the else branch reveals it.
                if (shopPwd.transformationMethod == null) {
                    shopPwdVisible.setColorFilter(ContextCompat.getColor(this, R.color.darkBlue))
                    shopPwdVisible.setImageResource(R.drawable.shop_pwd_hide)
                    shopPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    shopPwdVisible.setColorFilter(ContextCompat.getColor(this, R.color.gray4))
                    shopPwdVisible.setImageResource(R.drawable.shop_pwd_visible)
                    shopPwd.transformationMethod = null
                }
                // Puts the cursor back at the end after the swap; for a 6-character password the
                // selection becomes 6.
                shopPwd.setSelection(shopPwd.length())
            }
            R.id.remember_layout -> {
                rememberChecked = !rememberChecked
                var imgRst = 0
                if (rememberChecked) imgRst = R.drawable.tick_true
                remember.setImageResource(imgRst)

                // Scale keyframes: checking grows from 0.4 past 1.5 and settles at 1.0, while
                // unchecking runs 1.0 to 1.5 and ends shrunk at 0.4. The drawable has already been
                // swapped before the animation starts.
                val values = if (rememberChecked) { //选中
                    floatArrayOf(0.4f, 1.5f, 1.0f)
                } else { //取消
                    floatArrayOf(1.0f, 1.5f, 0.4f)
                }
                // Both axes use the same values, so the tick scales uniformly.
                val sizeX = ObjectAnimator.ofFloat(remember, "scaleX", *values)
                val sizeY = ObjectAnimator.ofFloat(remember, "scaleY", *values)
                //取消前动画
                if (enterAnimator != null && enterAnimator!!.isRunning) {
                    enterAnimator!!.cancel()
                    enterAnimator = null
                }
                //开始动画
                enterAnimator = AnimatorSet()
                enterAnimator!!.play(sizeX).with(sizeY)
                // The anticipate curve pulls back slightly before moving forward, over 200 ms.
                enterAnimator!!.interpolator = AnticipateInterpolator()
                enterAnimator!!.duration = 200
                enterAnimator!!.start()
            }
            R.id.enter -> login2()
        }
    }

    override fun onBackPressed() {
        val nowMillis = System.currentTimeMillis()
        // Two presses within 2000 ms exit. A press at 10000 after one at 8500 (1500 ms apart)
        // exits, while one at 11000 (2500 ms) only shows the hint again and resets the timestamp.
        if (nowMillis - lastBackPressMillis > 2000) {
            showToast("再按一次退出程序")
            lastBackPressMillis = nowMillis
        } else {
            super.onBackPressed()
            // Finishes this activity and those below it in the task with the same affinity, so the
            // app closes instead of returning to an earlier screen.
            ActivityCompat.finishAffinity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that initViews registered on the same decor view.
        KeyboardUtils.stopObserving(window.decorView)
    }

    //逻辑 ##################################################################

    private fun openUserProtocol(activity: LoginActivity, view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.vendor.example/userprotocol/newest")
        activity.startActivity(intent)
    }

    private fun openPrivacyPolicy(activity: LoginActivity, view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://vendor.example/zbgj_web/html/protocol/secret.html")
        activity.startActivity(intent)
    }

    // 软键盘弹出时隐藏标题和登录区域，收起时恢复
    class FormKeyboardListener(private val titleView: View, private val enterRect: View) : KeyboardUtils.KeyboardVisibilityListener {
        /**
         * GONE rather than INVISIBLE, so the hidden views give up their layout space while the
         * keyboard is shown.
         */
        override fun onKeyboardShown() {
            titleView.visibility = View.GONE
            enterRect.visibility = View.GONE
        }

        override fun onKeyboardHidden() {
            titleView.visibility = View.VISIBLE
            enterRect.visibility = View.VISIBLE
        }
    }

    //网络 ##################################################################

    //登录　转主页
    private fun login2() {
        // Code and account are trimmed but the password is not, matching enterStateUpdater, so
        // leading or trailing spaces stay part of the password.
        val shopCodeStr = shopCode.text.toString().trim()
        val shopAccountStr = shopAccount.text.toString().trim()
        val shopPwdStr = shopPwd.text.toString()

        KeyboardUtils.hideKeyboard(this)
        // Checks run in field order and stop at the first failure, so only one toast appears; the
        // agreement checkbox is tested last, after every field is filled.
        if (TextUtils.isEmpty(shopCodeStr)) {
            showToast("请输入商户号")
        } else if (TextUtils.isEmpty(shopAccountStr)) {
            showToast("请输入门店账号")
        } else if (TextUtils.isEmpty(shopPwdStr)) {
            showToast("请输入密码")
        } else if (!binding.rememberCheckBox.isChecked) {
            showToast("请先阅读并同意相关协议")
        } else {
            // The password is hashed before it goes into the request, which takes account, hash
            // and shop code in that order.
            val md5Pwd = HashUtils.md5(shopPwdStr)
            val observable = LoginService.getInstance().login(LoginReq(shopAccountStr, md5Pwd, shopCodeStr))
            // onStart swaps the enter button for the waiting view so the button can't be tapped
            // again during the request; onNext and onError both swap them back.
            requestObservable(observable,
                    onStart = {
                        waitingView.visibility = View.VISIBLE
                        enter.visibility = View.GONE
                    },
                    onNext = { loginResp: LoginResp ->
                        SpUtils.putBoolean("cache_login_remember", rememberChecked)
                        //商户号，账号
                        SpUtils.putString("cache_login_shop_code", shopCodeStr)
                        SpUtils.putString("cache_login_account", shopAccountStr)
                        if (rememberChecked) {
                            // Written only when remember is on; initViews reads it back only under
                            // the same flag.
                            SpUtils.putString("cache_login_pwd", shopPwdStr)
                        }
                        CrashReport.setUserId(loginResp.userCode + "__" + loginResp.userName)
                        ApiClient.getInstance().initBaseUrls("https://sh.vendor.example", loginResp.appUrl, loginResp.newAppUrl)
                        ApiClient.getInstance().initManagers()

                        App.hostDynamic = loginResp.appUrl
                        App.hostDynamicExtra = loginResp.newAppUrl
                        val user = User(loginResp.userCode, loginResp.tokenID,
                                loginResp.userName, loginResp.imageUrl, loginResp.storeCode,
                                loginResp.storeName, loginResp.isSmallProgram, loginResp.hasReadProtocol,
                                loginResp.protocolUrl, shopAccountStr.startsWith("zbgj_"))
                        App.user = user
                        waitingView.visibility = View.GONE
                        enter.visibility = View.VISIBLE

                        launch(AppRouter.instance.openHome(this))
                        finish()
                    },
                    onError = {
                        waitingView.visibility = View.GONE
                        enter.visibility = View.VISIBLE
                    }
            )
        }
    }

}
