// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): paid-event listener; see README.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue adValue);
}
