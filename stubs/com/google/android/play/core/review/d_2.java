// Stand-in for the store's in-app review prompt (obfuscated name): there is no store here, so no prompt.
package com.google.android.play.core.review;

import android.app.Activity;

public final class d_2 {
    public static void p(Activity activity) {
    }
}
