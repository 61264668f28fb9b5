/*
 * Runs when the save job ends, with the job's exception or null, and turns savedUri into either
 * the viewer or an error toast.
 */
package com.example.timewraptesting.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.timewarpscan.warpscan.facescanner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * On the main thread, opens ImageViewActivity on the saved picture, or shows a toast when the save
 * failed.
 */
public final class SaveImageCompletion extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ResultActivity activity;

    @Override
    public final Unit invoke(Throwable cause) {
        // Read before posting, on the thread that ends the job.
        Uri saved = activity.viewModel.savedUri;
        // startActivity and Toast are called on the main thread; the tests idle the main looper to
        // run this.
        activity.runOnUiThread(() -> {
            // cause alone is not enough, because SaveImageTask also ends normally with no bitmap
            // or after a failed write, leaving savedUri null.
            if (cause == null && saved != null) {
                activity.startActivity(new Intent(activity, ImageViewActivity.class).setData(saved));
            } else {
                Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            }
        });
        return Unit.INSTANCE;
    }

    public SaveImageCompletion(ResultActivity activity) {
        // Arity 1, matching Function1.
        super(1);
        this.activity = activity;
    }
}
