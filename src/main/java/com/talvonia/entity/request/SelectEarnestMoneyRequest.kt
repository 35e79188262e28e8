package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.func.PageRequest

//余额明细
class SelectEarnestMoneyRequest(val MemberCode: String) : PageRequest()
