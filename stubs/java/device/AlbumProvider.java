package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's photo album (the media store, authority "media"), for runs under
 * Robolectric, which has none: not the real one. Its images are the image files of a folder
 * (stubs/data/files, or the system property device.album), all in one bucket "相机"; it answers
 * the image queries the image picker makes (newest first) and opens each image by its content uri.
 * Register it with Robolectric.setupContentProvider(AlbumProvider.class, "media").
 */
public final class AlbumProvider extends ContentProvider {
    public static final String BUCKET_ID = "camera";

    private static List<File> images() {
        File folder = new File(System.getProperty("device.album", "stubs/data/files"));
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
        List<File> out = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        out.sort((a, b) -> a.getName().compareTo(b.getName()));
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Every image, or those of the bucket the selection names, as the columns asked for; the last file first. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean byBucket = selection != null && selection.contains(MediaStore.Images.Media.BUCKET_ID);
        if (byBucket && !BUCKET_ID.equals(selectionArgs[1])) return cursor;
        List<File> files = images();
        for (int i = files.size() - 1; i >= 0; i--) {
            File file = files.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case MediaStore.MediaColumns._ID -> row[c] = (long) i + 1;
                    case MediaStore.MediaColumns.DATA -> row[c] = file.getAbsolutePath();
                    case MediaStore.MediaColumns.DISPLAY_NAME -> row[c] = file.getName();
                    case MediaStore.MediaColumns.SIZE -> row[c] = file.length();
                    case MediaStore.MediaColumns.DATE_TAKEN -> row[c] = file.lastModified();
                    case MediaStore.Images.Media.BUCKET_ID -> row[c] = BUCKET_ID;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> row[c] = "相机";
                    default -> row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The image of content://media/external/images/media/ID. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> files = images();
        int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
        if (index < 0 || index >= files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the album stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the album stand-in is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the album stand-in is read-only");
    }
}
