/*
 * Binds each MessageItem to a message list row, filling the name, time and content text and
 * showing the unread marker icon only for unread messages.
 */
package com.talvonia.shop_tablet.ui.shop_manager.adapter

import com.garravio.util.invisible
import com.garravio.util.show
import com.talvonia.entity.MessageItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class MsgAdapter(list: List<MessageItem>) : SimpleAdapter<MessageItem>(list, R.layout.msg_item_layout) {
    override fun updateView(position: Int, item: MessageItem) {
        setText(R.id.tv_name, item.msgName)
        setText(R.id.tv_time, item.rrcipTime)
        setText(R.id.tv_info, item.content)
        // Only the exact string 未读 shows the marker; any other isRead value, including null, hides
        // it.
        if ("未读" == item.isRead) {
            view(R.id.iv).show()
        } else {
            view(R.id.iv).invisible()
        }
    }
}
