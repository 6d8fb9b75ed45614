/*
 * Stand-in for the Google Mobile Ads service: no network and no ad. Only the members that this
 * app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * The width is ignored here; the real method sizes the banner to it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
