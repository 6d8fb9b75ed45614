/*
 * Stand-in for the Facebook Audience Network ad service: no network and no ad. Only the members
 * that this app calls are here.
 */
package com.facebook.ads;

/** Anything that loads an ad. */
public interface Ad {
}
