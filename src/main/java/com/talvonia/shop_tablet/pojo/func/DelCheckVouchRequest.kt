package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 删除单据校验后台请求实体
 */
data class DelCheckVouchRequest(
        val DataLine:List<DelVouch>,
        val DocNum:String
): BaseRequest()
