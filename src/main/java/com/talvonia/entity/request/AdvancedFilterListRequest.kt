/*
 * Request body holding one document type string plus the fields inherited from BaseRequest.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.func.PageRequest

class AdvancedFilterListRequest(
        /**
         * 单据类型
         */
        val FilterBusType : String):BaseRequest()
