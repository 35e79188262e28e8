package app.shared.util

import android.os.Environment
import com.talvonia.shop_tablet.App
import java.io.File

/**
 * Where the app keeps its own files.
 */
object PathUtils {

    /** A file of the app's pictures folder (its files folder when there is no external storage). */
    @JvmStatic
    fun resolvePath(fileName: String): String {
        val dir = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: App.instance.filesDir
        return File(dir, fileName).absolutePath
    }
}
