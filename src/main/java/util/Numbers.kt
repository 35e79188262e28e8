@file:JvmName("NumberUtil")

package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额、克重的显示格式：两位小数，四舍五入，不分组。
 * 例如 1234.5 显示为 "1234.50"，0.3 显示为 "0.30"。
 */
fun Double.formatMoney(): String = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * 四舍五入保留两位小数，例如 12.345 得 12.35。
 */
fun Double.roundMoney(): Double = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()

/**
 * 浮点数 +，按十进制计算：add2(0.1, 0.2) 得 0.3。
 */
fun add2(value: Double, other: Double): Double =
    BigDecimal.valueOf(value).add(BigDecimal.valueOf(other)).toDouble()

/**
 * 浮点数 -，按十进制计算：subtract2(0.3, 0.1) 得 0.2。
 */
fun subtract2(value: Double, other: Double): Double =
    BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(other)).toDouble()

/**
 * 浮点数 ×，按十进制计算；other 可以是件数（Int）或小数：multiply2(199.0, 3) 得 597.0。
 */
fun multiply2(value: Double, other: Number): Double =
    BigDecimal.valueOf(value).multiply(BigDecimal(other.toString())).toDouble()
