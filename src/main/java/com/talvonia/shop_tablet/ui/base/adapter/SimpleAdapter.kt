/*
 * Typed shortcuts over BaseAdapter.view() that fetch views from the currently bound row and set
 * their text.
 */
package com.talvonia.shop_tablet.ui.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

abstract class SimpleAdapter<T>(list: List<T>, resource: Int) : BaseAdapter<T>(list, resource) {

    fun setText(viewId: Int, text: CharSequence): TextView {
        val textView: TextView = textView(viewId)
        textView.text = text
        return textView
    }

    fun setText(viewId: Int, resid: Int): TextView {
        val textView = textView(viewId)
        textView.setText(resid)
        return textView
    }

    fun textView(viewId: Int): TextView = view(viewId)

    fun imageView(viewId: Int): ImageView = view(viewId)

    /**
     * This passes no id, so it returns the root view cached under View.NO_ID.
     */
    fun rootView(): View = view()
}
