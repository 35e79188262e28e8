/*
 * Sends a Bitmap as an OkHttp request body by compressing it to JPEG at quality 100 directly into
 * the sink while the request is written, so no byte array is held in between. Each write
 * compresses the bitmap again.
 */
package app.network;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class BitmapRequestBody extends RequestBody {
    public final MediaType contentType;

    public final Bitmap bitmap;


    public BitmapRequestBody(MediaType contentType, Bitmap bitmap) {
        // Rejects a null bitmap here rather than later, when writeTo runs during the request.
        if (bitmap == null) {
            throw new NullPointerException("bitmap == null");
        }
        this.contentType = contentType;
        this.bitmap = bitmap;
    }

    @Override
    public long contentLength() {
        // A length of -1 tells OkHttp the size is unknown, so the body is streamed without a
        // Content-Length header.
        return -1; // Unknown.
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, sink.outputStream());
    }
}
