package com.talvonia.entity

/**
 * 金价
 */
class GoldPrice(
        val GoldName: String,
        val CurrentPrice: Double
)
