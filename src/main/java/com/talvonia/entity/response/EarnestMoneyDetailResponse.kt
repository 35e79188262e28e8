/*
 * Holds one earnest-money deposit record with its linked order, member, deduction limits, refund
 * details and receipt images, as a BaseResponse that can go through Java serialization. No methods
 * act on the data, so callers only read fields once the object is filled.
 */
package com.talvonia.entity.response

import com.talvonia.shop_tablet.pojo.entity.ImageBean

import java.io.Serializable
import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 定金明细
 */
class EarnestMoneyDetailResponse : BaseResponse(), Serializable {
    /**
     * Numeric fields have private setters, so code outside the class can only read them, and they
     * stay 0.0 until set.
     */
    var DocEntry: Double = 0.0//预存款流水号
        private set
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var DocNum: String//预存款编号
    lateinit var RelationDate: String//交易时间
    lateinit var DocType: String//业务类型
    lateinit var DocDate: String//订单日期
    lateinit var DueDate: String//过期时间
    var OrderEntry: Double = 0.0//订单EntRY
        private set
    lateinit var OrderNum: String//销售单号
    var OrderDocTotal: Double = 0.0//订单金额
        private set
    lateinit var Remark: String//备注
    lateinit var MemberName: String//客户姓名
    lateinit var Grade: String//会员等级
    lateinit var Phone: String//手机号码
    var UnionPay: Double = 0.0//银联支付定金金额
        private set
    var Subscription: Double = 0.0//客定双签定金金额
        private set
    var RSubscription: Double = 0.0//实勘定金金额
        private set
    var MaxAmount: Double = 0.0//结算可定金最大金额
        private set
    var MinAmount: Double = 0.0//结算可定金最小金额
        private set
    var Cash: Double = 0.0//最大可抵扣现金金额
        private set
    var Deduction: Double = 0.0//最大可抵扣金额
        private set
    /**
     * Unlike the money amounts, the points limit is a whole number.
     */
    var Integral: Int = 0//最大可抵扣积分
        private set
    lateinit var DocStatus: String//使用状态，O=已开；C=已关；F=失效，R=退定
    lateinit var ItemName: String//商品名称
    lateinit var GuideName: String//导购
    lateinit var CancelDate: String//退定日期
    lateinit var CancelBy: String//退定申请人
    lateinit var CancelRemark: String//退定原因
    lateinit var StoreName: String//实勘门店
    /**
     * Serializing this object also needs each ImageBean to be serializable.
     */
    lateinit var DataLine: List<ImageBean>//收据照片
}
