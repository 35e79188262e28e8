/*
 * Describes one detail line on top of ImageBean. Its text fields throw if read before they are
 * assigned, while both numbers start at 0.0 and can be changed only inside the class.
 */
package com.talvonia.entity

import com.talvonia.shop_tablet.pojo.entity.ImageBean

class CropMaterialItem : ImageBean() {

    lateinit var LineId: String // 明细行号
    lateinit var LineNote: String // 明细备注
    lateinit var LineStatus: String // 明细状态
    lateinit var LineStatusName: String // 明细状态名称

    lateinit var CutItemCode: String // 下料编号
    lateinit var CutItemName: String // 下料名称
    var CutItemGram: Double = 0.0 // 下料克/件
        private set
    var CutGram: Double = 0.0 // 件/条/克
        private set

}
