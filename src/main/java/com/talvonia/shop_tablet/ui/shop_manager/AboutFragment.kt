/*
 * Shows the about screen: it sets the toolbar title to "关于我们" and displays the app version name
 * after an "Android" prefix.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.util.UaInfo
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

/**关于我们*/
class AboutFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_about

    val tv_version: TextView  by bindView(R.id.tv_version)
    val tv_info: TextView  by bindView(R.id.tv_info)

    override fun initView(view: View) {
        settingToolBar()

        // tv_info is bound but never set here, so it keeps its layout content.
        tv_version.text = "Android "+ UaInfo.GetVersionName()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "关于我们"
    }

}
