/*
 * Login screen that refills the last company code and login name and sends a LoginRequest with the
 * password as an MD5 digest. On success it stores the returned API host and company code, fills
 * and saves LoginManager, and opens MainActivity only when this activity is the task root. Every
 * destroy broadcasts whether a login now exists.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.content.Intent
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AppBridge
import com.garravio.util.Hash
import com.garravio.util.LoginManager
import com.garravio.util.PreferenceUtil
import com.garravio.util.UaInfo
import com.garravio.util.VerifyNotEmptyAndShowToast
import com.garravio.util.clearText
import com.garravio.util.okFinish
import com.garravio.util.textString
import com.talvonia.entity.request.LoginRequest
import com.talvonia.entity.response.LoginResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.MainActivity
import com.talvonia.shop_tablet.ui.base.BaseFragment
import org.jetbrains.anko.support.v4.act

class LoginFragment : BaseFragment() {
        override val layoutResource: Int
        get() =  R.layout.fragment_login
        private val et_id: EditText by bindView(R.id.et_id)
        private val et_name: EditText by bindView(R.id.et_name)
        private val et_pwd: EditText by bindView(R.id.et_pwd)
        private val tv_version: TextView by bindView(R.id.tv_version)

        /**
         * Preference key that the success handler writes and initView reads back.
         */
        private val CACHE_KEY_COMPANY_CODE = "Login::CompanyCode"

        override fun initView(view: View) {
            //填入本地保存的账号
            val loginName = LoginManager.INFO.loginName
            // Fields are only prefilled when a login name was saved before. Focus then moves to
            // the password field, so only the password needs typing.
            if (!TextUtils.isEmpty(loginName)) {//曾登录过
                et_id.setText(PreferenceUtil.getString(CACHE_KEY_COMPANY_CODE))
                et_name.setText(loginName)
                tv_version.text = "版本号：" + UaInfo.GetVersionName()
                et_pwd.requestFocus()
            }
        }

        override fun initListener() {
            (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
                sub()
            }

            (rootView.findViewById(R.id.iv_id_clear) as View).setOnClickListener {
                clearText(et_id)
            }
            (rootView.findViewById(R.id.iv_name_clear) as View).setOnClickListener {
                clearText(et_name)
            }
            //显示密码
            (rootView.findViewById(R.id.iv_pwd_show) as View).setOnClickListener {
                // A password transformation means the text is hidden. Setting it to null shows the
                // text plainly, and the eye icon is swapped to match.
                if (et_pwd.transformationMethod is PasswordTransformationMethod) {
                    et_pwd.transformationMethod = null
                    (it as ImageView).setImageResource(R.drawable.yanjing_hight)
                } else {
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    (it as ImageView).setImageResource(R.drawable.yanjing_normal)
                }
                // Keeps the cursor at the end after the transformation changes.
                et_pwd.setSelection(et_pwd.length())//移动光标
            }

            // Any editor action submits the form, and returning true consumes the event.
            et_pwd.setOnEditorActionListener { v, actionId, event ->
                sub()
                true
            }
        }

        private fun sub() {
            // Nothing is sent unless all three fields pass the check.
            if (VerifyNotEmptyAndShowToast(et_id, et_name, et_pwd)) {
                val loginName = et_name.textString()
                val loginPassowrd = Hash.md5(et_pwd.textString())
                val companyCode = et_id.textString()
                val loginRequest = LoginRequest(loginName, loginPassowrd, companyCode)
                AsyncHttpTask
                    .with(loginRequest)
                    .setHandler(Handler())
                    .bindLifecycle(lifecycle)
                    .send()
            }
        }


        /**
         * Inner class so it can read the fragment's fields. The company code and login name are
         * read again from the fields when the response arrives.
         */
        inner class Handler : LoadingResponseHandler<LoginResponse>(this@LoginFragment) {

            override fun onNormal(res: LoginResponse) {
                PreferenceUtil.setString("apiHost", res.appUrl)
                //记住公司编码
                PreferenceUtil.setString(
                   CACHE_KEY_COMPANY_CODE,
                   et_id.textString()
                )
                // The returned appUrl becomes the API host, both in preferences and in AppBridge.
                AppBridge.registerApiHost(res.appUrl) // 接口地址
                LoginManager.INFO.id = res.userCode
                LoginManager.INFO.nickName = res.userName
                LoginManager.INFO.avatarUrl = res.imageUrl
                LoginManager.INFO.loginName = et_name.textString()
                LoginManager.INFO.sessionToken = res.tokenID
                LoginManager.INFO.store = res.storeName
                // Called only after every LoginManager field above has been set.
                LoginManager.save()
                // When this activity is the task root, nothing sits below it, so MainActivity is
                // started before finishing.
                if (act.isTaskRoot) {
                    startActivity( Intent(activity, MainActivity::class.java))
                }
                okFinish()
            }

        }

        override fun onDestroy() {
            super.onDestroy()
            // Sends "login" if LoginManager.isLogin() is true, otherwise "unlogin".
            AppBridge.sendLocalBroadcast(Intent(if (LoginManager.isLogin()) "login" else "unlogin"))
        }
    }
