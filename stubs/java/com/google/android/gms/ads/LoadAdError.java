// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): an ad load error; see README.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
