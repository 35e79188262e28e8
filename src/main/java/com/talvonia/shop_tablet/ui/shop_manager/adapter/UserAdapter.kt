/*
 * Binds each UserItem to a user list row, tinting the serial-number badge by its list position and
 * choosing the sex icon from the sex field.
 */
package com.talvonia.shop_tablet.ui.shop_manager.adapter

import android.graphics.Color
import com.garravio.util.setBackgroundTint
import com.talvonia.entity.UserItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class UserAdapter(list: List<UserItem>) : SimpleAdapter<UserItem>(list, R.layout.user_manager_item_layout) {
    override fun updateView(position: Int, item: UserItem) {
        // Positions 0, 1 and 2 get orange, amber and pale yellow badges; every later row shares
        // one grey, so positions 3 and 50 look alike.
        val backgroundColor = when (position) {
            0 -> Color.rgb(255, 102, 0)
            1 -> Color.rgb(255, 153, 0)
            2 -> Color.rgb(232, 216, 112)
            else -> Color.rgb(204, 204, 204)
        }
        setText(R.id.tv_sn, item.sNum)
                .setBackgroundTint(backgroundColor)
        setText(R.id.tv_name, item.guideName)
        setText(R.id.tv_phone, item.phone)
        // Only the value 女 selects ic_sex_w_; anything else, including empty or null, falls back
        // to ic_sex_m_.
        imageView(R.id.iv_sex).setImageResource(if ("女" == item.sex) R.drawable.ic_sex_w_ else R.drawable.ic_sex_m_)
    }
}
