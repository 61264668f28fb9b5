/*
 * A click handler that starts a view intent for the terms address kept in the string resources.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.timewarpscan.warpscan.facescanner.R;

/**
 * Opens the terms and conditions web page.
 */
public final class TermsClickListener implements View.OnClickListener {
    private final Activity activity;

    public TermsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The string is resolved at click time against the activity's resources, so it follows the
        // current configuration.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_url))));
    }
}
