package com.talvonia.shop_tablet.pojo.func

/**
 * Equality and hashing come from ItemCode alone, so two instances with the same code are equal.
 */
data class DelVouch(val ItemCode:String)
