/*
 * Stand-in for the Facebook Audience Network ad service: no network and no ad. Only the members
 * that this app calls are here.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
