/*
 * Request filter giving a time type and a start and end date.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Only timeType is renamed; Gson sends endDate and startDate under those exact names.
 */
data class BatchOGRequest(@SerializedName("TimeType") var timeType : String, var endDate : String, var startDate: String) : BaseRequest()
