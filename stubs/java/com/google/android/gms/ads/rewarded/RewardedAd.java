// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded): loads succeed, show runs the callbacks and grants the reward; see README.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A stand-in ad has no creative and earns nothing: show reports it shown, counts an impression
 * (with a paid event of value 0), grants the reward, and then reports it dismissed, each on the
 * main thread.
 */
public final class RewardedAd {

    private static final String TAG = "Ads";
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_TYPE = "reward";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull RewardedAdLoadCallback loadCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Any non-empty ad unit id loads here, with no request made and the context and AdRequest
        // unused; the real SDK requests an ad over the network, and a load can fail, for example
        // when no ad is available.
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(1, "Invalid request: missing ad unit ID.", ERROR_DOMAIN)));
            return;
        }
        Log.d(TAG, "rewarded ad loaded for " + adUnitId);
        handler.post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        if (shown) {
            mainHandler.post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", ERROR_DOMAIN));
                }
            });
            return;
        }
        shown = true;
        Log.d(TAG, "rewarded ad " + adUnitId + " shown over " + activity.getClass().getSimpleName());
        mainHandler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            callback = fullScreenContentCallback;
            if (callback != null) callback.onAdImpression();
            OnPaidEventListener paidListener = onPaidEventListener;
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
            // The reward is always 1 of type reward here; the real SDK gives the amount and type
            // set for the ad unit.
            onUserEarnedRewardListener.onUserEarnedReward(new Reward(REWARD_AMOUNT, REWARD_TYPE));
            mainHandler.post(() -> {
                FullScreenContentCallback last = fullScreenContentCallback;
                if (last != null) last.onAdDismissedFullScreenContent();
            });
        });
    }

    private static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @NonNull
        @Override
        public String getType() {
            return type;
        }
    }
}
