/*
 * Models one shopping-cart line whose fields Gson fills from the JSON keys named by
 * @SerializedName; gram, quantity and the other values that toString prints but this class does
 * not declare come from GramBehavior.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.GramBehavior

/**
 * @description 购物车对象类
 */
class ShopCart():GramBehavior(), Cloneable{

    /**
     * A default here stays when the JSON lacks that key, since this class has a no-argument
     * constructor Gson can call.
     */
    @SerializedName("ItemCode") val itemCode:String=""
    @SerializedName("ItemName") val itemName=""
    @SerializedName("TypeName") val typeName = ""
    @SerializedName("MarketPrice") val marketPrice:Double = 0.0
    @SerializedName("SalePrice") val salePrice:Double = 0.0
    @SerializedName("WhsName") val whsName = ""
    @SerializedName("UpdateDate") val updateDate = ""
    @SerializedName("Attributes") val attributes = "" //条码
    @SerializedName("EditStatus") val editStatus="" //数量可不可以修改
    @SerializedName("TypeClass") val typeClass="" //商品使用方式
    @SerializedName("ImageHeigh") val imageHeigh=0
    @SerializedName("ImageWidth") val imageWidth=0
    @SerializedName("ImageUrl") val imageUrl=""
    @SerializedName("UserCode") val userCode=""
    @SerializedName("StoreCode") val storeCode=""

    /**
     * Unlike the fields above it is a var, so callers can overwrite it after deserialization.
     */
    @SerializedName("FinalAggregate") var finalAggregate=0.0

    public override fun clone(): ShopCart {
        // Object.clone makes a shallow field-by-field copy and does not throw here because the
        // class implements Cloneable.
        return super.clone() as ShopCart
    }

    override fun toString(): String {
        // Labels use the JSON key spellings rather than the Kotlin property names.
        return "ShopCart(ItemCode='$itemCode', ItemName='$itemName', TypeName='$typeName', MarketPrice=$marketPrice, SalePrice=$salePrice, Gram=$gram, CutQty=$cutQty, WhsName='$whsName', UpdateDate='$updateDate', Attributes='$attributes', EditStatus='$editStatus', EditGramStatus='$editGramStatus', UseGramToal='$useGramToal', TypeClass='$typeClass', OnHand=$onHand, Quantity=$quantity, GramTotal=$gramTotal, HandGramTotal=$handGramTotal, FinalAggregate=$finalAggregate, ImageHeigh=$imageHeigh, ImageWidth=$imageWidth, ImageUrl='$imageUrl', UserCode='$userCode', StoreCode='$storeCode')"
    }
}
