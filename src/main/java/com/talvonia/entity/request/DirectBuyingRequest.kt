/*
 * Request body holding one required ItemCode, plus BaseRequest fields.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class DirectBuyingRequest(
        val ItemCode: String
) : BaseRequest()
