/*
 * Request body holding a single required DocNum, plus BaseRequest fields.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class DemandDetailRequest(val DocNum: String) : BaseRequest()
