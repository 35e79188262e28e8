/*
 * Displays a QR code image. A non-empty "url" argument is loaded straight into iv. Otherwise ll is
 * shown, the toolbar is titled and a CreateWxQrCodeRequest is sent, and the inner Handler loads
 * the returned qrCodeUrl into iv.
 */
package com.talvonia.shop_tablet.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.loaderUrl
import com.garravio.util.show
import com.talvonia.entity.request.CreateWxQrCodeRequest
import com.talvonia.entity.response.CreateWxQrCodeResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class QrInfoFragment : BaseFragment() {
    override val layoutResource = R.layout.fragment_qr_info

    val iv by bindView<ImageView>(R.id.iv_qr)
    val ll by bindView<View>(R.id.ll_)

    override fun initView(view: View) {
        // arguments!! throws if the fragment has no arguments bundle; a missing "url" key gives
        // null, which TextUtils.isEmpty treats like an empty string.
        val url = arguments!!.getString("url")
        if (TextUtils.isEmpty(url)) {
            ll.show()
            settingToolBar()
            AsyncHttpTask.with(CreateWxQrCodeRequest()).setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
        } else {
            iv.loaderUrl(url)
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "微信公众号"
    }

    /**
     * An inner class so onNormal can reach the enclosing fragment's iv.
     */
    inner class Handler : LoadingResponseHandler<CreateWxQrCodeResponse>(this@QrInfoFragment) {
        override fun onNormal(res: CreateWxQrCodeResponse) {
            iv.loaderUrl(res.qrCodeUrl)
        }
    }

}
