// Stand-in for the ad service's interstitial (obfuscated name): no ad is shown, the callback runs at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import functions.Callback;

public final class oo0 {
    public static void e(Activity activity, Callback callback) {
        callback.invoke();
    }
}
