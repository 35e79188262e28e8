package com.talvonia.entity.request

//余额明细
class SelectEarnestMoneyRequest(val MemberCode: String) : PageRequest()
