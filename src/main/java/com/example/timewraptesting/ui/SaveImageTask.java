package com.example.timewraptesting.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the shared result bitmap as a new picture in the device's Pictures; the job's result is
 * the new picture's uri. With no bitmap the save fails.
 */
public final class SaveImageTask extends Lambda implements Function0 {
    public final ResultActivity activity;

    @Override
    public final Object invoke() {
        Bitmap bitmap = activity.viewModel$delegate.resultBitmap;
        if (bitmap == null) {
            throw new IllegalStateException("No photo to save");
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "scan_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return uri;
    }

    public SaveImageTask(ResultActivity activity, Object continuation) {
        super(2);
        this.activity = activity;
    }
}
