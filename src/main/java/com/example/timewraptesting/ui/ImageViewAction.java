package com.example.timewraptesting.ui;

import functions.Callback;

import lang.UnitValue;

import runtime.LambdaBase;

/**
 * Holds the activity so that the static handleAction can run against it when the callback fires.
 */
public final class ImageViewAction extends LambdaBase implements Callback {
    public final ImageViewActivity activity;

    @Override
    public final Object invoke() {
        ImageViewActivity.handleAction(activity);
        return UnitValue.INSTANCE;
    }

    public ImageViewAction(ImageViewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
