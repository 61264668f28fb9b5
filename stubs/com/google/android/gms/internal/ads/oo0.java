// Stand-in for the ad service's interstitial (obfuscated name): no ad is shown, the callback runs at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class oo0 {
    public static void e(Activity activity, Function0 callback) {
        callback.invoke();
    }
}
