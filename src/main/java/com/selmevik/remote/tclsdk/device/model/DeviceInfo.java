/*
 * Holds a device's IP, MAC, sender name, protocol version and function code, and can be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the five strings in
 * the same fixed order. Only the IP can be read or set directly.
 */
package com.selmevik.remote.tclsdk.device.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {

    private String ip, mac, senderName, protocolVersion, functionCode;

    public DeviceInfo() {
    }

    public String getIp() {
        return ip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in DeviceInfo(Parcel). Otherwise fields come
        // back swapped. Null strings pass through as null.
        dest.writeString(ip);
        dest.writeString(mac);
        dest.writeString(senderName);
        dest.writeString(protocolVersion);
        dest.writeString(functionCode);
    }

    /**
     * Only the IP is set here. The other four fields stay null, and writeToParcel still writes
     * them.
     */
    public DeviceInfo(String ip) {
        this.ip = ip;
    }

    public DeviceInfo(Parcel in) {
        ip = in.readString();
        mac = in.readString();
        senderName = in.readString();
        protocolVersion = in.readString();
        functionCode = in.readString();
    }

    /**
     * Android's Parcelable contract requires a public static CREATOR so the system can rebuild
     * instances and arrays from a Parcel.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

}
