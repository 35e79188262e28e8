package com.talvonia.entity.request

/**调拨：仓库列表*/
class WarehouseListRequest(val WhsType: String) :
    BaseRequest()
