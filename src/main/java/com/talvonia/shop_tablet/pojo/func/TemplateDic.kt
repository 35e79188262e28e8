/*
 * Template entry holding four strings: code, defaul, name and webName.
 */
package com.talvonia.shop_tablet.pojo.func

data class TemplateDic(
    val code: String,
    val defaul: String,
    val name: String,
    val webName: String
)
