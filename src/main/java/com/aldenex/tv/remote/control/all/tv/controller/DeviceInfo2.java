/*
 * Describes one discovered device: its address and port, identifiers, model and service details,
 * extra data, a Cast device and an expiry time. clone copies the fields into a fresh instance.
 * toJson and the JSONObject constructor round-trip ten fields: secondProductCap, filter,
 * ipAddress, uuid, friendlyName, modelName, modelNumber, port, version and serviceId. description,
 * manufacturer, iconUrl, productName, extraData, services, expiryMillis and castDevice are not
 * written to JSON. A restored object leaves them null and sets expiryMillis to Long.MAX_VALUE.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo2 implements Cloneable {
    public String description;
    public Map extraData;
    public String filter;
    public String friendlyName;
    public String iconUrl;
    public String ipAddress;
    public String manufacturer;
    public String modelName;
    public String modelNumber;
    public int port;
    public String productName;
    public String secondProductCap;
    public String serviceId;
    public List services;
    public String uuid;
    public String version;
    /**
     * Long.MAX_VALUE is set by the no-argument and JSON constructors; the int constructor leaves
     * it at 0.
     */
    public long expiryMillis;
    public CastDevice castDevice;

    @Override
    public final DeviceInfo2 clone() {
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        deviceInfo.port = this.port;
        try {
            deviceInfo.serviceId = this.serviceId;
        } catch (NullPointerException e) {
        }
        try {
            deviceInfo.ipAddress = this.ipAddress;
        } catch (NullPointerException e2) {
        }
        try {
            deviceInfo.uuid = this.uuid;
        } catch (NullPointerException e3) {
        }
        try {
            deviceInfo.version = this.version;
        } catch (NullPointerException e4) {
        }
        try {
            deviceInfo.friendlyName = this.friendlyName;
        } catch (NullPointerException e5) {
        }
        try {
            deviceInfo.productName = this.productName;
        } catch (NullPointerException e6) {
        }
        try {
            deviceInfo.modelName = this.modelName;
        } catch (NullPointerException e7) {
        }
        try {
            deviceInfo.modelNumber = this.modelNumber;
        } catch (NullPointerException e8) {
        }
        try {
            deviceInfo.manufacturer = this.manufacturer;
        } catch (NullPointerException e9) {
        }
        try {
            deviceInfo.iconUrl = this.iconUrl;
        } catch (NullPointerException e10) {
        }
        try {
            deviceInfo.description = this.description;
        } catch (NullPointerException e11) {
        }
        try {
            deviceInfo.extraData = this.extraData;
        } catch (NullPointerException e12) {
        }
        try {
            deviceInfo.services = this.services;
        } catch (NullPointerException e13) {
        }
        try {
            deviceInfo.filter = this.filter;
        } catch (NullPointerException e14) {
        }
        try {
            deviceInfo.secondProductCap = this.secondProductCap;
        } catch (NullPointerException e15) {
        }
        return deviceInfo;
    }

    public DeviceInfo2() {
        this.expiryMillis = Long.MAX_VALUE;
    }

    /**
     * putOpt skips null values, so unset string fields are absent from the JSON. The port is
     * always written, including -1 or 0.
     */
    public final JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("secondProductCap", this.secondProductCap);
            obj.putOpt("filter", this.filter);
            obj.putOpt("ipAddress", this.ipAddress);
            obj.putOpt("uuid", this.uuid);
            obj.putOpt("friendlyName", this.friendlyName);
            obj.putOpt("modelName", this.modelName);
            obj.putOpt("modelNumber", this.modelNumber);
            obj.putOpt("port", Integer.valueOf(this.port));
            obj.putOpt("version", this.version);
            obj.putOpt("serviceId", this.serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public DeviceInfo2(JSONObject obj) {
        this.expiryMillis = Long.MAX_VALUE;
        // Missing string keys come back as null through the explicit null fallback.
        this.secondProductCap = obj.optString("secondProductCap", null);
        this.filter = obj.optString("filter", null);
        this.ipAddress = obj.optString("ipAddress", null);
        this.uuid = obj.optString("uuid", null);
        this.friendlyName = obj.optString("friendlyName", null);
        this.modelName = obj.optString("modelName", null);
        this.modelNumber = obj.optString("modelNumber", null);
        // A missing port becomes -1, which differs from the 0 that the other constructors leave.
        this.port = obj.optInt("port", -1);
        this.version = obj.optString("version", null);
        this.serviceId = obj.optString("serviceId", null);
    }

    /**
     * Every field keeps its Java default here, including port 0 and expiryMillis 0, unlike the
     * other two constructors.
     */
    public DeviceInfo2(int ignored) {
    }
}
