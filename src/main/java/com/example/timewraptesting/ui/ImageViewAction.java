/*
 * Wraps an ImageViewActivity as a no-argument Kotlin function; each invocation passes that
 * activity to the static ImageViewActivity.handleAction and returns Unit.
 */
package com.example.timewraptesting.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewAction extends Lambda implements Function0 {
    public final ImageViewActivity activity;

    @Override
    public final Object invoke() {
        ImageViewActivity.handleAction(activity);
        return Unit.INSTANCE;
    }

    public ImageViewAction(ImageViewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
