/*
 * Builds a side navigation list from icon/title pairs and swaps the main content pane to a
 * matching fragment whenever the checked item changes. Each item's view id is set to its icon
 * drawable id, and the change listener matches on those same ids to choose the fragment class. The
 * toolbar menu asks for confirmation and then logs out, and activity results are passed on to the
 * child fragment that requested them.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.bindView

import com.garravio.ui.widgets.MRadioGroup
import com.garravio.util.AlertDialogUtil
import com.garravio.util.LoginManager
import com.garravio.util.addTo
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment

import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx

import android.support.v4.app.ActivityCompat
import kotlin.LazyThreadSafetyMode

class MineIndexFragment : BaseFragment() {


    override val layoutResource: Int = R.layout.fragment_mine_index

    override fun initView(view: View) {
        settingToolBar()
        loadMenu(menu_map)
        // Posting delays the check to a later main-thread pass, so a listener registered after
        // initView returns still fires and loads ShopInfoFragment first.
        rg_nav.post {
            rg_nav.check(R.drawable.ic_store)
        }
    }

    override fun initListener() {
        rg_nav.setOnCheckedChangeListener(object : MRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(v: MRadioGroup, i: Int) {
                // The checked id is the item view id that loadMenu set to its icon resource.
                when (i) {
                    R.drawable.ic_fav -> {
                        loadContentFragment.load(FragmentBodyLazy(Fragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                    R.drawable.ic_guide -> {
                        loadContentFragment.load(FragmentBodyLazy(UserListFragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                    R.drawable.ic_msg -> {
                        loadContentFragment.load(FragmentBodyLazy(MsgListFragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                    R.drawable.ic_setting -> {
                        loadContentFragment.load(FragmentBodyLazy(SettingListFragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                    R.drawable.ic_store -> {
                        loadContentFragment.load(FragmentBodyLazy(ShopInfoFragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                    R.drawable.ic_yeji -> {
                        loadContentFragment.load(FragmentBodyLazy(StoreAnalysisFragment::class.java), LoadContentFragment.FragmentFlag.Main)
                    }
                }
            }
        })
        toolbar?.setOnMenuItemClickListener {
            // Only the confirming button runs this lambda, which closes every activity in this
            // task before clearing and saving the login state and opening the login screen.
            AlertDialogUtil.show(ctx, "确定退出登录", { _, _ ->
                ActivityCompat.finishAffinity(act)
                LoginManager.logout()
                LoginManager.save()
                LoginManager.toLogin()
            })
            // Returning true marks the menu click as handled.
            true
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.run {
            title = "我的"
            inflateMenu(R.menu.mine_index)
        }
    }

    private val rg_nav by bindView<MRadioGroup>(R.id.rg_nav)
    /**
     * NONE skips synchronization, so this must only be reached from main-thread callbacks. The
     * loader is created on the first selection.
     */
    private val loadContentFragment: LoadContentFragment by lazy(LazyThreadSafetyMode.NONE) { LoadContentFragment(fm) }

    /**
     * The icons also serve as view ids and as listener keys, so each entry needs a distinct icon.
     */
    private val menu_map = listOf(MenuItem(R.drawable.ic_store, "我的门店")
            , MenuItem(R.drawable.ic_guide, "我的导购"),
            MenuItem(R.drawable.ic_yeji, "门店业绩"),
            MenuItem(R.drawable.ic_setting, "系统设置"))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UserListFragment is found by its container id, while MineInfoFragment is found by a tag
        // equal to its qualified class name.
        if (requestCode == UserListFragment.requestCode) {
            (fm.findFragmentById(R.id.content) as? UserListFragment)?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == MineInfoFragment.requestCode) {
            fm.findFragmentByTag("com.talvonia.shop_tablet.ui.shop_manager.MineInfoFragment")?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun loadMenu(list: List<MenuItem>) {
        // Clearing first means a repeated call replaces the items instead of appending duplicates.
        rg_nav.removeAllViews()
        // Converts 75 dp to pixels for each row height. For example, a density of 2.0 gives 150
        // px.
        val dp_56: Int = activity.dip(75)
        list.forEach {
            ctx.include<View>(R.layout.mine_nav_item_layout) {
                find<ImageView>(R.id.iv).setImageResource(it.icon)
                find<TextView>(R.id.tv_name).text = it.title
                layoutParams = ViewGroup.LayoutParams(matchParent, dp_56)
            }.apply {
                // Setting the view id to the icon lets the radio group report the icon resource as
                // the checked id.
                id = it.icon
                addTo(rg_nav)
            }
        }
    }


}
