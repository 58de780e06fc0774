package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for Firebase Remote Config (FirebaseRemoteConfig / ConfigFetchHandler, merged by R8 under one name): one shared
   instance; a fetch fetches nothing (no network) and completes successfully at once, recording its time in the settings prefs. */
public class ConfigFetcher {
    /** Firebase's default minimum fetch interval: 12 hours, in seconds. */
    public static long DEFAULT_INTERVAL = 43200L;
    private static volatile ConfigFetcher instance;
    /** The fetch handler (this same object). */
    public ConfigFetcher fetchHandler = this;
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigFetcher.Store store = new Store();

    public static com.aldenex.tv.remote.control.all.tv.controller.ConfigFetcher getInstance() {
        if (instance == null) {
            synchronized (ConfigFetcher.class) {
                if (instance == null) {
                    instance = new ConfigFetcher();
                }
            }
        }
        return instance;
    }

    /** Fetches nothing; the task completes at once with no values (a null fetch response). */
    public com.google.android.gms.tasks.Task fetch(long minimumFetchIntervalSeconds) {
        android.content.SharedPreferences prefs = store.getPrefs();
        if (prefs != null) {
            prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
    /** The fetch settings (Firebase's metadata client), kept in the app's "frc_settings" preferences. */
    public static class Store {
        public android.content.SharedPreferences prefs;

        Store() {
            getPrefs();
        }

        android.content.SharedPreferences getPrefs() {
            if (prefs == null && BaseApplication.instance != null) {
                prefs = BaseApplication.instance.getSharedPreferences("frc_settings", 0);
            }
            return prefs;
        }
    }
}
