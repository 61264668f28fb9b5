// Stand-in for the support library's contact helper: an e-mail to the VIP address with an active
// purchase, else to the plain one.
package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import premium.PremiumManager;

public final class SupportContact {
    public static void sendEmail(Activity activity, String email, String vipEmail) {
        String to = PremiumManager.Companion.getInstance().hasActivePurchase() ? vipEmail : email;
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)));
    }
}
