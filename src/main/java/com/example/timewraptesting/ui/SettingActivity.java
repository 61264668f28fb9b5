/*
 * Settings screen whose rows open a premium offering, a support email, a share sheet, app rating,
 * the privacy policy and the terms. The constructor only prepares a lazy binding; onCreate forces
 * it, sets the toolbar title and back icon, and attaches a click handler to each of the six rows.
 * onResume reads the purchase state from PremiumManager each time the screen returns to the
 * foreground and switches the remove-ads row and the support label to match, so a purchase made on
 * the offering screen shows up on return.
 */
package com.example.timewraptesting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.timewarpscan.warpscan.facescanner.R;

import base.BaseActivity;
import base.PrivacyPolicyClickListener;
import base.RateAppClickListener;
import base.TermsClickListener;

import bindings.ActivitySettingBinding;
import bindings.IncludedToolbarBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listeners.DebouncedClickListener;

import offering.PremiumOffering;

import premium.PremiumManager;

import support.SupportContact;


public final class SettingActivity extends BaseActivity {
    /**
     * Lazy wrapper around SettingBindingInflater; the first getValue inflates activity_setting,
     * and every later read in onCreate and onResume gets that same binding.
     */
    public final Lazy lazyBinding;

    public SettingActivity() {
        // Inflates activity_setting without a parent and verifies twenty-six required children one
        // by one, in a fixed order, before building the binding.
        final class SettingBindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View inflate = SettingActivity.this.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
                // missingId is updated just before each lookup, so at the first null it holds that
                // view's id; for example, a layout lacking ccSettingShare stops the chain with
                // missingId equal to R.id.ccSettingShare, and the exception names it.
                int missingId = R.id.banner;
                // The banner must exist but is not kept in the binding.
                if (ViewBindings.findChildViewById(inflate, R.id.banner) != null) {
                    missingId = R.id.ccSettingCustomerSupport;
                    ConstraintLayout customerSupport = ViewBindings.findChildViewById(inflate, R.id.ccSettingCustomerSupport);
                    if (customerSupport != null) {
                        missingId = R.id.ccSettingPrivacyPolicy;
                        ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(inflate, R.id.ccSettingPrivacyPolicy);
                        if (privacyPolicy != null) {
                            missingId = R.id.ccSettingRateApp;
                            ConstraintLayout rateApp = ViewBindings.findChildViewById(inflate, R.id.ccSettingRateApp);
                            if (rateApp != null) {
                                missingId = R.id.ccSettingRemoveAds;
                                ConstraintLayout removeAds = ViewBindings.findChildViewById(inflate, R.id.ccSettingRemoveAds);
                                if (removeAds != null) {
                                    missingId = R.id.ccSettingShare;
                                    ConstraintLayout share = ViewBindings.findChildViewById(inflate, R.id.ccSettingShare);
                                    if (share != null) {
                                        missingId = R.id.ccSettingTermsAndConditions;
                                        ConstraintLayout termsAndConditions = ViewBindings.findChildViewById(inflate, R.id.ccSettingTermsAndConditions);
                                        if (termsAndConditions != null) {
                                            // The image and text views from here down to textView5
                                            // are checked for presence only; none of them is
                                            // passed to the binding.
                                            missingId = R.id.imageView1;
                                            if (ViewBindings.findChildViewById(inflate, R.id.imageView1) != null) {
                                                missingId = R.id.imageView3;
                                                if (ViewBindings.findChildViewById(inflate, R.id.imageView3) != null) {
                                                    missingId = R.id.imageView4;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.imageView4) != null) {
                                                        missingId = R.id.imageView5;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.imageView5) != null) {
                                                            missingId = R.id.imageView6;
                                                            if (ViewBindings.findChildViewById(inflate, R.id.imageView6) != null) {
                                                                missingId = R.id.imageView7;
                                                                if (ViewBindings.findChildViewById(inflate, R.id.imageView7) != null) {
                                                                    missingId = R.id.includedToolbar;
                                                                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.includedToolbar);
                                                                    if (toolbarView != null) {
                                                                        // The toolbar include is wrapped in its own
                                                                        // IncludedToolbarBinding; onCreate reads its title
                                                                        // and back icon from it.
                                                                        IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
                                                                        missingId = R.id.shapeableImageView;
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView) != null) {
                                                                            missingId = R.id.shapeableImageView1;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView1) != null) {
                                                                                missingId = R.id.shapeableImageView2;
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView2) != null) {
                                                                                    missingId = R.id.shapeableImageView4;
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView4) != null) {
                                                                                        missingId = R.id.shapeableImageView5;
                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView5) != null) {
                                                                                            missingId = R.id.shapeableImageView6;
                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.shapeableImageView6) != null) {
                                                                                                missingId = R.id.textView1;
                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.textView1) != null) {
                                                                                                    missingId = R.id.textView2;
                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.textView2) != null) {
                                                                                                        missingId = R.id.textView3;
                                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.textView3) != null) {
                                                                                                            missingId = R.id.textView4;
                                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.textView4) != null) {
                                                                                                                missingId = R.id.textView5;
                                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.textView5) != null) {
                                                                                                                    missingId = R.id.tvCustomerSupport;
                                                                                                                    TextView tvCustomerSupport = ViewBindings.findChildViewById(inflate, R.id.tvCustomerSupport);
                                                                                                                    if (tvCustomerSupport != null) {
                                                                                                                        // Only the root, the six row containers, the toolbar
                                                                                                                        // binding and tvCustomerSupport are stored; the root
                                                                                                                        // cast requires a ConstraintLayout as the top
                                                                                                                        // element.
                                                                                                                        return new ActivitySettingBinding((ConstraintLayout) inflate, customerSupport, privacyPolicy, rateApp, removeAds, share, termsAndConditions, toolbarBinding, tvCustomerSupport);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the message carries the resource name of
                // the id recorded in missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }

            public SettingBindingInflater() {
                super(0);
            }
        }
        // Nothing is inflated during construction; the first lazyBinding.getValue call, in
        // onCreate, does it.
        this.lazyBinding = LazyKt.lazy(new SettingBindingInflater());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first; this first getValue inflates the layout and installs its root
        // as the content view.
        setContentView(((ActivitySettingBinding) lazyBinding.getValue()).root);
        // The same cached binding as the line above, not a second inflation.
        ActivitySettingBinding binding = (ActivitySettingBinding) lazyBinding.getValue();
        IncludedToolbarBinding includedToolbarBinding = binding.includedToolbar;
        includedToolbarBinding.tvTitle.setText(getString(R.string.settings));
        View ivBackPressToolbar = includedToolbarBinding.ivBackPressToolbar;
        // Each local Function0 class captures the activity through SettingActivity.this, so every
        // listener keeps a reference to this screen.
        final class BackPressAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SettingActivity.this.onBackPress();
                return Unit.INSTANCE;
            }

            public BackPressAction() {
                super(0);
            }
        }
        // The back icon calls the onBackPress inherited from BaseActivity, with 1200L handed to
        // DebouncedClickListener along with the action.
        ivBackPressToolbar.setOnClickListener(new DebouncedClickListener(1200L, new BackPressAction()));
        View removeAds = binding.ccSettingRemoveAds;
        // Remove-ads row: calls PremiumManager's getInstance without using its result, then opens
        // PremiumOffering with this activity, the tag "settings" and -1 as its third argument.
        final class RemoveAdsAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SettingActivity activity = SettingActivity.this;
                if (activity != null) {
                    PremiumManager.Companion.getInstance();
                    PremiumOffering.Companion.open(activity, "settings", -1);
                }
                return Unit.INSTANCE;
            }

            public RemoveAdsAction() {
                super(0);
            }
        }
        removeAds.setOnClickListener(new DebouncedClickListener(1200L, new RemoveAdsAction()));
        // Customer support row: on each click it reads both the support_email and
        // vip_support_email strings and passes them to SupportContact.sendEmail together with this
        // activity.
        View customerSupport = binding.ccSettingCustomerSupport;
        final class CustomerSupportAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SettingActivity activity = SettingActivity.this;
                if (activity != null) {
                    SupportContact.sendEmail(activity, activity.getString(R.string.support_email), activity.getString(R.string.vip_support_email));
                }
                return Unit.INSTANCE;
            }

            public CustomerSupportAction() {
                super(0);
            }
        }
        customerSupport.setOnClickListener(new DebouncedClickListener(1200L, new CustomerSupportAction()));
        View share = binding.ccSettingShare;
        // Share row: builds a plain-text ACTION_SEND intent whose text is a link made from this
        // app's package name plus a referrer query, shows it in a system chooser, then notifies
        // PremiumManager through onExternalAppOpened.
        final class ShareAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context context = SettingActivity.this;
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The package name comes from the context at run time, so the link follows
                    // whatever application id the build uses; the referrer value is already
                    // percent-encoded.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + context.getPackageName()
                                    + "&referrer=utm_source%3Dshare_my_app");
                    intent.setType("text/plain");
                    // A null chooser title leaves the system's default heading;
                    // onExternalAppOpened runs right after startActivity returns, not after the
                    // share completes.
                    context.startActivity(Intent.createChooser(intent, null));
                    PremiumManager.Companion.getInstance().onExternalAppOpened();
                }
                return Unit.INSTANCE;
            }

            public ShareAction() {
                super(0);
            }
        }
        share.setOnClickListener(new DebouncedClickListener(1200L, new ShareAction()));
        // The last three rows use prebuilt listeners from base, each given this activity; unlike
        // the rows above, they are not wrapped in DebouncedClickListener.
        binding.ccSettingRateApp.setOnClickListener(new RateAppClickListener(this));
        binding.ccSettingPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.ccSettingTermsAndConditions.setOnClickListener(new TermsClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just once, so the remove-ads row and the
        // label follow the current purchase state.
        ActivitySettingBinding binding = (ActivitySettingBinding) lazyBinding.getValue();
        // Premium users get no remove-ads entry and see the VIP support label
        Pair<Integer, String> pair;
        if (PremiumManager.Companion.getInstance().hasActivePurchase()) {
            // The hidden row takes no space in the layout.
            pair = new Pair<>(View.GONE, getString(R.string.vip_customer_support));
        } else {
            // The row shows again whenever hasActivePurchase returns false.
            pair = new Pair<>(View.VISIBLE, getString(R.string.customer_support));
        }
        // The Pair's first item is the visibility flag and its second the label text; both come
        // from the same branch, so the row and the label always agree.
        binding.ccSettingRemoveAds.setVisibility(pair.getFirst());
        binding.tvCustomerSupport.setText(pair.getSecond());
    }

}
