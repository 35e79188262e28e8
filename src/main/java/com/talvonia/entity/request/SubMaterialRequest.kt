package com.talvonia.entity.request

import com.talvonia.entity.SubLine

/**
 * 补录材料
 *
 * @param DocNum        单据号
 * @param DataLine1     型号明细
 * @param DataLine2     组件明细
 */
class SubMaterialRequest(val DocNum: String, val DataLine1: List<SubLine>, val DataLine2: List<SubLine>) : BaseRequest() {
    /**
     * Fixed at "U" for every instance; no constructor argument can change it.
     */
    val EditType: String = "U"
}
