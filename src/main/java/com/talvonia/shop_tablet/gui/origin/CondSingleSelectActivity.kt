/*
 * Shows the caller's list in a dialog-style activity, marks the preselected row with a check icon
 * and, on a tap, returns that row and closes. initViews copies the intent extras into data and
 * selectedIndex before it builds the adapter. The adapter is an inner class and reads
 * selectedIndex straight from the activity, so changing that field and redrawing moves the check
 * mark.
 */
package com.talvonia.shop_tablet.gui.origin

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.NameCodeAbstract
import databinding.MemberGuideSelectBinding
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import util.setResultWithExtras

/**
 * Single choice from a list handed in by the caller (guides, member levels, colours, stones,
 * styles, stock points …). Reads extra_select_title, extra_select_data and
 * extra_select_selected_index; returns the chosen item under extra_select_data and its position
 * under extra_select_selected_index.
 */
class CondSingleSelectActivity : DialogActivity<MemberGuideSelectBinding>() {

    /**
     * Assigned in initViews; onItemClick uses it, so no row click may arrive before initViews has
     * run.
     */
    lateinit var adapter: SingleSelectAdapter
    /**
     * The adapter is built over this same list, so rows appear in the order the caller sent them.
     */
    var data = arrayListOf<NameCodeAbstract>()
    /**
     * -1 matches no adapter position, so no row shows the check icon.
     */
    var selectedIndex = -1

    override fun getLayoutRes(): Int {
        return R.layout.member_guide_select
    }

    override fun generateDialogBinding(): MemberGuideSelectBinding {
        return MemberGuideSelectBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        title = intent.getStringExtra("extra_select_title") ?: ""
        // If the extra is missing, data stays empty and the list shows no rows.
        val l = intent.getParcelableArrayListExtra<NameCodeAbstract>("extra_select_data")
        if (l != null) {
            data.addAll(l)
        }
        // Without the extra, the default -1 leaves every row unchecked.
        selectedIndex = intent.getIntExtra("extra_select_selected_index", -1)
        adapter = SingleSelectAdapter(data)
        adapter.setOnItemClickListener(this::onItemClick)
        dialogBinding.selectRecycler.layoutManager = LinearLayoutManager(this)
        dialogBinding.selectRecycler.addItemDecoration(DividerDecoration(this))
        dialogBinding.selectRecycler.adapter = adapter
    }

    /**
     * Declared inner so that convert can compare each position with the activity's selectedIndex.
     */
    inner class SingleSelectAdapter(list: ArrayList<NameCodeAbstract>) : BaseRecyclerAdapter<NameCodeAbstract>(list) {
        /**
         * Loaded on the first bind and then reused for every row.
         */
        private var checkedIcon: Drawable? = null
        override fun getLayoutId(position: Int): Int {
            return R.layout.saler_item
        }

        override fun convert(
            holder: BaseViewHolder?,
            position: Int,
            data: NameCodeAbstract?
        ) {
            // A null item leaves the row as it was.
            data ?: return
            if (checkedIcon == null) {
                checkedIcon = ContextCompat.getDrawable(context, R.drawable.ic_checked_green)
            }
            (holder?.getView(R.id.tv) as TextView?)!!.apply {
                text = data.showName
                // the selected row is marked with the check icon on the right
                setCompoundDrawablesWithIntrinsicBounds(null, null,
                    if (position == selectedIndex) checkedIcon else null, null)
            }
        }
    }

    /**
     * Tapping the third row sets selectedIndex to 2 and redraws, so the check icon moves there. It
     * then stores index 2 and that item as the result before closing, so the result is in place
     * when the activity goes away.
     */
    fun onItemClick(v: View, i: Int, model: NameCodeAbstract) {
        selectedIndex = i
        adapter.notifyDataSetChanged()
        setResultWithExtras(
            "extra_select_selected_index" to i,
            "extra_select_data" to model)
        onBackPressed()
    }
}
