/*
 * Holds one ad unit's settings: its id, a primary and an optional fallback AdUnitInfo, timeouts
 * and a map of extras. Each "active" getter first calls useFallbackUnit and reads the fallback
 * unit when it returns true. Otherwise it reads the primary unit, or returns a default (null, 0 or
 * true) when there is no primary. The fallback is considered only for adFormat 1 with a non-empty
 * fallback sourceId; then SdkConfig.mode decides between an OS-level check and sourceType.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdConfig2 implements Serializable {
    /**
     * A plain HashMap; the class's own getExtra and putExtra lock on this instance around every
     * access.
     */
    public final HashMap<String, Object> extras = new HashMap<>();
    public int priority;
    public int sessionType;
    public String networkName;
    private String adUnitId;
    private AdUnitInfo primaryUnit;
    private AdUnitInfo fallbackUnit;
    private int sourceType = 0;
    private int adFormat = 0;
    private String extraKey;
    private long expiryTime;
    private int maxSize;
    private boolean tracked;
    /**
     * Starts at 204800, which is 200 * 1024.
     */
    private int maxCacheBytes = 204800;
    private int retryCount = 0;
    private int loadCount = 0;
    /**
     * The connect, read and write timeouts each start at 10000 until their setters change them.
     */
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private String placementId;
    private int timeoutMs;
    private int writeTimeout = 10000;
    private boolean enabled;
    private int sessionId = 0;
    /**
     * Starts as an empty JSONObject, so getPitayaCacheSize yields its default of 0 until the key
     * is present.
     */
    private JSONObject pitayaConfig = new JSONObject();

    /**
     * fallbackUnit may be null; every read of it goes through useFallbackUnit, which checks it
     * first.
     */
    public AdConfig2(String adUnitId, AdUnitInfo primaryUnit, AdUnitInfo fallbackUnit, int sourceType, int adFormat) {
        this.adUnitId = adUnitId;
        this.primaryUnit = primaryUnit;
        this.fallbackUnit = fallbackUnit;
        this.sourceType = sourceType;
        this.adFormat = adFormat;
    }

    public AdUnitInfo getPrimaryUnit() {
        return primaryUnit;
    }

    public int getSourceType() {
        return sourceType;
    }

    public boolean useFallbackUnit() {
        // TextUtils.isEmpty counts both null and "" as empty, so a fallback without a source id is
        // never chosen.
        if (adFormat == 1 && fallbackUnit != null && !TextUtils.isEmpty(fallbackUnit.sourceId)) {
            // Mode 2 ignores sourceType and needs API 26 or higher. For example, adFormat 1, a
            // non-empty fallback sourceId, mode 2 and SDK 30 give true. Any other mode with
            // sourceType 0 gives false.
            if (SdkConfig.mode == 2) {
                return Build.VERSION.SDK_INT >= 26;
            }
            return sourceType == 1;
        }
        return false;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getPitayaCacheSize() {
        return pitayaConfig.optInt("pitaya_cache_size", 0);
    }

    public String getActiveSourceId() {
        if (useFallbackUnit()) {
            return fallbackUnit.sourceId;
        }
        // With no fallback in use and no primary unit, there is no source id, so null is returned.
        return primaryUnit != null ? primaryUnit.sourceId : null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getActiveExpiry() {
        if (useFallbackUnit()) {
            return fallbackUnit.expiry;
        }
        return primaryUnit != null ? primaryUnit.expiry : 0L;
    }

    public String getActiveUnitType() {
        if (useFallbackUnit()) {
            return fallbackUnit.getType();
        }
        return primaryUnit != null ? primaryUnit.getType() : null;
    }

    public AdUnitInfo getFallbackUnit() {
        return this.fallbackUnit;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public boolean isTracked() {
        return this.tracked;
    }

    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    public long getExpiryTime() {
        return this.expiryTime;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public int getActiveStatus() {
        if (useFallbackUnit()) {
            return fallbackUnit.getStatus();
        }
        return primaryUnit != null ? primaryUnit.getStatus() : 0;
    }

    /**
     * The rule is asymmetric. A missing primary counts as loadable, but a primary or fallback unit
     * is loadable only when its state is 0.
     */
    public boolean isLoadable() {
        if (useFallbackUnit()) {
            return fallbackUnit.state == 0;
        }
        return primaryUnit == null || primaryUnit.state == 0;
    }

    /**
     * Every path returns -1.0f. The getClass calls only dereference the unit, so the chosen unit
     * never affects the value.
     */
    public float getBidFloor() {
        if (useFallbackUnit()) {
            fallbackUnit.getClass();
            return -1.0f;
        }
        if (primaryUnit != null) {
            primaryUnit.getClass();
        }
        return -1.0f;
    }


    public int getSessionId() {
        return this.sessionId;
    }

    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    public synchronized Object getExtra(String str) {
        return this.extras.get(str);
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public synchronized void putExtra(String str, Object obj) {
        this.extras.put(str, obj);
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }
}
