// Stand-in for the AdMob SDK (an ad service, not rebuilt).
package com.google.ads;

/**
 * Carries no options here, unlike AdMob's, which holds keywords and test devices.
 */
public class AdRequest {
}
