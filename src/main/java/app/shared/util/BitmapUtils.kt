package app.shared.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Bitmap helpers for uploads.
 */
object BitmapUtils {

    /**
     * Decodes the image at [path], a file path or a content uri (what the image picker returns),
     * sampled down so that neither side exceeds [maxSize] pixels.
     */
    @JvmStatic
    fun compressImage(context: Context, path: String, maxSize: Int): Bitmap {
        val decode = { options: BitmapFactory.Options ->
            if (path.startsWith("content:")) {
                context.contentResolver.openInputStream(Uri.parse(path)).use { BitmapFactory.decodeStream(it, null, options) }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        }
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        decode(bounds)
        var sample = 1
        while (maxSize > 0 && (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize)) {
            sample *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        return decode(options)!!
    }
}
