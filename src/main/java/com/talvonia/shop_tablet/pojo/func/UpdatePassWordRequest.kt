package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Both passwords must be non-null; this class applies no length or format rule.
 */
data class UpdatePassWordRequest(
    val OldPassWord: String,
    val NewPassWord: String
): BaseRequest()
