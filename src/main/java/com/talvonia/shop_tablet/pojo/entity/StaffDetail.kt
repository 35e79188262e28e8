/*
 * Carries one staff member's store, guide, contact, address, onboarding, login and feature-list
 * details as Gson maps them from a response. Extending BaseResponse lets the same object also
 * carry whatever that base type declares.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * The properties are declared non-null, but Gson fills them by reflection, so a key missing from
 * the JSON can still leave one null at runtime.
 */
data class StaffDetail(
        @SerializedName("StoreCode") var storeCode: String,//门店编码
        @SerializedName("StoreName") var storeName: String,//门店名称
        @SerializedName("GuideCode") var guideCode: String,//导购编码
        @SerializedName("GuideName") var guideName: String,//导购名称
        @SerializedName("Phone") var phone: String,//手机号码
        @SerializedName("Address") var address: String,//详细地址
        @SerializedName("ProvinceName") var provinceName: String,//省份名称
        @SerializedName("CityName") var cityName: String,//城市名称
        @SerializedName("RegionName") var regionName: String,//区县名称
        @SerializedName("Remark") var remark: String,//备注
        @SerializedName("OnBoardDate") var onBoardDate: String,//入职日期

        @SerializedName("LoginName") var loginName: String,//登录账号
        @SerializedName("DataLine") var dataLine: List<Feature>,//功能列表
        @SerializedName("Sex") var sex: String //性别
) : BaseResponse()
