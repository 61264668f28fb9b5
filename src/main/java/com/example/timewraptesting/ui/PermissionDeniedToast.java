/*
 * Kotlin no-argument function bound to a HomeActivity; each invocation shows a short toast with
 * the permissions_not_granted string, read through that activity, and returns Unit.
 */
package com.example.timewraptesting.ui;

import android.widget.Toast;

import com.timewarpscan.warpscan.facescanner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedToast extends Lambda implements Function0 {
    public final HomeActivity activity;

    @Override
    public final Object invoke() {
        Toast.makeText(activity, activity.getString(R.string.permissions_not_granted), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public PermissionDeniedToast(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
