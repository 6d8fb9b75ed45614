/*
 * The interstitial field stays null until requestIntrestial_handler runs, and showInterstitial
 * checks for that, so it may be called at any time. Each request call replaces the field with a
 * new ad built from the placement id in the fb_interstial string resource, then starts loading it.
 * The listener only logs a failed load.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;

/**
 * Loads a Facebook interstitial and shows it later, only if it loaded.
 */
public class AdRequestHandler_Fb {

    InterstitialAd interstitialAd;

    /**
     * DisplayImage's form of the call; the interstitial needs only the context that
     * requestIntrestial_handler is given.
     */
    public AdRequestHandler_Fb(Context context, Activity activity) {
    }

    public void requestIntrestial_handler(Context context) {
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged, so isAdLoaded stays false and a later
                // showInterstitial skips the ad.
                Log.i("AdRequestHandler_Fb", "Interstitial not loaded: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
