// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): a banner as a plain view; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loaded stand-in banner shows nothing; it counts an impression with a paid event of value 0 on
 * the main thread.
 */
public final class AdView extends FrameLayout {

    private static final String TAG = "Ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        Log.d(TAG, "banner loaded for " + adUnitId);
        mainHandler.post(() -> {
            OnPaidEventListener listener = onPaidEventListener;
            if (!destroyed && listener != null) listener.onPaidEvent(new AdValue(0, "USD", 0L));
        });
    }

    /**
     * Only flags the view and drops the listener, so a paid event already posted by loadAd is
     * skipped; the SDK also releases the loaded banner.
     */
    public void destroy() {
        destroyed = true;
        onPaidEventListener = null;
    }
}
