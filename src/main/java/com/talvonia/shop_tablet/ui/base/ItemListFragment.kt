/*
 * Base fragment that shows items of type T in a RecyclerView inside a SwipeRefreshLayout and
 * passes item clicks to overridable hooks. onViewCreated finds both views, then configureList runs
 * configListView, attaches the adapter and calls configAdapter to wire the click listeners. The
 * adapter is built once, lazily, from the shared list. The edit methods change that list and then
 * notify the adapter at the same positions. While srl is enabled, loading is shown with the
 * pull-to-refresh spinner; otherwise the base fragment's loading display is used.
 */
package com.talvonia.shop_tablet.ui.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.act

abstract class ItemListFragment<T> : BaseFragment(), BaseAdapter.OnItemClickListener<T>,
    BaseAdapter.OnItemLongClickListener<T>,
    SwipeRefresh {


    //===========================================================
    //  公有方法
    //===========================================================

    open fun configListView(recyclerView: RecyclerView) {
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-laying itself out.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(act)
        recyclerView
            .addItemDecoration(DividerItemDecoration(act, DividerItemDecoration.VERTICAL_LIST))
    }



    open fun configAdapter(adapter: BaseAdapter<T>) {
        // Subclasses that override configAdapter need to call super to keep the click hooks below
        // working.
        adapter.onItemClickListener = this
        adapter.onItemLongClickListener = this
    }

    /**
     * Called once, the first time adapter is read, and receives the shared list; the notify calls
     * below assume the adapter reads that same list.
     */
    abstract fun createAdapter(list: List<T>): BaseAdapter<T>


    /**
     * 在创建 adapter 前设置list 数据
     */
    fun setData(array:List<T>):ItemListFragment<T>{
        // Does not notify the adapter, so after the adapter exists, follow it with
        // notifyDataSetChanged, as setDataAndRefresh does.
        list.clear()
        list.addAll(array)
        return this
    }

    fun remove(index: Int):ItemListFragment<T> {
        list.removeAt(index)
        // The list shrinks before the notify, so the adapter already sees the new size when it
        // reacts.
        adapter.notifyItemRemoved(index)
        return this
    }

    fun inserted(item: T):ItemListFragment<T>{
        list.add(item)
        // The item goes at the end, so with 3 items it is reported at position 3.
        adapter.notifyItemInserted(list.size-1)
        return this
    }

    fun inserted(index:Int,item: T):ItemListFragment<T>{
        // Valid indexes run from 0 to list.size; any other value throws here before any notify.
        list.add(index,item)
        adapter.notifyItemInserted(index)
        return this
    }

    fun notifyItemChanged(index:Int):ItemListFragment<T>{
        adapter.notifyItemChanged(index)
        return this
    }

    /**
     * 更新列表数据时候调用
     */
    fun setDataAndRefresh(array:List<T>){
        setData(array).notifyDataSetChanged()
    }

    fun notifyDataSetChanged():ItemListFragment<T> {
        adapter.notifyDataSetChanged()
        return this
    }

    //===========================================================
    //  继承方法
    //===========================================================

    override val layoutResource = R.layout.item_list


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // srl is assigned first because the loading overrides read srl.isEnabled, and a notNull
        // delegate throws if it is read before it is set.
        srl = rootView.findViewById(R.id.srl) as SwipeRefreshLayout
        listView = rootView.findViewById(android.R.id.list) as RecyclerView
        // Runs before super.onViewCreated, so the adapter is already attached when the base class
        // code runs.
        configureList(listView)
        super.onViewCreated(view, savedInstanceState)
    }

    //===========================================================

    override fun showLoading() {
        // When pull-to-refresh is enabled, its spinner stands in for the base loading display.
        if (srl.isEnabled) super<SwipeRefresh>.showLoading()
        else super.showLoading()
    }

    override fun showLoading(info: CharSequence) {
        // On the swipe path the info text is dropped, because the SwipeRefresh call takes no text.
        if (srl.isEnabled) super<SwipeRefresh>.showLoading()
        else super.showLoading(info)
    }

    override fun dismissLoading() {
        if (srl.isEnabled) super<SwipeRefresh>.dismissLoading()
        else super.dismissLoading()
    }

    //===========================================================
    //  OnItemClickListener
    //===========================================================
    /** item标准监听方法 */
    override fun onItemClick(position: Int, item: T) {
    }

    override fun onItemLongClick(position: Int, item: T): Boolean {
        // Returns false by default; subclasses return true to mark the long click as handled.
        return false
    }
    //===========================================================

    //===========================================================
    //  内部成员
    //===========================================================

    val list: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<T>() }

    /** row 视图 */
    var listView: RecyclerView by Delegates.notNull()

    /** adapter 实现类 */
    val adapter: BaseAdapter<T> by lazy(LazyThreadSafetyMode.NONE) { createAdapter(list) }

    /** 下拉加载控件 */
    override var srl: SwipeRefreshLayout by Delegates.notNull()

    //===========================================================

    //===========================================================
    //  Jobs
    //===========================================================

    /** 配置list view */
    private fun configureList(recyclerView: RecyclerView) {
        // The layout manager and divider are set before the adapter is attached, and the listeners
        // are wired right after.
        configListView(recyclerView)
        recyclerView.adapter = adapter
        configAdapter(adapter)
    }
    //===========================================================
}
