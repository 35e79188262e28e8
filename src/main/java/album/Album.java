package album;

import android.database.Cursor;

/**
 * One row of the album list: a MediaStore bucket, or the row of all images (id {@link #ALL_ID}).
 */
public final class Album {
    public static final String ALL_ID = "-1";

    public static final String COLUMN_ID = "album_id";
    public static final String COLUMN_NAME = "album_name";
    public static final String COLUMN_COVER = "album_cover";
    public static final String COLUMN_COUNT = "album_count";

    public final String id;
    public final String displayName;
    /** content uri of the newest image */
    public final String coverUri;
    public final int count;

    public Album(String id, String displayName, String coverUri, int count) {
        this.id = id;
        this.displayName = displayName;
        this.coverUri = coverUri;
        this.count = count;
    }

    /** The album at the cursor's current row (a cursor of {@link AlbumCursorLoaderFactory}). */
    public static Album valueOf(Cursor cursor) {
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COVER)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ALL_ID.equals(id);
    }
}
