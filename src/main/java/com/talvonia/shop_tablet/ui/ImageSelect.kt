/*
 * A host implements this to report and update which image Uris are selected.
 */
package com.talvonia.shop_tablet.ui

import android.net.Uri

interface ImageSelect {
    fun isSelect(uri: Uri): Boolean
    fun onImageSelect(uri: Uri)
}
