/*
 * Shows the tags passed in the "list" argument in a five-column grid and toggles their ids in a
 * selection set shared with TagAdapter. When "canChange" is false, every tag starts selected, and
 * neither clicks nor settingSelect alter the set. An adapter data observer resizes the list
 * container to fit its rows after each change.
 */
package com.talvonia.shop_tablet.ui

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.ItemMarginDecoration
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter

import java.io.Serializable

import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.ctx

class TagFragment : ItemListFragment<TagFragment.Tag>() {
    val select = hashSetOf<String>()

    override fun onItemClick(position: Int, item: Tag) {
        if (canChange) {
            val id = item.id
            if (select.contains(id)) select.remove(id) else select.add(id)
            notifyDataSetChanged()
        }
    }

    override fun createAdapter(list: List<Tag>) = TagAdapter(select, list)

    /**
     * Defaults to true when there are no arguments or no "canChange" key, and is read once and
     * cached.
     */
    private val canChange: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("canChange", true) ?: true
    }


    override fun initView(view: View) {
        (arguments?.getSerializable("list") as? List<Tag>)?.run {
            // Read-only mode preselects every tag, since clicks and settingSelect cannot change
            // the set afterwards.
            if (!canChange) forEach { select.add(it.id) }
            setDataAndRefresh(this)
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        val lm = GridLayoutManager(ctx, 5)
        recyclerView.layoutManager = lm
        recyclerView.addItemDecoration(ItemMarginDecoration(activity.dimen(R.dimen.smallMargin)))
    }

    private var isViewCreated = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    override fun configAdapter(adapter: BaseAdapter) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Fit the list height to its rows: five tags per row, 48dp each
                val t = list.size / 5f;
                // Rounds the row count up: 11 tags give t = 2.2 and a count of 3, while 10 tags
                // give exactly 2.
                val count = if (t > t.toInt()) (t.toInt() + 1) else t.toInt()
                srl.layoutParams.height = activity.dip(48) * count
                srl.requestLayout()
            }
        })
    }

    fun settingSelect(set: HashSet<String>) {
        if (canChange) {
            select.clear()
            select.addAll(set)
            // Before onViewCreated the set is only stored, and the adapter reads it when it next
            // binds its items.
            if (isViewCreated) notifyDataSetChanged()
        }
    }


    class Tag(val id: String, val name: String) : Serializable

}
