// Stand-in for the ad service's banner: an empty view, as no ads are served here.
package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PhShimmerBannerAdView extends View {
    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
