/*
 * Builds the image list for a directory path passed in the "item" argument by walking it
 * recursively and keeping every readable file with a jpeg, jpg, gif, bmp or png extension.
 */
package com.talvonia.shop_tablet.ui

import android.net.Uri
import android.text.TextUtils
import java.io.File

internal class PathImageListFragment : ImageListFragment() {
    override fun asyncLoadImage(): List<Uri> {
        val item = arguments?.getString("item")
        // A missing or empty argument gives an empty list instead of touching the file system.
        return if (TextUtils.isEmpty(item))emptyList()
        else findImage(File(item))
    }

    private fun findImage(directoryFile: File): List<Uri> {
        val list = arrayListOf<Uri>()
        // listFiles returns null for a non-directory or an I/O error, which leaves the list empty.
        directoryFile.listFiles()?.let{
            for (item in it) {
                if (item.canRead()) {
                    // Both branches insert at index 0, so entries end up in reverse of the
                    // listFiles order.
                    if (item.isDirectory) list.addAll(0, findImage(item))
                    else if (item.isFile&&isImage(item)){
                        list.add(0,Uri.fromFile(item))
                    }
                }
            }
        }

        return list
    }

    private fun isImage(file: File): Boolean {
        var isImage = false
        val name = file.name
        val last_dot = name.lastIndexOf('.')
        // The dot must be at index 2 or later, so "ab.png" passes but "a.png" does not; extensions
        // are matched ignoring case.
        if (last_dot > 1) {
            val temp = name.substring(last_dot+1)
            if ("jpeg".equals(temp,true))isImage=true
            else if ("jpg".equals(temp,true))isImage=true
            else if ("gif".equals(temp,true))isImage=true
            else if ("bmp".equals(temp,true))isImage=true
            else if ("png".equals(temp,true))isImage=true
        }
        return isImage
    }
}
