package com.talvonia.shop_tablet.pojo.entity

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Extends BaseResponse, so it has that class's members too. Every property here is non-null and
 * has no default, so each must be supplied when constructing it.
 */
data class StaffDetail(
        var StoreCode: String,//门店编码
        var StoreName: String,//门店名称
        var GuideCode: String,//导购编码
        var GuideName: String,//导购名称
        var Phone: String,//手机号码
        var Address: String,//详细地址
        var ProvinceName: String,//省份名称
        var CityName: String,//城市名称
        var RegionName: String,//区县名称
        var Remark: String,//备注
        var OnBoardDate: String,//入职日期

        var LoginName: String,//登录账号
        var DataLine: List<Feature>,//功能列表
        var Sex: String //性别
) : BaseResponse()
