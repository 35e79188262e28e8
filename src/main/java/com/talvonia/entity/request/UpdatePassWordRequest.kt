package com.talvonia.entity.request

/**修改 导购账号密码*/
class UpdatePassWordRequest(val OldPassWord: String, val NewPassWord: String) :
    BaseRequest()
