/*
 * Holds login credentials and company code, and turns them into a LoginSignReq whose only field is
 * an RSA-encrypted, @-joined string of these values plus app, version and system fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest
import app.shared.util.RsaUtils

data class LoginReq(
    @SerializedName("UserName") val userName: String,
    @SerializedName("LoginWord") val loginWord: String,
    // 公司编码
    @SerializedName("CompanyCode") val companyCode: String
) : BaseRequest() {

    /**
     * Fixed app type, placed first in the signed string.
     */
    @SerializedName("AppType") val appType: String = "S"

    /**
     * 把实例加密成Sign
     */
    fun toSignReq(): LoginSignReq {
        // AppType@CompanyCode@密码@账号@Version@VersionCode@sSystemName@sSystemVersion@sdeviceType
        val encryptPwd0 =
            "$appType@$companyCode@$loginWord@$userName@$Version@$VersionCode@$sSystemName@$sSystemVersion@$sdeviceType"
        val Sign = RsaUtils.encryptByPublic(encryptPwd0, RsaUtils.PUBLIC_KEY)

        return LoginSignReq(Sign)
    }
}
