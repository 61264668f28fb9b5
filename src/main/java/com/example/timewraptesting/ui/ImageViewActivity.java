/*
 * Shows the picture whose content uri arrives as the intent data, and sends both back paths into
 * onBackPress.
 */
package com.example.timewraptesting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.oo0;
import com.timewarpscan.warpscan.facescanner.R;

import base.BaseActivity;

import bindings.IncludedToolbarBinding;

import kotlin.Unit;

import listeners.DebouncedClickListener;

/**
 * Shows the saved picture; leaving goes through the interstitial to a new HomeActivity.
 */
public final class ImageViewActivity extends BaseActivity {
    /**
     * Starts a fresh HomeActivity, then finishes this screen.
     */
    public static void handleAction(ImageViewActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public final void onBackPress() {
        // Replaces the default finish: the activity and an ImageViewAction are handed to oo0.e,
        // and the tests expect back to start HomeActivity and finish this screen.
        oo0.e(this, new ImageViewAction(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        IncludedToolbarBinding toolbar = IncludedToolbarBinding.bind(findViewById(R.id.includedToolbar));
        // Toolbar back takes the same path as the system back key.
        toolbar.ivBackPressToolbar.setOnClickListener(new DebouncedClickListener(1200L, () -> {
            onBackPress();
            return Unit.INSTANCE;
        }));
        ((ImageView) findViewById(R.id.iv)).setImageURI(getIntent().getData());
    }
}
