/*
 * Drives a filter button inside a fragment: a click opens DialogActivity hosting FilterFragment
 * with copies of the current selections, and a matching result replaces those selections and
 * recolors the button. The host must call initView once its view exists, forward results to
 * onActivityResultOK, and call getFilter when building a request.
 */
package com.talvonia.shop_tablet

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.widget.Button
import com.garravio.util.AppBridge
import com.garravio.util.startFragmentForResult
import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq
import com.talvonia.entity.request.Filter
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FilterFragment
import com.talvonia.shop_tablet.ui.FragmentBody
import kotlin.properties.Delegates

class FilterDelegate(private val fragment: Fragment, private val actionId: Int, private val type: String) {
    /**
     * Colors and drawables are resolved once from the application context and shared by every
     * instance.
     */
    companion object {
        val context = AppBridge.AppContext()
        private val colorFilter = ContextCompat.getColor(context, R.color.colorAccent)
        private val colorNormal = ContextCompat.getColor(context, R.color.black_3)
        private val drawableFilter = ContextCompat.getDrawable(context, R.drawable.ic_filter_p)
        private val drawableNormal = ContextCompat.getDrawable(context, R.drawable.ic_filter_n)
    }

    private val select = arrayListOf<FilterItem>()
    private val typeFilterList = arrayListOf<FilterTypeReq>()
    // Fragment request codes may only use the lower 16 bits
    private val requestCode = hashCode() and 0xffff
    /**
     * Reading this before initView assigns it throws, so onActivityResultOK must not run first.
     */
    private var actionView by Delegates.notNull<Button>()

    fun initView() {
        actionView = fragment.view!!.findViewById(actionId) as Button
        actionView.setOnClickListener {
            // Copies are passed so the dialog cannot change this delegate's lists before a result
            // comes back.
            startFragmentForResult<DialogActivity>(requestCode,
                    "FragmentBody" to FragmentBody(FilterFragment::class.java,
                            "type" to type,
                            "select" to select.toCollection(arrayListOf()),
                            "typeFilterList" to typeFilterList.toCollection(arrayListOf())))
        }
    }

    fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, such as another delegate on the same fragment, are
        // ignored.
        if (this.requestCode == requestCode) {
            // Clearing first makes the returned lists replace the old selection rather than merge
            // with it.
            select.clear();typeFilterList.clear()
            select.addAll(data!!.getSerializableExtra("select") as List<FilterItem>)
            typeFilterList.addAll(data.getSerializableExtra("typeFilterList") as List<FilterTypeReq>)
            // The button shows the accent style while either list is non-empty.
            if (isFilter()) {
                actionView.setTextColor(colorFilter)
                actionView.setCompoundDrawablesWithIntrinsicBounds(drawableFilter, null, null, null)
            } else {
                actionView.setTextColor(colorNormal)
                actionView.setCompoundDrawablesWithIntrinsicBounds(drawableNormal, null, null, null)
            }
        }
    }

    fun isFilter() = select.isNotEmpty() || typeFilterList.isNotEmpty()

    fun getFilter(filter: Filter) {
        filter.dataLineFileterParam = select
        filter.dataLineFileterParam2 = typeFilterList
    }
}
