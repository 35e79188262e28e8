/*
 * Holds a fragment class and its argument pairs, and builds the Bundle and the fragment only when
 * first read, then reuses both.
 */
package com.talvonia.shop_tablet.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import com.garravio.util.toBundle
import kotlin.LazyThreadSafetyMode

class FragmentBodyLazy(val fragmentClass: Class<out Fragment>,
                       vararg params: Pair<String,Any?> = arrayOf()) {

    val arguments:Bundle by lazy(LazyThreadSafetyMode.NONE) {
        params.toBundle()
    }

    /**
     * newInstance needs a public no-argument constructor. NONE does no locking, so both properties
     * must be read from one thread.
     */
    val instance by lazy(LazyThreadSafetyMode.NONE) {
        fragmentClass.newInstance().apply {
            arguments = this@FragmentBodyLazy.arguments
        }
    }
}
