/*
 * Builds a split-screen message view. A category list, given this fragment's own arguments, fills
 * the first pane and a message list fills the second, both placed when the view is created.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.view.View
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class MsgIndexFragment : BaseFragment() {
	override val layoutResource = R.layout.fragment_split_screen

	override fun initView(view: View) {
		settingToolBar()
		fm.beginTransaction()
				.replace(R.id.fl_list_1, MsgCategoryListFragment().apply { arguments = this@MsgIndexFragment.arguments })
				.replace(R.id.fl_list_2, MsgListFragment())
				.commitAllowingStateLoss()
	}

	override fun settingToolBar() {
		toolbar?.title = "消息中心"
	}

}
