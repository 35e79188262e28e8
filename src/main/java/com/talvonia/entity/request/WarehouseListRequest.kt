package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**调拨：仓库列表*/
class WarehouseListRequest(val WhsType: String) :
    BaseRequest()
