package com.talvonia.entity.request

/**请求：用户详情*/
class UserDetailRequest(val GuideCode: String) : PageRequest()
