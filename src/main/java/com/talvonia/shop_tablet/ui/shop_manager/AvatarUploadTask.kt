/*
 * Uploads a picked avatar in two stages. Once the parent task hands over its upload items, the
 * images are uploaded at 192 by 192. The first resulting URL is then sent to the server in an
 * avatar request, and the fragment's handler for that request stores the full address.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.net.Uri
import android.support.v4.os.AsyncTaskCompat
import com.bumptech.glide.manager.Lifecycle
import com.garravio.network.AsyncHttpTask
import com.garravio.network.ImageUploadTask
import com.garravio.ui.IProgressDialog
import com.garravio.util.ToastUtil
import com.talvonia.entity.UpYunItem
import com.talvonia.entity.request.UpLoadAvatarRequest
import com.talvonia.entity.response.GetFormParamsResponse
import com.talvonia.shop_tablet.util.UpYunSigTask

class AvatarUploadTask(private val images: List<Uri>, count: Int, lifecycle: Lifecycle, dialog: IProgressDialog, type: String, private val fragment: MineInfoFragment) : UpYunSigTask(count, lifecycle, dialog, type) {
	override fun onError() {
		ToastUtil.showMessage("上传失败")
	}

	override fun onNormal(items: List<UpYunItem>) {
		val asyncTask = object : ImageUploadTask(fragment, items, images, 192, 192, false) {
			override fun onUploadFinish(urls: List<String>) {
				val url = urls.first()
				// Only the first URL is used, and the handler receives it prefixed with the image
				// zone of the first response in resList.
				AsyncHttpTask.with(UpLoadAvatarRequest(url))
						.setHandler(fragment.Handler((this@AvatarUploadTask.resList.first() as GetFormParamsResponse).imageZone + url))
						.bindLifecycle(fragment.lifecycle)
						.send()
			}
		}
		AsyncTaskCompat.executeParallel(asyncTask)
	}
}
