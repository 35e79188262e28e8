package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest
import app.shared.util.RsaUtils

data class LoginReq(
    val UserName: String,
    val LoginWord: String,
    // 公司编码
    val CompanyCode: String
) : BaseRequest() {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val AppType: String = "S"

    /**
     * 把实例加密成Sign
     */
    fun toSignReq(): LoginSignReq {
        // AppType@CompanyCode@密码@账号@Version@VersionCode@sSystemName@sSystemVersion@sdeviceType
        val encryptPwd0 =
            "$AppType@$CompanyCode@$LoginWord@$UserName@$Version@$VersionCode@$sSystemName@$sSystemVersion@$sdeviceType"
        // Fields are joined by '@' in a fixed order, then RSA-encrypted with the public key.
        val Sign = RsaUtils.encryptByPublic(encryptPwd0, RsaUtils.PUBLIC_KEY)

        // Only Sign is returned, so the password appears only inside the encrypted string.
        return LoginSignReq(Sign)
    }
}
