/*
 * Kotlin no-argument function bound to a HomeActivity; when invoked it starts CameraScanActivity
 * from that activity and applies the platform fade-in and fade-out animations, returning Unit.
 */
package com.example.timewraptesting.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraScanAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    @Override
    public final Object invoke() {
        activity.startActivity(new Intent(activity, CameraScanActivity.class));
        // Called right after startActivity so the fade pair applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return Unit.INSTANCE;
    }

    public OpenCameraScanAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
