/*
 * Binds each Cities item to Android's built-in single-choice list row, showing its name in dark
 * grey text.
 */
package com.talvonia.shop_tablet.ui

import android.graphics.Color
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class AreaAdapter(list: List<Cities>):SimpleAdapter<Cities>(list,android.R.layout.simple_list_item_single_choice){
    override fun updateView(position: Int, item: Cities) {
        setText(android.R.id.text1,item.name)
    }

    override fun initView() {
        // Sets the row text color to rgb 51,51,51, a dark grey.
        textView(android.R.id.text1).setTextColor(Color.rgb(51,51,51))
    }
}
