/*
 * Names the MediaStore Files table of the external volume and the columns read from it; that table
 * holds all media, so a query on it must filter on media type.
 */
package album;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * The MediaStore table and columns the image picker reads.
 */
public final class MediaQuery {
    public static final Uri URI = MediaStore.Files.getContentUri("external");

    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    private MediaQuery() {
    }
}
