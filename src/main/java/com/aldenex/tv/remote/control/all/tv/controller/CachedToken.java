/*
 * Token value kept with the app version and timestamp it was stored under, rebuilt from a string
 * by parse.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedToken {

    public static final int TOKEN_VERSION = 0;

    /**
     * Seven days in milliseconds, which is 604,800,000.
     */
    public static final long EXPIRY_MILLIS;

    public final String token;

    public final String appVersion;

    public final long timestamp;

    static {
        EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(7L);
    }

    public CachedToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Returns null for null or empty input, and for text starting with "{" that is not JSON
     * holding token, appVersion and a long timestamp. Any other string becomes the token itself,
     * with a null appVersion and timestamp 0.
     */
    public static CachedToken parse(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        } else {
            // JSON form carries version and timestamp, plain form is the token alone
            if (raw.startsWith("{")) {
                try {
                    JSONObject json = new JSONObject(raw);
                    return new CachedToken(json.getString("token"), json.getString("appVersion"),
                            json.getLong("timestamp"));
                } catch (JSONException e) {
                    e.toString();
                    return null;
                }
            }

            return new CachedToken(raw, (String) null, 0L);
        }
    }
}
