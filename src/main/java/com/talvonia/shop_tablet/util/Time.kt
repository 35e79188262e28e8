/*
 * Clamps Joda DateTime values to bounds and converts between TextView text, java.util.Date and ISO
 * yyyy-MM-dd strings.
 */
package com.talvonia.shop_tablet.util

import android.text.TextUtils
import android.widget.TextView
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.Date

/**
 * 返回合适的最大日期
 * @param [defDate]当前时间
 * @param [maxDate]最大日期
 */
fun limitedMaxDate(defDate: DateTime, maxDate: DateTime): DateTime {
    return if (defDate.isAfter(maxDate)) {
        maxDate
    } else {
        defDate
    }
}

/**
 * 返回合适的最小日期
 * @param [defDate]当前时间
 * @param [minDate]最小日期
 */
fun limitedMinDate(defDate: DateTime, minDate: DateTime): DateTime {
    // An equal defDate is not after minDate, so minDate is returned for that instant.
    return if (defDate.isAfter(minDate)) {
        defDate
    } else {
        minDate
    }
}

/**
 * 限制时间的范围
 * @param [defDate]当前时间
 * @param [minDate]最小时间
 * @param [maxDate]最大时间
 */
fun limitedDate(defDate: DateTime, minDate: DateTime, maxDate: DateTime): DateTime {
    // The max bound is checked first, so with inverted bounds, values after maxDate give maxDate
    // and all others give minDate.
    if (defDate.isAfter(maxDate)) return maxDate
    if (defDate.isBefore(minDate)) return minDate
    return defDate
}

fun TextView.toDateTime(): DateTime {
    val date = text.toString()
    // Empty text, or text that is not a yyyy-MM-dd date such as "abc", yields the current moment
    // instead of throwing.
    return if (TextUtils.isEmpty(date)) {
        DateTime.now()
    } else {
        try {
            DateTime.parse(date, ISODateTimeFormat.date())
        } catch (e: Exception) {
            DateTime.now()
        }
    }
}

/**
 * Prints the instant's milliseconds in yyyy-MM-dd form using the formatter's default time zone.
 */
fun formatDate_yyyyMMdd(date: Date) = ISODateTimeFormat.date().print(date.time)
