/*
 * Holds the current app user's identity, token, store and protocol flags, with defaults so an
 * empty User can be built, such as userCode "-1". When sAppVersion is not passed, it is read from
 * the package manager through App.instance, so App.instance must be set first.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.talvonia.shop_tablet.App

/**当前app用户对象*/
data class User(
        var userCode: String = "-1",//用户编码
        var token: String = "",//用户token
        var nickName: String = "",//用户名称
        var avatar: String = "",//用户头像
        var storeCode: String = "",//门店编码
        var storeName: String = "",//门店名称
        var isSmallProgram: String = "",//是否是小程序
        var hasReadProtocol: String = "",//是否阅读APP协议
        var protocolUrl: String = "",//协议地址
        var hideProductModule: Boolean = false,//是否隐藏商品模块
        var sAppVersion: String = App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName!!
) {
    /**
     * Prints every field except hideProductModule.
     */
    override fun toString(): String {
        return "User(userCode='$userCode', token='$token', nickName='$nickName', avatar='$avatar', storeCode='$storeCode', storeName='$storeName,isSmallProgram='$isSmallProgram', protocolUrl='$protocolUrl', hasReadProtocol='$hasReadProtocol', sAppVersion='$sAppVersion')"
    }
}
