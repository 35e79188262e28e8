/*
 * Stores each edit of the total-weight field into the activity's gramTotal, with no range check.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 计重总重量 编辑回调
 */
class GramTotalInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        //如果输入的是""/"-"/"."/".."之类的非数字,强制赋值为0.0
        val value = editable.toString().toDoubleOrNull() ?: 0.0
        activity.gramTotal = value
    }

}
