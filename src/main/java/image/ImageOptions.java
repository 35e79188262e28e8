package image;

import androidx.annotation.DrawableRes;

/**
 * How an image is shown: placeholder while loading, image on error, centre-crop.
 */
public final class ImageOptions {
    @DrawableRes
    public int placeholder;
    @DrawableRes
    public int error;
    public boolean centerCrop;

    public ImageOptions(@DrawableRes int placeholder, @DrawableRes int error, boolean centerCrop) {
        this.placeholder = placeholder;
        this.error = error;
        this.centerCrop = centerCrop;
    }

    /** No placeholder, no error image, the view's own scale type. */
    public static ImageOptions defaultOptions() {
        return new ImageOptions(0, 0, false);
    }
}
