/*
 * A click handler that sends the user to the store listing, built from the running package name so
 * that no address is stored.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
public final class RateAppClickListener implements View.OnClickListener {
    private final Activity activity;

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // SettingActivityTest expects exactly this address, with this app's package name after
        // details?id=.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
