/*
 * Builds the tablet's navigation bar. Each main menu item is matched to a view inside ll_nav whose
 * tag equals the item's label. Labels that are keys of menu_map open an overlay of secondary rows,
 * built in code inside ll_menu_list and shown through ll_menu_background. Every other label loads
 * its fragment class straight into the main content area. lastSelected keeps only one main tab
 * marked as selected, and tapping v_out hides the overlay.
 */
package com.talvonia.shop_tablet.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.bindView
import com.garravio.util.addTo
import com.garravio.util.hide
import com.garravio.util.show
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.guide.EarnestMoneyListFragment
import com.talvonia.shop_tablet.ui.guide.ExchangeListFragment
import com.talvonia.shop_tablet.ui.guide.MemberListFragment
import com.talvonia.shop_tablet.ui.guide.OrderListFragment
import com.talvonia.shop_tablet.ui.guide.ServiceListFragment
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.ui.inventory.CheckVouchListFragment
import com.talvonia.shop_tablet.ui.inventory.DeliveryListFragment
import com.talvonia.shop_tablet.ui.inventory.DisplayListFragment
import com.talvonia.shop_tablet.ui.inventory.InventoryListFragment
import com.talvonia.shop_tablet.ui.inventory.MaterialManagementListFragment
import com.talvonia.shop_tablet.ui.inventory.TransferListFragment
import com.talvonia.shop_tablet.ui.products.SeriesIndexNewFragment
import com.talvonia.shop_tablet.ui.shop_manager.MineIndexFragment
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.textView

class NavFragment : BaseFragment() {


    override val layoutResource = R.layout.fragment_nav

    companion object {

        /**
         * Fragment class given to the tabs that open a secondary menu; loadMainMenu takes the menu
         * branch for those labels, so this class is not loaded from there.
         */
        val nullFragment = Fragment::class.java

        //主导航列表
        private val main_menu = listOf(
                MenuItem(R.drawable.nav_index_selector, "首页", IndexFragment::class.java),
                MenuItem(R.drawable.nav_guide_selector, "导购", nullFragment),
                MenuItem(R.drawable.nav_products_selector, "产品", SeriesIndexNewFragment::class.java),
                MenuItem(R.drawable.nav_inventory_selector, "库存", nullFragment),
                MenuItem(R.drawable.nav_data_center_selector, "扫一扫", NewScanCodeFragment::class.java),
                MenuItem(R.drawable.nav_mine_selector, "我的", MineIndexFragment::class.java))

        //二级导航列表
        private val guide_menu = listOf(
                MenuItem(R.drawable.dengjihuiyuan_, "会员", MemberListFragment::class.java),
                MenuItem(R.drawable.gouwuche_, "购物车", ShoppingCartFragment::class.java),
                MenuItem(R.drawable.order_, "订单", OrderListFragment::class.java),
                MenuItem(R.drawable.earnestmoney_, "定金", EarnestMoneyListFragment::class.java),
                MenuItem(R.drawable.fuwudengji_, "服务", ServiceListFragment::class.java),
                MenuItem(R.drawable.tuihuanhuo_, "退货", ExchangeListFragment::class.java))

        private val inventory_menu = listOf(
                MenuItem(R.drawable.kucunchaxun_, "库存查询", InventoryListFragment::class.java),
                MenuItem(R.drawable.yangpinchenlie_, "产品陈列", DisplayListFragment::class.java),
                MenuItem(R.drawable.diaobochuku_, "调拨出库", TransferListFragment::class.java),
                MenuItem(R.drawable.daohuoguanli_, "到货管理", DeliveryListFragment::class.java),
                MenuItem(R.drawable.pandianguanli_, "盘点管理", CheckVouchListFragment::class.java),
                MenuItem(R.drawable.jiujinguanli_, "旧金管理", MaterialManagementListFragment::class.java))


        /**
         * Keys must equal the info strings in main_menu exactly. A label with no entry falls
         * through to loading its own class, which for 导购 and 库存 is nullFragment.
         */
        private val menu_map: Map<String, List<MenuItem>> = mapOf("导购" to guide_menu, "库存" to inventory_menu)
    }


    val v_out: View by bindView(R.id.v_out)
    val ll_nav: LinearLayout by bindView(R.id.ll_nav)
    val ll_menu_list: LinearLayout by bindView(R.id.ll_menu_list)
    val ll_menu_background: LinearLayout by bindView(R.id.ll_menu_background)


    //记录上一个选中的view
    var lastSelected: View? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadMainMenu(main_menu)

        // Tapping outside the overlay only hides it. The main tab selected last stays marked.
        v_out.setOnClickListener {
            ll_menu_background.hide()
        }
    }


    /**
     * 加载二级导航视图
     */
    fun loadSecondaryMenu(list: List<MenuItem>) {
        // Clears the previous rows so that switching from 导购 to 库存 replaces the list instead of
        // appending to it.
        ll_menu_list.removeAllViews()
        list.forEach {
            // Copied into locals because inside the click listener below, it is the clicked View
            // rather than the MenuItem.
            val mark = it.mark
            val info = it.info

            ctx.linearLayout {
                gravity = Gravity.CENTER_VERTICAL
                // dip turns 56 dp into pixels for the screen density, so rows keep the same
                // physical height.
                minimumHeight = activity.dip(56)

                setOnClickListener {
                    // The row's label is passed to the fragment under the key "info". Picking a
                    // secondary row does not change which main tab is marked.
                    loadContentFragment(act, FragmentBodyLazy(mark, "info" to info), LoadContentFragment.FragmentFlag.Main)
                    ll_menu_background.hide()
                }

                imageView {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setPadding(activity.dip(32), activity.dip(22), 0, activity.dip(22))
                    // Inside these receiver-style builders, it still refers to the MenuItem from
                    // forEach.
                    setImageResource(it.icon)
                }

                textView {
                    setPadding(activity.dip(8), 0, 0, 0)
                    setText(info)
                }

            }.addTo(ll_menu_list)
        }
    }


    /**
     * 加载主 Nav 视图
     */
    fun loadMainMenu(list: List<MenuItem>) {
        list.forEach {
            val info = it.info
            val mark = it.mark

            val menu = menu_map[info]
            // The layout must tag each main tab view with the exact label string. A label with no
            // matching tag is skipped without error.
            ll_nav.findViewWithTag<View>(info)
                    ?.setOnClickListener {
                        // it here is the tapped tab view, which is what gets marked as selected.
                        if (null == menu) {
                            viewSelected(it)
                            loadContentFragment(act, FragmentBodyLazy(mark), LoadContentFragment.FragmentFlag.Main)
                            ll_menu_background.hide()
                        } else {
                            viewSelected(it)
                            loadSecondaryMenu(menu)
                            ll_menu_background.show()
                        }
                    }

        }
    }


    /**
     * 标记选中布局
     */
    private fun viewSelected(v: View) {
        // Tapping the tab that is already selected leaves the state as it is. On the first tap,
        // lastSelected is null, so there is nothing to clear.
        if (v != lastSelected) {

            (lastSelected as? View)?.setSelected(false)
            v.setSelected(true)

            lastSelected = v
        }
    }

    /**
     * info serves as the visible label, the tag used to find the main tab view, and the lookup key
     * into menu_map. mark is the fragment class that gets loaded.
     */
    class MenuItem(val icon: Int, val info: String, val mark: Class<out Fragment>)
}
