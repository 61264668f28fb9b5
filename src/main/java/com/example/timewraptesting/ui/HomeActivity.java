/*
 * Wires the scan and settings buttons, each debounced; scan asks for the camera permission when it
 * is missing, and the answer arrives in onRequestPermissionsResult, which goes on to the camera or
 * to a toast.
 */
package com.example.timewraptesting.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.timewarpscan.warpscan.facescanner.R;

import base.BaseActivity;

import kotlin.Unit;

import listeners.DebouncedClickListener;

/**
 * The launcher: scan, behind the camera permission, and settings.
 */
public final class HomeActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The 1200 ms window stops a double tap from opening two camera screens or asking twice.
        findViewById(R.id.btnScan).setOnClickListener(new DebouncedClickListener(1200L, () -> {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                new OpenCameraScanAction(this).invoke();
            } else {
                // Request code 0 is not checked later, so any permission answer that reaches this
                // screen is taken as the camera answer.
                requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
            }
            // Unit is returned because DebouncedClickListener takes a Kotlin Function0.
            return Unit.INSTANCE;
        }));
        findViewById(R.id.btnSettings).setOnClickListener(new DebouncedClickListener(1200L, () -> {
            startActivity(new Intent(this, SettingActivity.class));
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry matters because one permission was asked; an empty array, which the
        // system gives when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new OpenCameraScanAction(this).invoke();
        } else {
            new PermissionDeniedToast(this).invoke();
        }
    }
}
