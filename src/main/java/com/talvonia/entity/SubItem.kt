package com.talvonia.entity

/**
 * Description：子项目对象
 *
 */

class SubItem(val ItemCode: String)
