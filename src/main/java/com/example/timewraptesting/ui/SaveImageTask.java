/*
 * The body of the save coroutine: it runs from start to end in one call, never suspends, and
 * reports its outcome only through savedUri, which SaveImageCompletion then reads.
 */
package com.example.timewraptesting.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.ScanViewModel;

/**
 * Saves the shared result bitmap as a new picture in the device's Pictures and keeps its uri in
 * the view model; with no bitmap, or when the write fails, no uri is kept.
 */
public final class SaveImageTask extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResultActivity activity;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ScanViewModel viewModel = activity.viewModel;
        // Cleared first so that a uri from an earlier save cannot be taken as this save's result.
        viewModel.savedUri = null;
        Bitmap bitmap = viewModel.resultBitmap;
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds keeps the names apart: scan_, then that number, then
        // .png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "scan_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore honours RELATIVE_PATH only from Android 10 on.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = activity.getContentResolver();
        // insert gives null when the row cannot be made; nothing is then written, and savedUri
        // stays null.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Set only after compress returns, so a thrown IOException leaves savedUri null.
            viewModel.savedUri = uri;
        } catch (IOException e) {
            // Logged and not rethrown: the job still ends normally, and the null savedUri is the
            // only sign of failure.
            Log.e("SaveImageTask", "Saving the photo failed", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2, matching Function2; the continuation is not kept.
     */
    public SaveImageTask(ResultActivity activity, Continuation<? super SaveImageTask> continuation) {
        super(2);
        this.activity = activity;
    }
}
