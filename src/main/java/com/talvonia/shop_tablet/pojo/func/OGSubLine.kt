package com.talvonia.shop_tablet.pojo.func

/**
 * DocEntry is a String here, but NewCheckVouchResponse holds DocEntry as an Int.
 */
data class OGSubLine(
    val DocEntry: String,//主键id
    val LineId: String
)
