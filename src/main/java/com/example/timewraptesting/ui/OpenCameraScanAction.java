package com.example.timewraptesting.ui;

import android.app.Activity;
import android.content.Intent;

import functions.Callback;

import lang.UnitValue;

import runtime.LambdaBase;

/**
 * Opens CameraScanActivity from HomeActivity with a fade transition.
 */
public final class OpenCameraScanAction extends LambdaBase implements Callback {
    public final HomeActivity activity;

    @Override
    public final Object invoke() {
        Activity host = this.activity;
        host.startActivity(new Intent(host, CameraScanActivity.class));
        // Must follow startActivity directly to apply to this transition.
        host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return UnitValue.INSTANCE;
    }

    public OpenCameraScanAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
