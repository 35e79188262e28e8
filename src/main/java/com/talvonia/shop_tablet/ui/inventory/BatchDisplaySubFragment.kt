/*
 * Lets the user pick delivery lines and shows the picked count and total weight. After the view is
 * created, a delivery detail request is sent with the "item" argument. DetailHandler marks lines
 * whose lineStatus is "Y" as picked, loads all lines into the list and fills the totals. Row
 * clicks toggle picks. The submit button returns the picked rows. The shared select set drives the
 * adapter, the totals and the result.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.DeliveryDetailRequest
import com.talvonia.entity.response.DeliveryDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment
import org.jetbrains.anko.dip

class BatchDisplaySubFragment : ItemListFragment() {
    override val layoutResource: Int
        get() = R.layout.fragment_sub_display
    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    var guideId = ""
    /**
     * Lines with lineStatus "N" cannot be toggled. Picks are keyed by itemCode, so every row
     * sharing that code is redrawn before the totals are recomputed.
     */
    override fun onItemClick(position: Int, item: DeliveryDetailItem) {
        if ("N" == item.lineStatus) return
        val id = item.itemCode
        if (select.contains(id)) select.remove(id)
        else
            select.add(id)
        list.forEachIndexed { index, row -> if (row.itemCode == id) notifyItemChanged(index) }
        calculateAll()
    }

    /**
     * Holds picked itemCodes and is handed to the adapter. Being a set, duplicate codes are stored
     * once.
     */
    val select = hashSetOf<String>()
    val userList: UserFragment by lazy(
            LazyThreadSafetyMode.NONE
    ) {
        UserFragment()
    }
    val id by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getString("item")
    }

    override fun createAdapter(list: MutableList<DeliveryDetailItem>) =
            DeliverySubProductAdapter(list, select)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is bound to the lifecycle, so its handler runs only while the fragment's
        // lifecycle allows it.
        AsyncHttpTask.with(DeliveryDetailRequest(id))
                .setHandler(DetailHandler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {
        super.initView(view)
        settingToolBar()
        this.fm.beginTransaction()
                .replace(R.id.fl_list, userList)
                .commitAllowingStateLoss()
        guideId = LoginManager.INFO.id
    }

    override fun initListener() {
        (rootView.findViewById(R.id.btn_sub) as View)
                .setOnClickListener {
                    select.map { SubItem(it) }
                    // Returns the full rows whose code is picked, in list order, under the key
                    // "data".
                    okFinish("data" to (list.filter { select.contains(it.itemCode) }))
                }
    }

    override fun configAdapter(adapter: BaseAdapter) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Per-row height in pixels, 88dp plus 32dp; at density 2 this is 240.
            private val itemHeight = activity.dip(88) + activity.dip(32)

            override fun onChanged() {
                // Sizes the list to fit every row plus 1dp each. For example, 3 rows at density 2
                // give 240*3 + 2*3 = 726 px.
                srl.layoutParams.height = itemHeight * list.size + activity.dip(1) * list.size
                srl.requestLayout()
            }
        })
    }

    override fun settingToolBar() {
        super.settingToolBar()
        this.toolbar?.title = "选择商品"
    }

    private fun calculateAll() {
        // Count is distinct picked codes, but weight adds gram for every row with a picked code.
        // Two rows sharing one code count once here and twice in weight.
        tv_num.text = select.size.toString()
        var weight = 0.0
        list.filter { select.contains(it.itemCode) }
                .forEach { weight = weight.plusFloat(it.gram) }
        tv_weight.text = weight.moneyStyle()
    }

    inner class DetailHandler : LoadingResponseHandler<DeliveryDetailResponse>(this@BatchDisplaySubFragment) {
        override fun onNormal(res: DeliveryDetailResponse) {
            emptyList<Any>()
            // Picks are seeded before setDataAndRefresh, so the first draw already shows them.
            // Earlier entries in select are not cleared.
            res.dataLine
                    .filter { "Y" == it.lineStatus }
                    .forEach { select.add(it.itemCode) }
            setDataAndRefresh(res.dataLine)
            calculateAll()
        }
    }
}
