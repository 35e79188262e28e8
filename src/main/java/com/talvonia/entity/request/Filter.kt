/*
 * Request types implementing this expose two nullable, mutable filter lists under these exact
 * property names.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * 列表请求的筛选条件（属性条件与日期/区间条件）
 */
interface Filter {
    var DataLineFileterParam: List<FilterCondition>?
    var DataLineFileterParam2: List<FilterTypeReq>?
}
