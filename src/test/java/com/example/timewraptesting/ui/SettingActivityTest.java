/*
 * Checks each settings row by the intent it starts, and checks that the purchase state changes the
 * screen, resetting the shared purchase flag after every test.
 */
package com.example.timewraptesting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.timewarpscan.warpscan.facescanner.R;

import premium.PremiumManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The store address for this package, which RateAppClickListener builds and the share text
     * extends.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.timewarpscan.warpscan.facescanner";

    /**
     * The controller is kept so that a test can pause and resume the same screen.
     */
    private final ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
    private final SettingActivity settings = controller.get();

    @After
    public void endPurchase() {
        PremiumManager.Companion.getInstance().setActivePurchase(false);
    }

    /**
     * Clicks a row and takes the intent it started, or null if none.
     */
    private static Intent click(SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void customerSupportMailsTheAddressForThePurchase() {
        Intent mail = click(settings, R.id.ccSettingCustomerSupport);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + settings.getString(R.string.support_email), mail.getDataString());
        // The VIP address is checked on a screen opened after the flag is set.
        PremiumManager.Companion.getInstance().setActivePurchase(true);
        SettingActivity vip = ResultActivityTest.open(SettingActivity.class, null);
        assertEquals("mailto:" + settings.getString(R.string.vip_support_email), click(vip, R.id.ccSettingCustomerSupport).getDataString());
    }

    @Test
    public void shareOffersTheStorePage() {
        Intent chooser = click(settings, R.id.ccSettingShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text is the store address plus a referrer whose value is the URL-encoded
        // utm_source=share_my_app.
        assertEquals(STORE_PAGE + "&referrer=utm_source%3Dshare_my_app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratePrivacyAndTermsOpenTheirPages() {
        assertEquals(STORE_PAGE, click(settings, R.id.ccSettingRateApp).getDataString());
        assertEquals(settings.getString(R.string.privacy_policy_url), click(settings, R.id.ccSettingPrivacyPolicy).getDataString());
        Intent terms = click(settings, R.id.ccSettingTermsAndConditions);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(settings.getString(R.string.terms_url), terms.getDataString());
    }

    @Test
    public void resumeShowsRemoveAdsAndLabelByPurchase() {
        TextView label = settings.findViewById(R.id.tvCustomerSupport);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ccSettingRemoveAds).getVisibility());
        assertEquals(settings.getString(R.string.customer_support), label.getText());
        PremiumManager.Companion.getInstance().setActivePurchase(true);
        // Pausing and resuming the same screen is enough for the row and the label to follow the
        // new flag.
        controller.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.ccSettingRemoveAds).getVisibility());
        assertEquals(settings.getString(R.string.vip_customer_support), label.getText());
    }

    @Test
    public void toolbarBackFinishes() {
        settings.findViewById(R.id.ivBackPressToolbar).performClick();
        assertTrue(settings.isFinishing());
    }
}
