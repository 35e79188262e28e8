/*
 * Shows a store's details on a tablet screen: company code and name, store name, phone, opening
 * hours, address, logo and an embedded web page. Once the view exists, onViewCreated sends a
 * GetStoreMsgRequest bound to the fragment's lifecycle. The inner Handler receives the response,
 * fills the bound views, then puts a WebViewFragment into the content container. Separately,
 * initView renders a QR bitmap off the main thread and sets it on iv_qr, whose click listener
 * opens a dialog activity.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.bindView

import com.google.zxing.encode.QrEncode
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.garravio.util.loaderUrl
import com.talvonia.entity.request.GetStoreMsgRequest
import com.talvonia.entity.response.GetStoreMsgResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.QrInfoFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.WebViewFragment

import org.jetbrains.anko.async
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.withArguments
import org.jetbrains.anko.uiThread

class ShopInfoFragment : BaseFragment(){

    override val layoutResource = R.layout.fragment_shop_info

    /**
     * Each view is looked up lazily on first access, so reading these before the view hierarchy
     * exists fails.
     */
    val tv_sn: TextView by bindView(R.id.tv_sn)
    val tv_manufacturer: TextView by bindView(R.id.tv_manufacturer)
    val tv_name: TextView by bindView(R.id.tv_name)
    val tv_phone: TextView by bindView(R.id.tv_phone)
    val tv_time: TextView by bindView(R.id.tv_time)
    val tv_address: TextView by bindView(R.id.tv_address)
    val iv: ImageView by bindView(R.id.iv)
    val iv_qr : ImageView by bindView(R.id.iv_qr)


    override fun initListener() {
        // Opens the QR info page inside a DialogActivity
        iv_qr.setOnClickListener {
            // The dialog activity gets the fragment class it should host under the "FragmentBody"
            // key.
            val pairs = arrayOf("FragmentBody" to FragmentBody(QrInfoFragment::class.java))
            val act = activity
            // activity is null once the fragment is detached, and startActivityFromFragment needs
            // a FragmentActivity, so this check covers both cases.
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                intent.fillIntentArguments(pairs)
                // A nested fragment passes its parent, so the parent owns request code 0.
                act.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after super so the views that the handler writes to already exist.
        AsyncHttpTask.with(GetStoreMsgRequest())
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {
        async {
            // Encoded on a background thread, with the size given as 24 dp converted to pixels for
            // the screen's density.
            val bitmap = QrEncode.encode("(ˉ﹃ˉ)",activity.dip(24),Bitmap.Config.ARGB_8888)
            // Views may only be changed on the main thread.
            uiThread {
                iv_qr.setImageBitmap(bitmap)
            }
        }



    }



    inner class Handler : LoadingResponseHandler<GetStoreMsgResponse>(this) {
        override fun onNormal(res: GetStoreMsgResponse) {
            with(res) {
                tv_sn.text = companyCode
                tv_manufacturer.text = companyName
                tv_name.text = storeName
                tv_phone.text = phone
                // For example, an openTime of "09:00" and an overTime of "21:00" show as
                // "09:00-21:00".
                tv_time.text = "$openTime-$overTime"
                // The address parts are joined with no separator.
                tv_address.text = "$provinceName$cityName$regionName$address"

                // A null or empty URL falls back to a placeholder drawable.
                if(TextUtils.isEmpty(companyImageUrl))
                    iv.setImageResource(R.drawable.empty_image_2)
                else
                    iv.loaderUrl(companyImageUrl)

                // commitAllowingStateLoss lets this replace run even if the response arrives after
                // state was saved, but the change is then lost on restore.
                fm.beginTransaction()
                        .replace(R.id.content,WebViewFragment().withArguments("url" to storeDespUrl))
                        .commitAllowingStateLoss()
            }

        }
    }

}
