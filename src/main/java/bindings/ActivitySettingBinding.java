/*
 * Holds the settings screen's views as they are given to the constructor: the root, one clickable
 * row per setting, the shared toolbar and the support label.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySettingBinding {
    public final ConstraintLayout root;
    /**
     * SettingActivityTest expects a click here to start a mail intent to the support address, or
     * to the VIP address once a purchase is active.
     */
    public final ConstraintLayout ccSettingCustomerSupport;
    public final ConstraintLayout ccSettingPrivacyPolicy;
    public final ConstraintLayout ccSettingRateApp;
    /**
     * The tests expect this row to be visible without a purchase and gone after one, once the
     * screen resumes.
     */
    public final ConstraintLayout ccSettingRemoveAds;
    public final ConstraintLayout ccSettingShare;
    public final ConstraintLayout ccSettingTermsAndConditions;
    public final IncludedToolbarBinding includedToolbar;
    /**
     * Its text switches between the customer_support and vip_customer_support strings in the same
     * way.
     */
    public final TextView tvCustomerSupport;

    public ActivitySettingBinding(ConstraintLayout root, ConstraintLayout ccSettingCustomerSupport,
            ConstraintLayout ccSettingPrivacyPolicy, ConstraintLayout ccSettingRateApp,
            ConstraintLayout ccSettingRemoveAds, ConstraintLayout ccSettingShare,
            ConstraintLayout ccSettingTermsAndConditions, IncludedToolbarBinding includedToolbar,
            TextView tvCustomerSupport) {
        this.root = root;
        this.ccSettingCustomerSupport = ccSettingCustomerSupport;
        this.ccSettingPrivacyPolicy = ccSettingPrivacyPolicy;
        this.ccSettingRateApp = ccSettingRateApp;
        this.ccSettingRemoveAds = ccSettingRemoveAds;
        this.ccSettingShare = ccSettingShare;
        this.ccSettingTermsAndConditions = ccSettingTermsAndConditions;
        this.includedToolbar = includedToolbar;
        this.tvCustomerSupport = tvCustomerSupport;
    }
}
