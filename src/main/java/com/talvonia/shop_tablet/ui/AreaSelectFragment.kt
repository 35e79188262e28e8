/*
 * Runs a step-by-step region picker: selectCity is a stack of chosen regions starting from a root
 * entry, and each tap in the child list arrives in onMessage as JSON and is pushed onto it. After
 * each push the breadcrumb row is rebuilt, and an AreaListFragment for the children of the last
 * entry replaces the content, recorded on the back stack under that entry's code plus name.
 * Picking ends once the stack holds more than level entries or the last entry has no children.
 * Then onSelectEnd returns codes and names through okFinish. Tapping a breadcrumb pops the back
 * stack to that entry and trims the stack to match.
 */
package com.talvonia.shop_tablet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.bindView
import com.garravio.ui.OnMessageNotificationListener
import com.garravio.util.JsonUtil
import com.garravio.util.okFinish
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments

class AreaSelectFragment : BaseFragment(), OnMessageNotificationListener {

    override val layoutResource = R.layout.fragment_area_select

    val lyAreaNav: LinearLayout by bindView(R.id.ly_area_nav)

    /**
     * Defaults to 3, so root plus province, city and district (4 entries, 4 > 3) ends the
     * selection.
     */
    val level: Int by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getInt("level", 3) }

    val cityHelper: CityHelper by lazy(LazyThreadSafetyMode.NONE) { CityHelper(act) }

    val selectCity: LinkedList<Cities> by lazy(LazyThreadSafetyMode.NONE) {
        // The root stays at index 0 and is never trimmed, because the breadcrumb loop stops at the
        // tapped entry and the root is not last once anything is chosen.
        LinkedList(listOf(Cities(0, -1, "中国")))
    }

    override fun initView(view: View) {
        settingToolBar()
        updateNav()
        updateList()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        getToolbar()?.setTitle("地区选择")
    }

    override fun onMessage(vararg str: String) {
        // Only the first string is read; an empty call would throw on str[0].
        selectCity.add(JsonUtil.json2Obj(str[0], Cities::class.java))
        if (selectCity.size > level) {
            onSelectEnd()
        } else {
            updateNav()
            updateList()
        }
    }

    private fun updateNav() {
        lyAreaNav.removeAllViews()
        selectCity.forEachIndexed { index, cities ->
            if (index != 0) {
                lyAreaNav.addView(getArrowNavView())
            }
            lyAreaNav.addView(getCityNavView(cities))
        }
    }

    private fun updateList() {
        val lastItem = selectCity.last
        val list = cityHelper.getCity(lastItem.code)
        // A region with no children ends picking early, so deeper levels keep their -1 and ""
        // defaults.
        if (list.isEmpty()) {
            onSelectEnd()
        } else {
            // The back-stack name is code followed by name, the same key the breadcrumb click
            // passes to popBackStack.
            fm.beginTransaction()
                    .replace(
                            R.id.content,
                            AreaListFragment().withArguments("list" to list)
                    )
                    .addToBackStack("${lastItem.code}${lastItem.name}")
                    .commitAllowingStateLoss()
        }
    }

    private fun onSelectEnd() {
        // -1 and "" mark levels that were never reached.
        var provinceCode = -1
        var cityCode = -1
        var districtCode = -1
        var province = ""
        var city = ""
        var district = ""
        // Index 0 is the country root; 1..3 are province, city and district
        selectCity.forEachIndexed { index, cities ->
            when (index) {
                1 -> {
                    provinceCode = cities.code
                    province = cities.name
                }
                2 -> {
                    cityCode = cities.code
                    city = cities.name
                }
                3 -> {
                    districtCode = cities.code
                    district = cities.name
                }
            }
        }

        okFinish(
                this,
                "provinceCode" to provinceCode,
                "cityCode" to cityCode,
                "districtCode" to districtCode,
                "province" to province,
                "city" to city,
                "district" to district
        )
    }


    private fun getArrowNavView(): ViewGroup {
        val context = ctx
        val view = context.layoutInflater.inflate(R.layout.address_arrow_nav_layout, null) as ViewGroup
        AnkoInternals.addView(context, view)
        return view
    }

    private fun getCityNavView(item: Cities): View {
        val context = ctx
        val view = context.layoutInflater.inflate(R.layout.address_text_nav_layout, null) as TextView
        view.text = item.name
        AnkoInternals.addView(context, view)
        // The last breadcrumb is the current level, so it gets no tag or click handler.
        if (item != selectCity.last) {
            view.tag = item
            // Go back to the clicked level and drop every selection after it
            view.setOnClickListener { it ->
                val tag = (it.tag as Cities)
                // Flag 0 pops only the entries above the named one, leaving that level's list
                // fragment showing.
                fm.popBackStack("${tag.code}${tag.name}", 0)
                while (!selectCity.isEmpty()) {
                    val _item = selectCity.last
                    if (tag == _item) {
                        break
                    } else {
                        selectCity.remove(_item)
                    }
                }
                // Only the breadcrumbs are rebuilt; the pop already restored the matching list.
                updateNav()
            }
        }
        return view
    }

}
