/*
 * Embeds a ZXing capture fragment in a square container and finishes with the first decoded
 * barcode text. initView waits 200 ms so the container has a measured width, then sizes it and
 * registers this fragment as the decode callback. decodeCallback ends the screen with the text
 * under the key "item".
 */
package com.talvonia.shop_tablet.ui.guide

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.zxing.Result
import com.google.zxing.CaptureFragment as ZxingCaptureFragment
import com.garravio.util.okFinish
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseActivity
import com.talvonia.shop_tablet.ui.base.BaseFragment

import org.jetbrains.anko.support.v4.act

class CaptureFragment : BaseFragment(), ZxingCaptureFragment.DecodeCallback {
    override val layoutResource: Int
        get() = R.layout.fragment_capture

    override fun initView(view: View) {
        val content = rootView.findViewById(R.id.content) as FrameLayout
        // Make the scanner area square once the container has been measured
        content.postDelayed({
            // The height is set to the measured width, so a container still unmeasured after the
            // delay gets a width and height of 0.
            content.layoutParams = LinearLayout.LayoutParams(content.width, content.width)
            val captureFragment = ZxingCaptureFragment()
            captureFragment.setDecodeCallback(this)
            fm.beginTransaction().replace(R.id.content, captureFragment).commitAllowingStateLoss()
        }, 200)
    }

    override fun initListener() {
        (rootView.findViewById(R.id.btn_back) as View).setOnClickListener { (act as BaseActivity).onBackClick(it) }
    }

    override fun decodeCallback(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
        val code = rawResult.text
        // The decoded text goes back to the caller under "item"; the bitmap and scale factor are
        // not read.
        okFinish("item" to code)
    }


}
