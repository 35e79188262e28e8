/*
 * Gets Glide's request manager for a context and casts it to GlideRequests for callers.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideLoader {

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
