/*
 * Lets a signed-in user change the password. A click on the submit button checks both fields,
 * hashes the old and new passwords with MD5 and sends them in one UpdatePassWordRequest, with the
 * request tied to the fragment lifecycle. On a normal response the server's result text is shown
 * and okFinish is called.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.view.View
import android.widget.EditText
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.Hash
import com.garravio.util.ToastUtil
import com.garravio.util.VerifyNotEmptyAndShowToast
import com.garravio.util.okFinish
import com.garravio.util.textString
import com.talvonia.entity.request.UpdatePassWordRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class ChangePassWordFragment : BaseFragment() {
    override val layoutResource: Int
        get() = R.layout.fragment_change_pass_word
    internal val et_pwd: EditText by bindView(R.id.et_pwd)
    internal val et_pwd_new: EditText by bindView(R.id.et_pwd_new)

    override fun initView(view: View) {
        settingToolBar()
    }

    override fun initListener() {

        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // Nothing is hashed or sent unless this check returns true for both fields.
            if (VerifyNotEmptyAndShowToast(et_pwd, et_pwd_new)) {
                // Both values go out as MD5 digests, so the typed text itself is never put into
                // the request.
                val oldpwd = Hash.md5(et_pwd.textString())
                val newpwd = Hash.md5(et_pwd_new.textString())

                AsyncHttpTask
                    .with(UpdatePassWordRequest(oldPwd = oldpwd, newPwd = newpwd))
                    .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                        // The toast shows whatever result text the server returned.
                        override fun onNormal(res: BaseResponse) {
                            ToastUtil.showMessage(res.resultString)
                            okFinish()
                        }
                    })
                    //将请求的生命周期与页面绑定起来
                    .bindLifecycle(lifecycle)
                    .send()
            }
        }
    }


    override fun settingToolBar() {
        super.settingToolBar()
        // If the layout has no toolbar, toolbar is null and no title is set.
        toolbar?.setTitle("修改密码")
    }
}
