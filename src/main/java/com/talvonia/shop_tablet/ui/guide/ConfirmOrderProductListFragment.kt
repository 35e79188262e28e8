/*
 * Shows the cart items passed in the "list" argument, with totals for order confirmation. initView
 * gives the list to the inherited adapter, then adds up prices and grams with plusFloat and fills
 * the price, count and weight views. An observer registered in configAdapter resizes the list
 * container whenever the adapter reports a change.
 */
package com.talvonia.shop_tablet.ui.guide

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.garravio.util.moneyStyle
import com.garravio.util.plusFloat
import com.talvonia.entity.ShopCart
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter

import org.jetbrains.anko.dip

/**
 * 确认订单  商品列表
 */
class ConfirmOrderProductListFragment : ItemListFragment<ShopCart>() {
    override val layoutResource: Int
        get() = R.layout.fragment_confirm_order_product
    //初始化列表
    override fun createAdapter(list: MutableList<ShopCart>) = ConfirmOrderProductAdapter( list)

    override fun configAdapter(adapter: BaseAdapter) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Size the list to fit all of its items
                srl.layoutParams.height = activity.dip(120) * list.size + list.size
                srl.requestLayout()
            }
        })
    }

    /**
     * This is read lazily with no locking. If the "list" argument is missing, the cast of null to
     * a non-null List throws.
     */
    private val data: List<ShopCart> by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("list") as List<ShopCart> }

    override fun initView(view: View) {
        setDataAndRefresh(data)
        // Both totals start at 0.0, so an empty list shows 0 for price, count and weight.
        var price = 0.0
        var weight= 0.0
        data.forEach {
            price = price.plusFloat(it.salePrice)
            weight = weight.plusFloat(it.gram)
        }
        (rootView.findViewById(R.id.tv_price) as TextView).text = "${price.moneyStyle()}"
        (rootView.findViewById(R.id.tv_num) as TextView).text = "${data.size}"
        (rootView.findViewById(R.id.tv_weight) as TextView).text = "$weight"
    }


}
