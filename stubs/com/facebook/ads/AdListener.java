/*
 * Stand-in for the Facebook Audience Network ad service: no network and no ad. Only the members
 * that this app calls are here.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
