package com.talvonia.shop_tablet.pojo.func

/**
 * Unlike Deposit2 this is not Serializable, and RateDes may be null.
 */
data class Fineness(
    val CurrentPrice: Double,
    val FinenessCode: String,
    val FinenessName: String,
    val Rate: Double,
    val RateDes: Any?,
    val RateEdit: String
)
