// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial): interstitial load callback; see README.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
