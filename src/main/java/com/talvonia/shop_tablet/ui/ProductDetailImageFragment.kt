/*
 * Shows one product image, or an empty placeholder when there is no URL, based on messages passed
 * in through onMessage. For a product message, tapping the root view opens an image picker in
 * DialogActivity, and the chosen file comes back through onActivityResultOK. The picked image is
 * shown at once and announced by a local broadcast. It is then signed through UpYunSigTask,
 * uploaded by ImageUploadTask and saved to the product with UploadProductImgRequest. The id and
 * canChange fields carry state from the message handlers to these later steps.
 */
package com.talvonia.shop_tablet.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.os.AsyncTaskCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.ImageUploadTask
import com.garravio.ui.OnMessageNotificationListener
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.invisible
import com.garravio.util.loaderUrl
import com.garravio.util.show
import com.talvonia.entity.ImageBean
import com.talvonia.entity.UpYunItem
import com.talvonia.entity.request.UploadProductImgRequest
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.products.ProductIndexFragment
import com.talvonia.shop_tablet.util.UpYunSigTask
import java.io.File

class ProductDetailImageFragment : BaseFragment(), OnMessageNotificationListener {
    override val layoutResource =R.layout.fragment_product_detail_image
    private val tv_info by bindView<TextView>(R.id.tv_info)
    private val iv by bindView<ImageView>(R.id.iv)
    private val ll by bindView<View>(R.id.ll_)
    /**
     * Set only by loadByProducts; a manufacturer message leaves the previous id, which is still
     * used by the broadcast and the save request.
     */
    private var id = ""
    /**
     * Gates the tap listener, so a manufacturer image cannot be replaced while a product image
     * can.
     */
    private var canChange = true

    /**
     * str[0] picks the branch and both branches read str[1] as the URL, so callers pass at least
     * two strings, e.g. ("manufacturer", url) or (productId, url).
     */
    override fun onMessage(vararg str: String) {
        if ("manufacturer" == str[0]) loadByManufacturer(*str)
        else loadByProducts(*str)
    }

    fun loadByManufacturer(vararg str: String) {
        canChange = false
        tv_info.invisible()
        settingImageView(str[1])
    }

    fun loadByProducts(vararg str: String) {
        canChange = true
        id = str[0]
        tv_info.show()
        settingImageView(str[1])
    }

    /**
     * The empty branch also clears iv to transparent, so a picture from an earlier message does
     * not stay behind the placeholder.
     */
    private fun settingImageView(url: String) {
        if (TextUtils.isEmpty(url)) {
            ll.show()
            iv.invisible()
            iv.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            ll.hide()
            iv.show()
            iv.loaderUrl(url) {
                this.fallback(0)
                this.error(0)
            }
        }
    }

    override fun initListener() {
        rootView.setOnClickListener {
            if (canChange) {
                // The request is sent through the parent fragment when there is one, so the picker
                // result is delivered there rather than here.
                val fragment = findFragment()
                val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ImageSelectFragment::class.java,
                        "maxSelect" to 1,
                        "clip" to true))
                fragment.activity?.let { context ->
                    Intent(context, DialogActivity::class.java).let {
                        fillIntentArguments(it, pairs)
                        context.startActivityFromFragment(
                                fragment.parentFragment ?: fragment,
                                it,
                                10086)
                    }
                }
            }
        }
    }

    /**
     * Returns the direct parent only when the grandparent is a ProductIndexFragment; otherwise
     * returns this fragment.
     */
    private fun findFragment(): Fragment {
        var fragment: Fragment = this
        if (parentFragment?.parentFragment is ProductIndexFragment) {
            fragment = parentFragment!!
        }
        return fragment
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result does nothing, so the image and upload stay as they were.
        data?.apply {
            (parentFragment as? OnMessageNotificationListener)?.onMessage("show")
            // Each picked path becomes a file Uri; only the first is shown, broadcast and saved,
            // though the signing task is sized by the whole list.
            val images = getStringArrayExtra("list").map { Uri.fromFile(File(it)) }
            val uri = images.first()
            iv.setImageURI(uri)
            //广播新图片
            iv.postDelayed({
                // Posted 100 ms after the image is set; the action comes from this class, and the
                // extras carry the product id and the decoded Uri string.
                AppBridge.sendLocalBroadcast(Intent(AppBridge.App().IntentFilterAction(this@ProductDetailImageFragment.javaClass))
                        .putExtra("item", this@ProductDetailImageFragment.id)
                        .putExtra("url", Uri.decode(uri.toString())))
            }, 100)
            ll.hide()
            iv.show()
            //拿去上传
            object : UpYunSigTask(
                    images.size,
                    lifecycle,
                    this@ProductDetailImageFragment,
                    UpYunSigTask.TYPE_PRODUCT) {
                override fun onError() {
                    ToastUtil.showMessage("上传失败")
                }

                // Runs the upload on the parallel executor with the signed items and the picked
                // Uris.
                override fun onNormal(items: MutableList<UpYunItem>) {
                    AsyncTaskCompat.executeParallel(object : ImageUploadTask(this@ProductDetailImageFragment
                            , items, images, 960, 960, false) {
                        override fun onUploadFinish(vararg infos: ImageUploadTask.ImageInfo?) {
                            // Only the first upload result is saved, as an ImageBean of URL,
                            // height and width, for the current id, with the request bound to this
                            // fragment's lifecycle.
                            val info = infos.first()!!
                            AsyncHttpTask.with(UploadProductImgRequest(
                                    this@ProductDetailImageFragment.id,
                                    listOf(
                                            ImageBean(
                                                    info.imageUrl,
                                                    info.imageH,
                                                    info.imageW)
                                    )
                            )).bindLifecycle(this@ProductDetailImageFragment.lifecycle)
                                    .send()
                        }
                    })
                }
            }.send()

        }
    }


}
