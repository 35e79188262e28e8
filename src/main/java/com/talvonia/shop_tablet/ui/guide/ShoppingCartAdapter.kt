/*
 * Binds ShopCart rows to the shopping cart item layout and opens a price-change dialog from each
 * row's action button. Text fields show code and name, warehouse, weight in grams and prices
 * formatted by moneyStyle. The type tag and attribute line are shown or hidden per item. The
 * fragment passed in is kept only to reach its activity and choose which fragment receives the
 * dialog's result.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import com.garravio.util.fillIntentArguments
import com.garravio.util.ImageLoaderUtils
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.talvonia.entity.ShopCart
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class ShoppingCartAdapter(val fragment: Fragment,list: List<ShopCart>) : SimpleAdapter<ShopCart>(list, R.layout.shopping_cart_item_layout) {
    override fun updateView(position: Int, item: ShopCart) {
        ImageLoaderUtils.loader(item.imageUrl, imageView(R.id.iv))
        setText(R.id.tv_name,"${item.itemCode} ${item.itemName}")
        setText(R.id.tv_address,item.whsName)
        setText(R.id.tv_weight, "${item.gram.moneyStyle()}g")
        setText(R.id.tv_market_price, "${item.marketPrice.moneyStyle()}")
        setText(R.id.tv_price, "${item.salePrice.moneyStyle()}")
        // The type tag is visible only when typeName equals this exact marker string; any other
        // value, null included, hides it.
        if ("预" == item.typeName){
            view(R.id.tv_type).show()
        } else{
            view(R.id.tv_type).hide()
        }
        // isEmpty is true for both null and "", so either one hides the info line.
        if(TextUtils.isEmpty(item.attributes)){
            view(R.id.tv_info).hide()
        }else{
            // setText returns the view, which is shown again because an earlier item may have left
            // it hidden.
            setText(R.id.tv_info,item.attributes).show()
        }

    }

    override fun updateListener(position: Int, item: ShopCart) {
        super.updateListener(position, item)
        // The listener is set again on each bind, so the click always uses the item bound at that
        // moment.
        view(R.id.btn_action).setOnClickListener {
            val act = fragment.activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                // A positive market price opens ChangePrice2Fragment; zero or a negative value,
                // e.g. 0.0, opens ChangePriceFragment. Either one receives the whole ShopCart
                // under the "item" key.
                fillIntentArguments(intent, arrayOf("FragmentBody" to
                        FragmentBody(if(item.marketPrice > 0) ChangePrice2Fragment::class.java else ChangePriceFragment::class.java,
                                "item" to item)))
                act.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 0)
            }
        }
    }
}
