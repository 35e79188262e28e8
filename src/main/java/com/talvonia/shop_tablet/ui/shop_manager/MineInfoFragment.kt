/*
 * Shows the logged-in user's avatar, name and store from LoginManager.INFO and lets the user
 * replace the avatar. Tapping the avatar opens DialogActivity with an ImageSelectFragment body and
 * maxSelect set to 1. The returned paths arrive in onActivityResultOK, which previews the first
 * file and starts an AvatarUploadTask. When the avatar request succeeds, Handler writes the new
 * URL into LoginManager.INFO and saves it, so the next onResume loads it.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.util.ImageLoaderUtils
import com.garravio.util.LoginManager
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.response.UpLoadAvatarResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.ImageSelectFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.util.UpYunSigTask
import java.io.File

class MineInfoFragment : BaseFragment() {

	override val layoutResource = R.layout.fragment_mine_info

	private val iv: ImageView by bindView(R.id.avatar)
	private val tvName: TextView by bindView(R.id.tv_name)
	private val tvAddress: TextView by bindView(R.id.tv_address)

	/**
	 * The views are refilled on every resume, so values changed while the fragment was away, such
	 * as a saved avatar URL, appear.
	 */
	override fun onResume() {
		super.onResume()
		ImageLoaderUtils.loader(LoginManager.INFO.avatarUrl, iv)
		tvName.setText(LoginManager.INFO.nickName)
		tvAddress.setText(LoginManager.INFO.store)
	}

	override fun initListener() {
		iv.setOnClickListener {
			val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(ImageSelectFragment::class.java, "maxSelect" to 1))
			val act = activity
			if (act is FragmentActivity) {
				val intent = Intent(act, DialogActivity::class.java)
				fillIntentArguments(intent, pairs)
				// The result goes to the parent fragment when this one is nested, and to this
				// fragment otherwise.
				act.startActivityFromFragment(parentFragment ?: this, intent, requestCode)
			}
		}
	}

	override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
		data?.let {
			val list = data.getStringArrayExtra("list").map { Uri.fromFile(File(it)) }
			// A transparent drawable replaces the old avatar before the picked file is shown.
			iv.setImageDrawable(ColorDrawable(0))
			iv.setImageURI(list.first())
			AvatarUploadTask(list, 1, lifecycle, this, UpYunSigTask.TYPE_USER, this).send()
		}
	}

	companion object {
		// Fragment request codes must fit in the lower 16 bits
		val requestCode = javaClass.hashCode() and 0xffff
	}

	inner class Handler(val url: String) : DefaultResponseHandler<UpLoadAvatarResponse>() {
		override fun onNormal(res: UpLoadAvatarResponse) {
			LoginManager.INFO.avatarUrl = url
			LoginManager.save()
		}
	}
}
