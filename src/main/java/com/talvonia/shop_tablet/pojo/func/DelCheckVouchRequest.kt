package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 删除单据校验后台请求实体
 */
data class DelCheckVouchRequest(
        @SerializedName("DataLine") val dataLine:List<DelVouch>,
        @SerializedName("DocNum") val docNum:String
): BaseRequest()
