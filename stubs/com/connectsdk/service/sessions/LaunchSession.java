// Replacement for the Connect SDK (com.connectsdk): an app started on the TV; close() ends it. Only the members the app calls.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    protected String appId;
    protected String appName;
    protected String sessionId;
    protected DeviceService service;

    public static LaunchSession launchSessionForAppId(String appId) {
        LaunchSession session = new LaunchSession();
        session.appId = appId;
        return session;
    }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public DeviceService getService() { return service; }
    public void setService(DeviceService service) { this.service = service; }

    /** Closes the app on the TV through the service that launched it. */
    public void close(ResponseListener<Object> listener) {
        if (service != null) {
            service.closeLaunchSession(this, listener);
        }
    }
}
