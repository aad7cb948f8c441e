package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config. There is no server here: a fetch fails unless parameter
 * values were given with setServerValues, which only tests call.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private static Map<String, String> serverValues;
    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** The values the next fetch gets; null means the server can't be reached. */
    public static void setServerValues(Map<String, String> values) {
        serverValues = values;
    }

    /**
     * Completes at once, with none of the minimum fetch interval the real one applies between
     * fetches.
     */
    public Task<Boolean> fetchAndActivate() {
        if (serverValues == null) {
            return new Task<>(false);
        }
        activeValues.clear();
        activeValues.putAll(serverValues);
        return new Task<>(true);
    }

    /** An unknown parameter gives "", as the real one does without defaults. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
