/*
 * Performs Double arithmetic through BigDecimal values built from each number's string form, so
 * 0.1 plusFloat 0.2 yields 0.3 instead of 0.30000000000000004.
 */
package com.garravio.util

import java.math.BigDecimal

/**
 * 浮点数 +
 */
infix fun Double.plusFloat(value: Double): Double {
    return this.toBigDecimal().add(value.toBigDecimal()).toDouble()
}

/**
 * 浮点数 -
 */
infix fun Double.minusFloat(value: Double): Double {
    return this.toBigDecimal().subtract(value.toBigDecimal()).toDouble()
}

/**
 * 浮点数 *
 */
infix fun Double.multiplyFloat(value: Double): Double {
    return this.toBigDecimal().multiply(value.toBigDecimal()).toDouble()
}

fun Double.divFloat(value: Double): Double {
    // Without a scale, a non-terminating quotient such as 1.0 divFloat 3.0 throws
    // ArithmeticException.
    return this.toBigDecimal().divide(value.toBigDecimal()).toDouble()
}

fun Double.divFloat(value: Double, scale: Int, roundingMode: Int): Double {
    return this.toBigDecimal().divide(value.toBigDecimal(), scale, roundingMode).toDouble()
}

fun Number.toBigDecimal(): BigDecimal {
    // Using the string form keeps 0.1 as exactly 0.1.
    return BigDecimal(this.toString())
}
