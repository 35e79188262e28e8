/*
 * Formats figures as plain text; decimals get two places, rounded half up.
 */
package app.shared.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Report figures.
 */
object NumberUtils {

    /** Two decimals, half up. */
    fun formatDecimal(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * valueOf keeps the double's decimal text, so 2.675 becomes 2.68.
     */
    fun formatDouble(value: Double): String = formatDecimal(BigDecimal.valueOf(value))

    fun formatInt(value: Int): String = value.toString()
}
