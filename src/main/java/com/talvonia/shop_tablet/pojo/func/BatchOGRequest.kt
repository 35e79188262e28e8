package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * All fields are var, so the date range and TimeType can change after construction.
 */
data class BatchOGRequest(var TimeType : String, var endDate : String, var startDate: String) : BaseRequest()
