/*
 * Request body for the report list, adding orderType to BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ReportListRequest(//报表列表
    var orderType: Int = 0
) : BaseRequest()
