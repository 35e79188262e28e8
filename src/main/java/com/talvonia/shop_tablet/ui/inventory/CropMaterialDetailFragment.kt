/*
 * Shows crop material items passed in as a Req argument, with count and weight in header views,
 * and lets the user toggle rows into a selection set. The same select set goes to
 * CropMaterialAdapter, so a click changes it here and the row redraw reads it there. A data
 * observer resizes the list container to fit all rows.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.garravio.util.moneyStyle
import com.talvonia.entity.CropMaterialItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import org.jetbrains.anko.dip
import java.io.Serializable

class CropMaterialDetailFragment : ItemListFragment<CropMaterialItem>() {
    override val layoutResource = R.layout.fragment_crop_material_detail

    val select = hashSetOf<String>()

    /**
     * Needs a Serializable Req under "item" in arguments, or the first read by createAdapter or
     * initView throws.
     */
    private val item by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as Req }

    override fun createAdapter(list: List<CropMaterialItem>) = CropMaterialAdapter(list, item.isReadOnly, select)

    override fun onItemClick(position: Int, item: CropMaterialItem) {
        // Rows with lineStatus "Y" are locked, so clicks on them change nothing.
        if ("Y" != item.lineStatus)
            item.lineId.let { id ->
                if (select.contains(id)) {
                    select.remove(id)
                } else {
                    select.add(id)
                }
                // Only the clicked row is redrawn, which re-reads select to pick its checkbox
                // image.
                notifyItemChanged(position)
            }
    }

    override fun initView(view: View) {
        (view.findViewById(R.id.tv_num) as TextView).setText(item.num.moneyStyle())
        (view.findViewById(R.id.tv_weight) as TextView).setText(item.weight.moneyStyle())
        setDataAndRefresh(item.list)
    }

    override fun configAdapter(adapter: BaseAdapter<CropMaterialItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Height follows row count at 88dp plus 1px per row, e.g. three rows at density 2
                // give 176*3+3 = 531 px.
                srl.layoutParams.height = activity!!.dip(88) * list.size + list.size
                srl.requestLayout()
            }
        })
    }

    class Req(val list: List<CropMaterialItem>, val num: Int, val weight: Double, val isReadOnly: Boolean) : Serializable
}
