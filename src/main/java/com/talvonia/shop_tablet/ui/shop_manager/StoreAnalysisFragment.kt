/*
 * Shows a store analysis screen in which tapping a label picks a menu entry, and the pager is
 * rebuilt with one StoreAnalysisDetailFragment page per tab. An entry holding a map gets visible
 * tabs, one per title; an entry holding a single code gets one hidden tab titled with the entry.
 * tabhost.setup() in initView must run before any tabs are added.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TabHost
import android.widget.TabWidget
import android.widget.TextView
import butterknife.bindView
import com.garravio.util.hide
import com.garravio.util.show
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.adapter.TabsAdapter
import org.jetbrains.anko.selector
import org.jetbrains.anko.support.v4.ctx

class StoreAnalysisFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_store_analysis

    private val tv_type: TextView by bindView(R.id.tv_type)
    private val tabs: TabWidget by bindView(android.R.id.tabs)
    private val tabhost: TabHost by bindView(android.R.id.tabhost)
    private val pager: ViewPager by bindView(R.id.pager)
    /**
     * Built without synchronization on the first setupTabs call, so it must only be used from the
     * main thread.
     */
    private val tabsAdapter by lazy(LazyThreadSafetyMode.NONE) { TabsAdapter(ctx, fm, tabhost, pager) }

    private val business_map = mapOf<String, String>(
            "今日" to "B#Today",
            "本周" to "B#Week",
            "本月" to "B#Month",
            "自定义" to "B#Definde"
    )
    private val member_map = mapOf<String, String>(
            "客流进入分析" to "C",
            "客流经营分析" to "D"
    )
    // Each menu entry maps either to a tab map or to a single analysis code
    private val menu_map = mapOf<String, Any>(
            "经营概况" to business_map,
            "会员分析" to "A",
            "客流分析" to member_map
    )

    override fun initView(view: View) {
        tabhost.setup()
        pager.offscreenPageLimit = 5
        loadData("经营概况")
    }

    override fun initListener() {
        tv_type.setOnClickListener {
            val menu = menu_map.keys.toList()
            // The index from the selector is looked up in the same key list, whose order follows
            // the insertion order of mapOf.
            activity.selector(null, menu) { i -> loadData(menu[i]) }
        }
    }


    private fun loadData(type: String) {
        tv_type.text = type
        val value = menu_map[type]
        if (value is Map<*, *>) {
            setupTabs(value as Map<String, String>)
            tabs.show()
        } else {
            // Wraps the single code, such as "A", in a one-entry map so both branches share
            // setupTabs.
            setupTabs(mapOf(Pair(type, value as String)))
            tabs.hide()
        }
    }

    private fun setupTabs(map: Map<String, String>) {
        // Clearing first makes a menu switch replace the old tabs instead of appending to them.
        tabsAdapter.clear()
        map.forEach { (t, u) ->
            val strings = if (u.contains("#")) u.split("#") else arrayListOf(u, "")
            val tabSpec = tabhost.newTabSpec(t).setIndicator(t)
            tabsAdapter.addTab(tabSpec, FragmentBodyLazy(StoreAnalysisDetailFragment::class.java, "AnalysisType" to strings[0], "TimeType" to strings[1]))
        }
    }
}
