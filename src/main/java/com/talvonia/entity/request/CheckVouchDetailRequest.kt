package com.talvonia.entity.request

/**
 * 盘点单明细
 */
class CheckVouchDetailRequest(
    val DocNum : String,
    val KeyWord : String
): PageRequest()
