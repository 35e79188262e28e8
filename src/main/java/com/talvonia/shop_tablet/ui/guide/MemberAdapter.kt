/*
 * Binds each Member into one list row. The row shows the name with the phone, then grade,
 * integral, guide, store, address, creation date and a sex icon, while the isSelect flag passed in
 * at construction decides whether the ll_ section is visible.
 */
package com.talvonia.shop_tablet.ui.guide

import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.talvonia.entity.Member
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class MemberAdapter(list: List<Member>, val isSelect: Boolean) : SimpleAdapter<Member>(list, R.layout.member_item_layout) {

    override fun initView() {
        // The ll_ section is hidden when isSelect is true and shown when it is false.
        if (isSelect) {
            view(R.id.ll_).hide()
        } else {
            view(R.id.ll_).show()
        }
    }

    override fun updateView(position: Int, item: Member) {
        setText(R.id.tv_name, "${item.userName}（${item.phone}）")

        setText(R.id.tv_grade, item.grade)

        setText(R.id.tv_integral, item.integral.moneyStyle())
        setText(R.id.tv_user_name, item.guideName)
        setText(R.id.tv_store, item.storeName)
        setText(R.id.tv_address, item.address)
        setText(R.id.tv_date, item.createDate)
        // Only the exact string "女" picks ic_sex_w_; any other value, including null, falls
        // through to ic_sex_m_.
        imageView(R.id.iv_sex).setImageResource(if ("女" == item.sex) R.drawable.ic_sex_w_ else R.drawable.ic_sex_m_)
    }
}
