/*
 * Shows the home screen's eight navigation tiles in a two-column grid, and tapping a tile opens
 * that tile's fragment class as single-top content. initView waits for the list to be laid out and
 * computes a height-to-width ratio that lets four rows fill the list's height. It stores that
 * ratio in the shared companion itemScale and only then hands the menu to the adapter, so each
 * tile's ScaleView reads the finished ratio when its holder is built. Tile backgrounds cycle
 * through the colour table by position.
 */
package com.talvonia.shop_tablet.ui

import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.garravio.ui.widgets.ScaleView
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import com.talvonia.shop_tablet.ui.guide.ExchangeListFragment
import com.talvonia.shop_tablet.ui.guide.MemberListFragment
import com.talvonia.shop_tablet.ui.guide.OrderListFragment
import com.talvonia.shop_tablet.ui.guide.ServiceListFragment
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.ui.inventory.DeliveryListFragment
import com.talvonia.shop_tablet.ui.inventory.DisplayListFragment
import com.talvonia.shop_tablet.ui.inventory.InventoryListFragment
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.act

class IndexMenuFragment : ItemListFragment<NavFragment.MenuItem>() {

    companion object {
        /**
         * Tile background colours, picked by position modulo the array size; eight colours for
         * eight menu items gives every tile its own colour.
         */
        val colors: Array<Int> = arrayOf(
                Color.argb(0xE0, 0x00, 0x27, 0x4D),
                Color.argb(0xE0, 0x00, 0x23, 0x57),
                Color.argb(0xE0, 0x00, 0x45, 0x67),
                Color.argb(0xE0, 0x00, 0x52, 0x3F),
                Color.argb(0xE0, 0x25, 0x49, 0x00),
                Color.argb(0xE0, 0x51, 0x4C, 0x00),
                Color.argb(0xE0, 0x4F, 0x00, 0x11),
                Color.argb(0xE0, 0x54, 0x26, 0x00)
        )

        /**
         * List order is grid order, filled row by row with two tiles per row. Each item pairs an
         * icon, a label and the fragment class opened on click.
         */
        val menu: List<NavFragment.MenuItem> = listOf(
                NavFragment.MenuItem(R.drawable.ic_member, "会员", MemberListFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_shop_cart, "购物车", ShoppingCartFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_order, "订单", OrderListFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_check_vouch, "库存查询", InventoryListFragment::class.java),

                NavFragment.MenuItem(R.drawable.ic_service, "服务", ServiceListFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_display, "产品陈列", DisplayListFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_exchange, "退货", ExchangeListFragment::class.java),
                NavFragment.MenuItem(R.drawable.ic_delivery, "到货管理", DeliveryListFragment::class.java)
        )

        /**
         * Lives in the companion, so it is shared by every instance; it stays 1.0 until the posted
         * block in initView runs.
         */
        var itemScale: Float = 1.0f
    }


    override fun onItemClick(position: Int, item: NavFragment.MenuItem) {
        // Passes the item's mark together with its label as the "info" argument.
        act.loadContentFragment(FragmentBodyLazy(item.mark, "info" to item.info),
                LoadContentFragment.FragmentFlag.SingleTop)
    }

    override fun createAdapter(list: List<NavFragment.MenuItem>): Adapter {
        return Adapter(list)
    }

    override fun initView(view: View) {
        // Posting defers the measurement until after layout, when listView's width and height are
        // non-zero.
        listView.post {
            val p = activity.dip(4)
            // Four rows leave three gaps and two columns leave one. For example, with p=8 and a
            // 808x1000 list, height gives 976/4=244 and width gives 800/2=400, so itemScale is
            // 0.61.
            val availableHeight = listView.height - p * 3//3个空隙
            val availableWidth = listView.width - p * 1//1个空隙
            val targetHeight = availableHeight / 4f
            val targetWidth = availableWidth / 2f
            itemScale = targetHeight / targetWidth

            // Runs after itemScale is set, so adapter holders are created with the computed ratio.
            setDataAndRefresh(menu)
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(act, 2)

        // Negative padding offsets the margins of the grid items
        val padding = -activity.dimen(R.dimen.smallSmallMargin)
        recyclerView.setPadding(padding, padding, padding, padding)

    }


    inner class Adapter(list: List<NavFragment.MenuItem>) : SimpleAdapter<NavFragment.MenuItem>(list, R.layout.index_menu_item_layout) {
        override fun initView() {
            // Runs once per holder, so a later change to itemScale does not reach existing tiles.
            view<ScaleView>(R.id.v_color).setScale(itemScale)
        }

        override fun updateView(position: Int, item: NavFragment.MenuItem) {
            textView(R.id.tv_name).text = item.info
            imageView(R.id.iv).setImageResource(item.icon)
            view(R.id.v_color).setBackgroundColor(colors[position % colors.size])
        }

    }
}
