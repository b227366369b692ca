// Stand-in for the Tenjin SDK (com.tenjin.android.TenjinSDK): attribution calls logged to android.util.Log; see README.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {

    private static final String TAG = "TenjinSDK";

    private static TenjinSDK instance;

    private final String packageName;
    private AppStoreType appStore;
    private boolean optedIn;

    public enum AppStoreType {
        googleplay
    }

    private TenjinSDK(String packageName) {
        this.packageName = packageName;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) instance = new TenjinSDK(context.getPackageName());
        Log.i(TAG, "getInstance for " + context.getPackageName() + ", api key of " + apiKey.length() + " characters");
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
        Log.i(TAG, "setAppStore " + appStore);
    }

    public void optIn() {
        optedIn = true;
        Log.i(TAG, "optIn");
    }

    /**
     * Nothing is sent anywhere; the call is logged with the state it would report.
     */
    public void connect() {
        Log.i(TAG, "connect " + packageName + " store " + appStore + (optedIn ? ", opted in" : ", not opted in"));
    }
}
