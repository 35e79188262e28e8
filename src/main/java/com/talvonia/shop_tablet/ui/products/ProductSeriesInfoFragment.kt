/*
 * Shows one product series' details from the ProductDetailResponse passed under the "item"
 * argument. Header fields from dataHeadInf each go into their own text view, and the names in
 * dataLineLabel are joined by loadTags into one tag line.
 */
package com.talvonia.shop_tablet.ui.products

import android.view.View
import android.widget.TextView

import com.talvonia.entity.Label
import com.talvonia.entity.response.ProductDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class ProductSeriesInfoFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_product_series_info
    /**
     * Read from the arguments on first use, which is initView; the NONE mode does no locking, so
     * only one thread may touch it.
     */
    val item by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("item") as ProductDetailResponse }

    override fun initView(view: View) {
        val inf = item.dataHeadInf
        (rootView.findViewById(R.id.tv_sn) as TextView).text = inf.seriesCode
        (rootView.findViewById(R.id.tv_series) as TextView).text = inf.seriesName
        (rootView.findViewById(R.id.tv_type) as TextView).text = inf.itypeName
        (rootView.findViewById(R.id.tv_name) as TextView).text = inf.designer
        (rootView.findViewById(R.id.tv_date) as TextView).text = inf.cadDate
        (rootView.findViewById(R.id.tv_mark) as TextView).text = inf.introduction
        loadTags(item.dataLineLabel)
    }

    private fun loadTags(list: List<Label>) {
        // Each name is followed by four spaces, including the last: labels A and B give "A    B
        // ", and an empty list sets empty text.
        val sb = StringBuilder()
        list.forEach {
            sb.append(it.labelName)
            sb.append("    ")
        }
        (rootView.findViewById(R.id.tv_tag) as TextView).text = sb.toString()
    }

}
