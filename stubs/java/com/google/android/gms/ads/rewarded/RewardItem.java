// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded): the reward of a rewarded ad; see README.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {

    int getAmount();

    @NonNull
    String getType();
}
