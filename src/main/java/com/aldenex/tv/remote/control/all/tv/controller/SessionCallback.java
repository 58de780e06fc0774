package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A launch session: an app or a cast media item started on a TV through one service. close()
 * ends it through that service. sessionType 2 is an app, 4 a media item (image, video, audio, or
 * the web app that plays it).
 */
public class SessionCallback {
    public String appId;
    public String appName;
    public String sessionId;
    public com.connectsdk.service.y device;
    public int sessionType;

    public static SessionCallback ofId(String appId) {
        SessionCallback session = new SessionCallback();
        session.appId = appId;
        return session;
    }

    /** Ends the app or media on the TV; the result goes to the callback (it may be null). */
    public void close(LoadCallback callback) {
        com.connectsdk.service.y service = this.device;
        if (service == null) {
            AppHandlerHolder.reject(callback, new HttpError("This launch session has no service", null));
            return;
        }
        if (this.sessionType == 4 && service instanceof MediaPlayerCapability) {
            ((MediaPlayerCapability) service).closeMedia(this, callback);
            return;
        }
        if (this.sessionType == 2) {
            service.closeApp(this, callback);
            return;
        }
        AppHandlerHolder.reject(callback, new HttpError("This service does not know how to close this launch session", null));
    }
}
