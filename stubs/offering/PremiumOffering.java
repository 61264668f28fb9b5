// Stand-in for the billing service's premium offering screen: no offering can be shown here, the
// call is logged.
package offering;

import android.app.Activity;
import android.util.Log;

public final class PremiumOffering {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void open(Activity activity, String source, int theme) {
            Log.i("PremiumOffering", "No premium offering here; source: " + source);
        }
    }
}
