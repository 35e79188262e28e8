package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * @description 购物车对象类
 */
class ShopCart():GramBehavior(), Cloneable{

    @SerializedName("ItemCode") val itemCode:String=""
    val ItemName=""
    val TypeName = ""
    @SerializedName("MarketPrice") val marketPrice:Double = 0.0
    @SerializedName("SalePrice") val salePrice:Double = 0.0
    val WhsName = ""
    val UpdateDate = ""
    val Attributes = "" //条码
    val EditStatus="" //数量可不可以修改
    val TypeClass="" //商品使用方式
    val ImageHeigh=0
    val ImageWidth=0
    val ImageUrl=""
    val UserCode=""
    val StoreCode=""

    /**
     * This is the only property declared here that callers can reassign.
     */
    var FinalAggregate=0.0

    /**
     * Object.clone makes a shallow field-by-field copy, including the fields inherited from
     * GramBehavior. Implementing Cloneable keeps it from throwing CloneNotSupportedException.
     */
    public override fun clone(): ShopCart {
        return super.clone() as ShopCart
    }

    override fun toString(): String {
        return "ShopCart(ItemCode='$itemCode', ItemName='$ItemName', TypeName='$TypeName', MarketPrice=$marketPrice, SalePrice=$salePrice, Gram=$gram, CutQty=$cutQty, WhsName='$WhsName', UpdateDate='$UpdateDate', Attributes='$Attributes', EditStatus='$EditStatus', EditGramStatus='$editGramStatus', UseGramToal='$useGramToal', TypeClass='$TypeClass', OnHand=$onHand, Quantity=$quantity, GramTotal=$gramTotal, HandGramTotal=$handGramTotal, FinalAggregate=$FinalAggregate, ImageHeigh=$ImageHeigh, ImageWidth=$ImageWidth, ImageUrl='$ImageUrl', UserCode='$UserCode', StoreCode='$StoreCode')"
    }
}
