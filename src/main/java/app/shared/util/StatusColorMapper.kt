/*
 * Maps a document status text to a colour resource; any other status, null included, gets
 * black_22.
 */
package app.shared.util

import androidx.annotation.ColorRes
import com.talvonia.shop_tablet.R

/**
 * The text colour of a document status.
 */
object StatusColorMapper {

    /**
     * The object itself, for Java callers that want an instance reference.
     */
    @JvmField
    val instance: StatusColorMapper = this

    @JvmStatic
    @ColorRes
    fun getStatusColorRes(status: String?): Int = when (status) {
        "已取消" -> R.color.black_66
        "已结算", "已付定金" -> R.color.green_1a
        "未收银" -> R.color.red_FC
        "已收定金" -> R.color.gold_ED
        else -> R.color.black_22
    }
}
