package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One ad unit of the app: its name, its AdMob ad unit id and its load state. State -1 is idle, 0
 * a load in flight, 1 loaded and 2 failed. The managers use several names for the same
 * operations (setState and setLoadState, setLoadStartMillis and setLoadTime, ...); they all work
 * on the fields below.
 */
public class AdUnit {
    public final String name;
    public String adUnitId;
    public volatile int state = -1;
    public volatile long loadStartMillis;
    public volatile long loadedAt;
    public volatile long expiryMillis = 3000000L;
    public int loadMode;
    public String loadId = "";

    public AdUnit(String name, String adUnitId) {
        this.name = name;
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId == null ? "" : adUnitId;
    }

    public int getState() {
        return state;
    }

    /** Records the new state; entering state 1 stamps the load time. */
    public void setState(int state) {
        this.state = state;
        if (state == 1) {
            this.loadedAt = System.currentTimeMillis();
        }
    }

    public void setLoadState(int state) {
        setState(state);
    }

    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public void setExpiry(long expiryMillis) {
        setExpiryMillis(expiryMillis);
    }

    public void setLoadStartMillis(long millis) {
        this.loadStartMillis = millis;
    }

    public void setLoadTime(long millis) {
        setLoadStartMillis(millis);
    }

    public int getLoadMode() {
        return loadMode;
    }

    public long getLoadedAt() {
        return loadedAt;
    }

    /** True when an ad was loaded and its expiry time has passed. */
    public boolean isExpired() {
        return state == 1 && System.currentTimeMillis() - loadedAt > expiryMillis;
    }

    /** The show limit of the given kind; no limits are configured, so this is null. */
    public ShowLimit getShowLimit(int kind) {
        return null;
    }

    /** The load record of the given kind (1: the last load request), or null before any load. */
    public AdLog getLog(int kind) {
        return loadStartMillis == 0L ? null : new AdLog(kind, loadStartMillis);
    }

    public LoadRecord getRecord(int kind) {
        return loadStartMillis == 0L ? null : new LoadRecord(kind, loadStartMillis);
    }

    /** Called before a new load starts: a fresh load id is drawn later, when the ad arrives. */
    public void prepareLoad() {
        this.loadId = "";
    }

    public void markLoading() {
        prepareLoad();
    }

    public void notifyLoadFailed() {
        this.loadedAt = 0L;
    }

    /** Back to idle, as at app start. */
    public void reset() {
        this.state = -1;
        this.loadStartMillis = 0L;
        this.loadedAt = 0L;
        this.loadId = "";
    }

    @Override
    public String toString() {
        return "AdUnit{" + name + "}";
    }
}
