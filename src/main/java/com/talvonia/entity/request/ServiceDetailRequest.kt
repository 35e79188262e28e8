package com.talvonia.entity.request

/**
 *  //显示详情
 * @param DocNum 服务单号
 *
 */
class ServiceDetailRequest(val DocNum: String) : BaseRequest()
