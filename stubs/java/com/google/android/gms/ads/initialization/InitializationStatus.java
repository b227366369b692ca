// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization): the status MobileAds reports; see README.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
