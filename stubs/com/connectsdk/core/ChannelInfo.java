// Replacement for the Connect SDK (com.connectsdk): one TV channel. Only the members the app calls.
package com.connectsdk.core;

import org.json.JSONObject;

public class ChannelInfo {
    private String channelId;
    private String channelName;
    private String channelNumber;
    private JSONObject rawData;

    public String getId() { return channelId; }
    public void setId(String id) { this.channelId = id; }
    public String getName() { return channelName; }
    public void setName(String name) { this.channelName = name; }
    public String getNumber() { return channelNumber; }
    public void setNumber(String number) { this.channelNumber = number; }
    public JSONObject getRawData() { return rawData; }
    public void setRawData(JSONObject rawData) { this.rawData = rawData; }

    @Override
    public String toString() { return channelName != null ? channelName : String.valueOf(channelNumber); }
}
