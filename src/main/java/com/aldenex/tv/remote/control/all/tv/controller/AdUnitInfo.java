package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One source of a cached video ad: its id, load state (0 loadable), expiry, type and status.
 */
public final class AdUnitInfo {
    public String sourceId;
    public int state;
    public long expiry;
    private final String type;
    private final int status;

    public AdUnitInfo(String sourceId, String type, int status) {
        this.sourceId = sourceId;
        this.type = type;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
