package com.talvonia.shop_tablet.pojo.func

/**
 * localSelect is the only var here. Data-class equals and hashCode include it, so toggling it
 * changes equality between otherwise identical lines.
 */
data class BidPriceOldMaterial(val Amount: Int,val DealLineTotal: Double,val DepreciationRate: String,val FinenessCode: String,
                               val FinenessName : String,val GoldPrice: Double,val Gram: Double,val ImageUrl : String,val LineId : String,
                               val LineNote: String,val LineStatus: String,val LineStatusName: String,val LineTotal: Double,
                               val RecoveryFee: Double, val LossRate: Double,var localSelect : Boolean,val DocEntry:String,val DocNum:String)
