/*
 * Carries a member's profile with its store and guide, WeChat identity, personal and address
 * details, Feature entries and points. Strings default to empty and DataLine to an empty list.
 */
package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.entity.Feature
import java.io.Serializable
import com.talvonia.shop_tablet.pojo.BaseResponse

class MemberInfResponse: BaseResponse(),Serializable{
    val StoreName: String = ""
    val GuideCode: String = ""
    val GuideName: String = ""
    val WeChatId: String = ""
    val OpenID: String = ""
    val NickName: String = ""
    val UserCode: String = ""
    val UserName: String = ""
    val Sex: String = ""
    val Phone: String = ""
    val BirthDate: String = ""
    val Grade: String = ""
    val GradeCode: String = ""
    val ProvinceName: String = ""
    val CityName: String = ""
    val RegionName: String = ""
    val Address: String = ""
    val Memo: String = ""
    val CreateDate: String = ""
    val DataLine: List<Feature> = emptyList()
    //积分
    var Integral: Int = 0
    /**
     * Points and their amount default to 0 and cannot be assigned from outside the class.
     */
    private set
    var IntegralAmount: Double = 0.0
    private set

}
