package com.garravio.util

/**
 * 登录用户信息，由 LoginManager 持有，PreferenceUtil 以 JSON 保存
 */
class UserEntity {
    var id: String = ""
    var nickName: String = ""
    var loginName: String = ""
    var avatarUrl: String = ""
    var store: String = ""
    var sessionToken: String = ""
}
