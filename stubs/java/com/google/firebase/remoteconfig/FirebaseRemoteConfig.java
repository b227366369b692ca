// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): fetch reads stubs/remote_config.json, activate makes it active; see README.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Values are kept as text, as Firebase keeps them. A getter answers the active value, else the
 * default set by setDefaultsAsync, else the static default ("", 0, false); a value that does not
 * read as the asked type counts as absent.
 */
public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final String DATA_FILE = "/stubs/remote_config.json";
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private boolean fetchedActivated;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    @NonNull
    public synchronized Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so neither a fetch timeout nor a minimum fetch
        // interval applies, unlike the real SDK.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the values of stubs/remote_config.json; they take effect on activate().
     */
    @NonNull
    public Task<Void> fetch() {
        // Each call rereads the file on the calling thread; the real SDK fetches from the Remote
        // Config backend, serving the cached result while the minimum fetch interval, twelve hours
        // by default, has not passed.
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) return Tasks.forException(new IllegalStateException(DATA_FILE + " is not on the class path"));
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(root.get(key)));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched = values;
            fetchedActivated = false;
        }
        return Tasks.forResult(null);
    }

    /**
     * True when fetched values became active; false when there were none or they already were.
     */
    @NonNull
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetchedActivated) return Tasks.forResult(false);
        active = fetched;
        fetchedActivated = true;
        return Tasks.forResult(true);
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = active.get(key);
        if (value != null) return value;
        value = defaults.get(key);
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(@NonNull String key) {
        Long value = asLong(active.get(key));
        if (value != null) return value;
        value = asLong(defaults.get(key));
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_LONG;
    }

    public synchronized boolean getBoolean(@NonNull String key) {
        Boolean value = asBoolean(active.get(key));
        if (value != null) return value;
        value = asBoolean(defaults.get(key));
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private static Long asLong(String value) {
        if (value == null) return null;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean asBoolean(String value) {
        if (value == null) return null;
        if (TRUE_PATTERN.matcher(value).matches()) return true;
        if (FALSE_PATTERN.matcher(value).matches()) return false;
        return null;
    }
}
