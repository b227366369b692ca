// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): reward listener of a rewarded ad; see README.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem rewardItem);
}
