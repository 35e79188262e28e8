/*
 * Carries the client's Version and IVersion, while AppType stays fixed rather than
 * constructor-set.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class GetAppVersionRequest(val Version:String, val IVersion:Int) : BaseRequest() {
    val AppType:String="A"
}
