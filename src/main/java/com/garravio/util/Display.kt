/*
 * Returns a view's screen position as an array: x, then y.
 */
package com.garravio.util

import android.view.View

fun View.locationOnScreen(): IntArray = IntArray(2).also { getLocationOnScreen(it) }
