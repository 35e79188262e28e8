/*
 * A RecyclerView adapter over a fixed list that inflates one layout resource for every row. Each
 * new ViewHolder walks its view tree once and caches views by id, so subclasses can look them up
 * later. The private bindViewHolder field is shared state: creating or binding a row points it at
 * that row's holder, and view() reads from it. Because of this, subclasses should call view() only
 * inside initView, updateView or updateListener. Binding runs updateView, then updateListener,
 * then installs the click handlers.
 */
package com.talvonia.shop_tablet.ui.base.adapter

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates

abstract class BaseAdapter<T>(private val list: List<T>, private val resource: Int) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    private var inflater: LayoutInflater? = null
    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is created lazily from the first parent's context and then reused for every
        // later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.context)
        val view = inflater!!.inflate(resource, parent, false)
        val viewHolder = ViewHolder(view)
        // This must be set before initView runs, so that view() calls inside initView reach the
        // holder that was just created.
        bindViewHolder = viewHolder
        initView()
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This points view() at this holder before the subclass hooks run.
        bindViewHolder = holder
        val item = list[position]

        updateView(position, item)
        updateListener(position, item)
        // The handlers capture the position and item from this bind and are replaced whenever the
        // holder is bound again.
        itemViewListener(holder.itemView, position, item)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        init {
            // The root view is always reachable under the key NO_ID
            views.put(View.NO_ID, itemView)
            if (itemView is ViewGroup) {
                loadView(itemView)
            } else {
                val id = itemView.id
                // If two views share an id, the first one found keeps the key and later ones are
                // ignored.
                if (id != View.NO_ID && views.indexOfKey(id) < 0) {
                    views.put(id, itemView)
                }
            }
        }

        fun <V : View> view(viewId: Int): V {
            @Suppress("UNCHECKED_CAST")
            return views[viewId] as V
        }

        private fun loadView(viewGroup: ViewGroup) {
            val count = viewGroup.childCount
            // This is a depth-first, pre-order walk, so a parent's id is registered before the ids
            // of its children.
            for (i in 0..count - 1) {
                val childAtView = viewGroup.getChildAt(i)
                val id = childAtView.id
                if (id != View.NO_ID && views.indexOfKey(id) < 0) {
                    views.put(id, childAtView)
                }
                if (childAtView is ViewGroup) {
                    loadView(childAtView)
                }
            }
        }
    }

    /**
     * Delegates.notNull throws if this is read before any holder has been created or bound.
     */
    private var bindViewHolder: ViewHolder by Delegates.notNull()
    protected open fun initView() = Unit
    protected open fun updateListener(position: Int, item: T) = Unit
    private fun itemViewListener(view: View, position: Int, item: T) {
        view.setOnClickListener { onItemClickListener?.onItemClick(position, item) }
        // With no long-click listener set, this returns false, so the long press is not consumed.
        view.setOnLongClickListener { onItemLongClickListener?.onItemLongClick(position, item) ?: false }
    }

    /**
     * The default of -1 equals View.NO_ID, so calling view() with no argument returns the row's
     * root view.
     */
    protected fun <V : View> view(viewId: Int = -1): V {
        return bindViewHolder.view(viewId)
    }

    protected abstract fun updateView(position: Int, item: T)

    interface OnItemLongClickListener<in T> {
        fun onItemLongClick(position: Int, item: T): Boolean
    }

    interface OnItemClickListener<in T> {
        fun onItemClick(position: Int, item: T)
    }

}
