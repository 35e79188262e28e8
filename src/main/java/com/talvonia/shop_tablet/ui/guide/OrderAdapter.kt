/*
 * Binds each Order to a row of order_item_layout: updateView fills the text fields and sets which
 * of the two action buttons are enabled, based on the member and the status, and updateListener
 * connects those buttons. Each button opens DialogActivity through the host fragment, hosting
 * either BuyNewFragment or MemberManagementFragment, and passes the order's docNum.
 */
package com.talvonia.shop_tablet.ui.guide

import android.support.v4.app.Fragment
import android.text.TextUtils
import android.widget.TextView
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.garravio.util.startActivityForResult
import com.talvonia.entity.Order
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter
import org.jetbrains.anko.textColor
import unnamed.statusColor

class OrderAdapter(list: MutableList<Order>, val fragment: Fragment) : SimpleAdapter<Order>(list,R.layout.order_item_layout) {
    override fun updateView(position: Int, item: Order) {
        setText(R.id.tv_sn,item.docNum)
        // The status is wrapped in 【】 and coloured by statusColor using the raw docStatus value.
        setText(R.id.tv_status,"【${item.docStatus}】")
                .setTextColor(statusColor(item.docStatus))
        setText(R.id.tv_user_name,item.guideName)
        setText(R.id.tv_date,item.docDate)
        setText(R.id.tv_amount,item.docTotal.moneyStyle().toString())
        // Names of up to four characters are shown whole; a six-character name shows its first
        // four characters followed by "...".
        setText(R.id.tv_product,if(item.itemName.length<=4)item.itemName else "${item.itemName.substring(0,4)}...")
        setText(R.id.tv_info,"共${item.number}件/${item.gramTotal.moneyStyle()}克")

        val btn3 = view(R.id.btn_action_3) as TextView
        // TextUtils.isEmpty treats both null and "" as no member, so btn3 is enabled only when no
        // member is attached.
        if(TextUtils.isEmpty(item.memberCode)){
            setText(R.id.tv_name,"无")
            btn3.setEnabled(true)
        }else {
            setText(R.id.tv_name,item.memberName)
            btn3.isEnabled = false
        }

        val btn2 =  view(R.id.btn_action_2)
        // This runs after the member check, so closed (已关闭) or cancelled (已取消) orders disable btn3
        // even when no member is attached. Settled (已结算) orders keep btn3 as the member check set
        // it.
        when(item.docStatus){
            "已关闭", "已取消" -> {
                btn2.isEnabled = false
                btn3.isEnabled = false
            }
            "已结算" -> {
                btn2.isEnabled = false
            }
            else -> {
                btn2.isEnabled = true
            }
        }
        // Rows are recycled, so the else branch must hide tv_type and tv_status_2 again after a
        // previous "P" row showed them.
        if ("P" == item.docType) {
            show(view(R.id.tv_type))
            val tv = textView(R.id.tv_status_2)
            tv.setText("【${item.shipmentStatusName}】")
            tv.textColor = statusColor(item.shipmentStatus)
            show(tv)
        } else {
            hide(view(R.id.tv_type))
            hide(view(R.id.tv_status_2))
        }
    }

    override fun updateListener(position: Int, item: Order) {
        super.updateListener(position, item)
        view(R.id.btn_action_2).setOnClickListener{
            // The activity is started through the fragment with request code 0, so the fragment's
            // result handling runs when the dialog returns.
            fragment.startActivityForResult<DialogActivity>(0,
                    "FragmentBody" to FragmentBody(BuyNewFragment::class.java,"item" to BuyNewFragment.Req(item.docNum,"Order")))
        }
        view(R.id.btn_action_3).setOnClickListener{
            fragment.startActivityForResult<DialogActivity>(0,
                    "FragmentBody" to FragmentBody(MemberManagementFragment::class.java,"orderId" to item.docNum,"type" to "DOrder"))
        }
    }
}
