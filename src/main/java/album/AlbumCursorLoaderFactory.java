/*
 * Turns the MediaStore image rows into album rows. The CursorLoader queries non-empty images
 * newest first, and loadInBackground folds them on the loader thread into a MatrixCursor: the
 * all-images row comes first, then one row per bucket, each bucket taking its newest image as
 * cover. For example, images A1, B1, A2 in that order give the all row with count 3 and cover A1,
 * then bucket A with 2 and cover A1, then bucket B with 1 and cover B1.
 */
package album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the albums: the row of all images first, then one row per bucket, newest first.
 */
public final class AlbumCursorLoaderFactory {

    private AlbumCursorLoaderFactory() {
    }

    public static Loader<Cursor> createLoader(Context context) {
        return new AlbumCursorLoader(context);
    }

    static final class AlbumCursorLoader extends CursorLoader {
        AlbumCursorLoader(Context context) {
            // Only image rows with a size above 0 are kept; sorting by DATE_TAKEN descending is
            // what makes the first row met in each bucket its cover.
            super(context, MediaQuery.URI, MediaQuery.PROJECTION,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0",
                    new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)},
                    MediaStore.MediaColumns.DATE_TAKEN + " DESC");
        }

        @Override
        public Cursor loadInBackground() {
            Cursor images = super.loadInBackground();
            MatrixCursor albums = new MatrixCursor(new String[]{
                    Album.COLUMN_ID, Album.COLUMN_NAME, Album.COLUMN_COVER, Album.COLUMN_COUNT});
            // With no cursor the result has the columns but no rows, not even the all-images row.
            if (images == null) return albums;
            // Insertion order keeps the buckets in the order their newest image was met.
            Map<String, Object[]> buckets = new LinkedHashMap<>();
            String allCover = null;
            int total = 0;
            try {
                int idColumn = images.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                int bucketColumn = images.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                int nameColumn = images.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (images.moveToNext()) {
                    String cover = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            images.getLong(idColumn)).toString();
                    if (allCover == null) allCover = cover;
                    total++;
                    String bucketId = images.getString(bucketColumn);
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        buckets.put(bucketId, new Object[]{bucketId, images.getString(nameColumn), cover, 1});
                    } else {
                        row[3] = (Integer) row[3] + 1;
                    }
                }
            } finally {
                images.close();
            }
            albums.addRow(new Object[]{Album.ALL_ID, "所有图片", allCover, total});
            for (Object[] row : buckets.values()) {
                albums.addRow(row);
            }
            return albums;
        }
    }
}
