/*
 * Holds the detail of a material-shortage document: header fields, shortage totals, the member's
 * consumption figures, and two line-item lists, one for shortages and one for replenishments. It
 * extends BaseResponse and is Serializable. The lateinit strings and lists have no default, while
 * the numeric totals start at zero.
 */
package com.talvonia.entity.response

import com.talvonia.entity.CropMaterialItem
import com.talvonia.entity.OldMaterialDetail
import java.io.Serializable
import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 物料管理情况 -- 详情-欠料情况
 */
class MaterialManagementDetailResponse : BaseResponse(),Serializable{

    // 基础信息
    lateinit var DocType: String             // 单据类型
    /**
     * Like every lateinit field here, reading it before it is assigned throws
     * UninitializedPropertyAccessException instead of returning null or an empty value.
     */
    lateinit var DocNum: String              // 单据号码
    lateinit var DocDate: String             // 单据日期
    lateinit var StoreName: String           // 消费门店
    lateinit var MemberCode: String          // 会员卡号
    lateinit var MemberName: String          // 会员姓名
    lateinit var GuideCode: String           // 导购工号
    lateinit var GuideName: String           // 导购姓名
    lateinit var Remark: String              // 备注
    lateinit var DocStatus: String           // 处理状态
    lateinit var WhsCode: String             // 仓库编号
    lateinit var WhsName: String             // 仓库名称
    // 汇总信息
    var Number: Int = 0                      // 缺料总数量
    /**
     * The private setter stops code outside the class from assigning this total, so it stays at 0
     * unless something writes the field directly.
     */
    private set
    var Gram: Double = 0.0                   // 缺料总克重
    private set
    var Deduction: Double = 0.0              // 缺料总扣金
    private set
    var DocTotal: Double = 0.0               // 缺料总金额
    private set

    // 会员实付金额
    lateinit var OrderNum: String            // 消费单号
    lateinit var OrderDate: String           // 消费时间
    /**
     * Number2 and Gram2 hold the consumption figures, kept apart from the shortage totals Number
     * and Gram.
     */
    var Number2: Int = 0                    // 消费数量
    private set
    var Gram2: Double = 0.0                 // 消费克重
    private set
    /**
     * Nothing in the class derives this from Gram2. It holds only the value it is given.
     */
    var GramTotal: Double = 0.0             // 消费克重（合计）
    private set
    var OrderDocTotal: Double = 0.0         // 消费金额
    private set

    // 欠料明细
    lateinit var DataLine1: List<OldMaterialDetail>

    // 补料明细
    lateinit var DataLine2: List<CropMaterialItem>
}
