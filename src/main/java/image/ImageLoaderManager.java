/*
 * Loads url into an ImageView through Glide, turning an ImageOptions into Glide RequestOptions. A
 * zero placeholder or error resource id means none is set, and centre-crop is applied only when
 * asked. pauseRequests and resumeRequests forward to Glide's request manager for the given
 * context.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads images from urls into ImageViews (Glide).
 */
public final class ImageLoaderManager {

    /**
     * Created eagerly when the class loads. The instance holds no state.
     */
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void displayImage(@NonNull ImageView imageView, @Nullable String url) {
        displayImage(imageView, url, ImageOptions.defaultOptions());
    }

    public void displayImage(@NonNull ImageView imageView, @Nullable String url, @NonNull ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        // Zero is ImageOptions' "none". For example, defaultOptions (0, 0, false) skips all three
        // setters and leaves plain RequestOptions.
        if (options.placeholder != 0) requestOptions = requestOptions.placeholder(options.placeholder);
        if (options.error != 0) requestOptions = requestOptions.error(options.error);
        if (options.centerCrop) requestOptions = requestOptions.centerCrop();
        // Glide.with on the view's context ties the request to that context's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // into(imageView) replaces any earlier Glide request on the same view, so a recycled list
        // item does not show a stale image.
        request.apply(requestOptions).into(imageView);
    }

    /** Stops starting new loads, e.g. while a list scrolls. */
    public void pauseRequests(@NonNull Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(@NonNull Context context) {
        Glide.with(context).resumeRequests();
    }
}
