package app.shared.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Bitmap helpers for uploads.
 */
object BitmapUtils {

    /** Decodes the image file at [path], sampled down so that neither side exceeds [maxSize] pixels. */
    @JvmStatic
    fun compressImage(context: Context, path: String, maxSize: Int): Bitmap {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxSize > 0 && (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize)) {
            sample *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }
}
