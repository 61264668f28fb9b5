/*
 * A screen with no layout that only runs the capture request and passes its photo on to the result
 * screen.
 */
package com.example.timewraptesting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import base.BaseActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

import viewmodel.ScanViewModel;

/**
 * Has the device's camera take a photo, hands it to ResultActivity through the shared
 * ScanViewModel and finishes; when cancelled it only finishes.
 */
public final class CameraScanActivity extends BaseActivity {
    /**
     * Matched in onActivityResult so that the result of another request is not taken as a photo.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started at once from onCreate; the capture app's answer comes back to onActivityResult
        // below.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output uri set, the capture app returns only a small bitmap in the "data" extra,
        // so both the OK code and the data must be present.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null) {
            ScanViewModel viewModel = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null);
            // Passed through the shared singleton rather than the intent, and ResultActivity reads
            // it from there.
            viewModel.resultBitmap = data.getParcelableExtra("data");
            startActivity(new Intent(this, ResultActivity.class));
        }
        // Runs in every case, so this empty screen is not left on the back stack after either a
        // photo or a cancel.
        finish();
    }
}
