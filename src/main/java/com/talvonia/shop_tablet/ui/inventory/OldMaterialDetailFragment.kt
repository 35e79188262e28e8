/*
 * Shows the material lines from the "item" argument with their count and weight totals, and lets
 * the user tick rows into a selection set. The fragment owns the select set and passes the same
 * set to SubMaterialAdapter. A click changes the set, then notifyItemChanged redraws only that row
 * with its new checkbox image. An adapter observer resizes srl whenever the data changes.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.garravio.util.moneyStyle
import com.talvonia.entity.OldMaterialDetail
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import java.io.Serializable
import org.jetbrains.anko.dip

class OldMaterialDetailFragment : ItemListFragment<OldMaterialDetail>() {



    /**
     * Holds the lineIds of ticked rows; the adapter reads this set directly, so each change must
     * be followed by a row notify.
     */
    val select: HashSet<String> = hashSetOf()

    override fun onItemClick(position: Int, item: OldMaterialDetail) {
        // Rows with lineStatus "Y" cannot be toggled; the adapter gives them a fixed checkbox
        // image.
        if ("Y" == item.lineStatus) return
        val id = item.lineId
        if (select.contains(id)) select.remove(id)
        else select.add(id)
        notifyItemChanged(position)
    }

    override val layoutResource: Int get() = R.layout.fragment_old_material_detail

    override fun createAdapter(list: List<OldMaterialDetail>): SubMaterialAdapter = SubMaterialAdapter(list, item.isReadOnly, select)

    /**
     * Both createAdapter and initView read this, and the first read casts the "item" argument.
     */
    private val item: Req by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("item") as Req }

    override fun initView(view: View) {
        (view.findViewById(R.id.tv_num) as TextView).text = item.num.moneyStyle()
        (view.findViewById(R.id.tv_weight) as TextView).text = item.weight.moneyStyle()
        setDataAndRefresh(item.list)
    }

    override fun configAdapter(adapter: BaseAdapter) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Grow the list so every row is shown without scrolling
                val lp = srl.layoutParams
                // Adds one pixel per row, so 5 rows with dip(48) = 96 px gives 96*5 + 5 = 485 px.
                lp.height = activity.dip(48) * list.size + list.size
                srl.requestLayout()
            }
        })
    }

    class Req(val list: List<OldMaterialDetail>, val num: Int, val weight: Double, val isReadOnly: Boolean) : Serializable
}
