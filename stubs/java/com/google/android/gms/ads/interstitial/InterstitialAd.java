// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial): loads succeed, show runs the callbacks; see README.
package com.google.android.gms.ads.interstitial;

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

/**
 * A stand-in ad has no creative and earns nothing: show reports it shown, counts an impression
 * (with a paid event of value 0), and then reports it dismissed, each on the main thread.
 */
public final class InterstitialAd {

    private static final String TAG = "Ads";
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull InterstitialAdLoadCallback loadCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(1, "Invalid request: missing ad unit ID.", ERROR_DOMAIN)));
            return;
        }
        Log.d(TAG, "interstitial loaded for " + adUnitId);
        // Every load with a non-empty ad unit ID succeeds without any request, unlike the SDK,
        // which fetches an ad and can fail, for example when none is available.
        handler.post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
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

    public void show(@NonNull Activity activity) {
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
        Log.d(TAG, "interstitial " + adUnitId + " shown over " + activity.getClass().getSimpleName());
        mainHandler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            callback = fullScreenContentCallback;
            if (callback != null) callback.onAdImpression();
            OnPaidEventListener paidListener = onPaidEventListener;
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
            // Dismissal follows one main-loop turn later on its own, whereas the SDK reports it
            // only when the user closes the ad; a Robolectric test must idle the main looper again
            // to see it.
            mainHandler.post(() -> {
                FullScreenContentCallback last = fullScreenContentCallback;
                if (last != null) last.onAdDismissedFullScreenContent();
            });
        });
    }
}
