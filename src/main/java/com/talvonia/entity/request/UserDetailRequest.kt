package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.func.PageRequest

/**请求：用户详情*/
class UserDetailRequest(val GuideCode: String) : PageRequest()
