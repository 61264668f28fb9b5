package com.example.timewraptesting.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.timewarpscan.warpscan.facescanner.R;

import java.util.function.Consumer;

import kotlin.jvm.internal.Lambda;

/**
 * On the main thread, opens ImageViewActivity on the saved picture, or shows a toast when the save
 * failed.
 */
public final class SaveImageCompletion extends Lambda implements Consumer<Object> {
    public final ResultActivity activity;

    @Override
    public final void accept(Object outcome) {
        activity.runOnUiThread(() -> {
            if (outcome instanceof Uri) {
                activity.startActivity(new Intent(activity, ImageViewActivity.class).setData((Uri) outcome));
            } else {
                Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public SaveImageCompletion(ResultActivity activity) {
        super(1);
        this.activity = activity;
    }
}
