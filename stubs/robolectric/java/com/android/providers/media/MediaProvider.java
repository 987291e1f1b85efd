package com.android.providers.media;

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
import java.util.List;

/**
 * Stand-in for the device's media store (authority "media"), which answers for the image a user
 * picks in the gallery: each image given to add() is content://media/external/images/media/N,
 * whose query answers its file path (_data) and orientation 0, and whose file opens for reading.
 */
public class MediaProvider extends ContentProvider {
    private static final List<File> images = new ArrayList<>();

    /** Puts an image file in the gallery and gives its content URI, as a picker hands it back. */
    public static synchronized Uri add(File image) {
        images.add(image);
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(images.size()));
    }

    private static synchronized File image(Uri uri) {
        int n = Integer.parseInt(uri.getLastPathSegment());
        return n >= 1 && n <= images.size() ? images.get(n - 1) : null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = image(uri);
        if (file == null) {
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = columns[i].equals(MediaStore.Images.Media.DATA) ? file.getAbsolutePath() : 0;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = image(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Answers the same type for every URI, including ones it does not hold.
     */
    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * Stores nothing and answers null, where the platform media store adds a row and returns its
     * URI.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
