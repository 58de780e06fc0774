// Replacement for the Connect SDK (com.connectsdk): one TV input (HDMI, AV...). Only the members the app calls.
package com.connectsdk.core;

import org.json.JSONObject;

public class ExternalInputInfo {
    private String id;
    private String name;
    private boolean connected;
    private JSONObject rawData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isConnected() { return connected; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public JSONObject getRawData() { return rawData; }
    public void setRawData(JSONObject rawData) { this.rawData = rawData; }
}
