/*
 * Holds a single item code that Gson writes under the ItemCode key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class DelVouch(@SerializedName("ItemCode") val itemCode:String)
