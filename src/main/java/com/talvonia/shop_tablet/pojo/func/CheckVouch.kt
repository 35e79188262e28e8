package com.talvonia.shop_tablet.pojo.func

/**
 * All properties are non-null with no defaults, so each must be supplied; amounts are Double,
 * while MYID and Number are Int.
 */
data class CheckVouch (val CreateDate:String,
                       val DocDate:String,
                       val DocNum:String,
                       val DocStatus:String,
                       val DocTotal:Double,
                       val GramTotal:Double,
                       val GramTotalNew:Double,
                       val GuideName:String,
                       val ItemName:String,
                       val ItypeName:String,
                       val LineTotalNew:Double,
                       val MYID:Int,
                       val Number:Int)
