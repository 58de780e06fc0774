/*
 * One LoadCallback serves many different requests, and kind picks the branch in both onSuccess and
 * onFailure. source usually holds the service or context that sent the request, and target holds
 * the caller's callback. On success the response is parsed (a String for the XML services, a
 * JSONObject for WebOSTVService and ChannelParser) and handed to target through
 * AppHandlerHolder.resolve. On failure the error goes to AppHandlerHolder.reject. Some kinds send
 * a follow-up request whose callback wraps this handler. The kind must match the runtime types of
 * source and target, or the casts throw.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.NetcastTVService;
import com.connectsdk.service.NewRokuService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.WebOSTVService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultHandler implements LoadCallback {
    public final Object source;
    public final Object target;
    public final int kind;

    /**
     * Arguments are kind, then source, then target.
     */
    public ResultHandler(int n, Object object, Object object2) {
        this.kind = n;
        this.source = object;
        this.target = object2;
    }

    /**
     * Here target comes first and source second, and the boolean is not stored.
     */
    public ResultHandler(Object object, Object object2, boolean bl, int n) {
        this.kind = n;
        this.target = object;
        this.source = object2;
    }

    private final void ignoreFailure(HttpError error) {}

    /**
     * Most kinds reject their callback with the error. Kind 0 calls onDone, kind 3 does nothing,
     * and kind 15 reports an empty MAC string.
     */
    @Override
    public final void onFailure(HttpError error) {
        switch (this.kind) {
            case 0: {
                DownloadProgressListener listener = (DownloadProgressListener) this.target;
                // The progress listener is optional, so a null target is skipped.
                if (listener != null) {
                    listener.onDone();
                }
                return;
            }
            case 1:
                AppHandlerHolder.reject((MediaCallback) this.target, error);
                return;
            case 2:
                // For this kind the listener sits in RemoteHelper.primary rather than in target.
                AppHandlerHolder.reject((StatusListener) ((RemoteHelper) this.source).primary, error);
                return;
            case 3:
                break;
            case 4:
                AppHandlerHolder.reject((TaskCompletionSource2) this.target, error);
                break;
            case 5:
                AppHandlerHolder.reject((MediaCallback) this.target, error);
                return;
            case 6:
                AppHandlerHolder.reject((PlayStateCallback) this.target, error);
                return;
            case 7:
                // The callback for kind 7 comes from the LaunchContext in source.
                AppHandlerHolder.reject(((LaunchContext) this.source).callback, error);
                return;
            case 8:
                AppHandlerHolder.reject((AppNumberCallback) this.target, error);
                return;
            case 9:
                AppHandlerHolder.reject((AppListListener) this.target, error);
                return;
            case 10:
                AppHandlerHolder.reject((TaskListener) this.target, error);
                return;
            case 11: {
                ResultListener resultListener = (ResultListener) this.target;
                // A null result listener is allowed and the error is then dropped.
                if (resultListener != null) {
                    AppHandlerHolder.reject(resultListener, error);
                }
                return;
            }
            case 12:
                AppHandlerHolder.reject((MediaCallback) this.target, error);
                return;
            case 13:
                AppHandlerHolder.reject((MediaCallback) this.target, error);
                return;
            case 14:
                AppHandlerHolder.reject((ChannelListCallback) this.target, error);
                return;
            case 15: {
                DispatchHandler dispatchHandler = (DispatchHandler) this.target;
                if (dispatchHandler != null) {
                    // Failure is reported as an empty MAC string, the same value onSuccess uses
                    // when parsing fails.
                    dispatchHandler.onMacResolved("");
                }
                return;
            }
            case 16:
                AppHandlerHolder.reject((InputListCallback) this.target, error);
                return;
            case 17:
                AppHandlerHolder.reject((SessionListener) this.target, error);
                return;
            case 18:
                AppHandlerHolder.reject((AppListListener) this.target, error);
                return;
            default:
                // Any kind above 18 is treated as a MediaCallback request.
                AppHandlerHolder.reject((MediaCallback) this.target, error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object parsedXml) {
        switch (this.kind) {
            case 0: {
                // The text is split on whitespace, and a token containing "duration" or "position"
                // means the next token holds its value. For example, "duration: 120.5 position:
                // 30.0" passes "120.5" and "30.0" to parseTimeValueFromString. A key that never
                // appears leaves its value at 0.
                StringTokenizer tokenizer = new StringTokenizer((String) parsedXml);
                long duration = 0L;
                long position = 0L;
                while (tokenizer.hasMoreTokens()) {
                    String token = tokenizer.nextToken();
                    boolean isDuration = token.contains("duration");
                    AirPlayService airPlayService = (AirPlayService) this.source;
                    if (isDuration) {
                        duration = airPlayService.parseTimeValueFromString(tokenizer.nextToken());
                        continue;
                    }
                    if (token.contains("position")) {
                        position = airPlayService.parseTimeValueFromString(tokenizer.nextToken());
                    }
                }
                DownloadProgressListener listener = (DownloadProgressListener) this.target;
                if (listener != null) {
                    listener.onProgress(duration, position);
                }
                return;
            }
            case 1: {
                SessionCallback sessionCallback = new SessionCallback();
                // The session is bound to the AirPlay service with session type 4, and the timer
                // starts only after the callback has the session.
                AirPlayService airPlayService = (AirPlayService) this.source;
                sessionCallback.device = airPlayService;
                sessionCallback.sessionType = 4;
                MediaSession mediaSession = new MediaSession(sessionCallback);
                AppHandlerHolder.resolve((MediaCallback) this.target, mediaSession);
                airPlayService.startTimer();
                return;
            }
            case 2:
                ((CastService) ((RemoteHelper) this.source).secondary).requestStatus(new DispatchingCallback(this, 2));
                return;
            case 3: {
                // The response is ignored, and success registers two capabilities. For an app
                // named "App" they are "Launcher.App" and "Launcher.App.Params".
                String appName = (String) this.target;
                String string = "Launcher." + appName;
                DIALService dialService = (DIALService) this.source;
                dialService.addCapability(string);
                dialService.addCapability("Launcher." + appName + ".Params");
                return;
            }
            case 4: {
                // The CurrentVolume text is read from the XML response and scaled to a fraction.
                String string = ((DLNAService) this.source).parseData((String) parsedXml, "CurrentVolume");
                int volume = 0;
                try {
                    volume = Integer.parseInt(string);
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                }
                // Dividing by 100.0 maps a percentage to a float, so "42" becomes 0.42.
                Float level = (float) (volume / 100.0);
                AppHandlerHolder.resolve((TaskCompletionSource2) this.target, level);
                return;
            }
            case 5: {
                // This follow-up sends an AVTransport Play action with Speed "1", and its result
                // goes to a DispatchingCallback of kind 4 that wraps this handler.
                HashMap map = StringUtils.mapOf("Speed", "1");
                DLNAService dlnaService = (DLNAService) this.source;
                String messageXml = dlnaService.getMessageXml("urn:schemas-upnp-org:service:AVTransport:1", "Play", "0", map);
                DispatchingCallback dispatchingCallback = new DispatchingCallback(this, 4);
                new HttpRequest(dlnaService, "Play", messageXml, dispatchingCallback).execute();
                return;
            }
            case 6: {
                // The CurrentTransportState text is mapped to a play state by
                // ConnectPlayState.fromString.
                ConnectPlayState playState = ConnectPlayState.fromString(((DLNAService) this.source).parseData((String) parsedXml, "CurrentTransportState"));
                AppHandlerHolder.resolve((PlayStateCallback) this.target, playState);
                return;
            }
            case 7: {
                // The session id is the appId of the launch request in target, the app name is
                // fixed, the device comes from the LaunchContext, and the session type is 2.
                SessionCallback sessionCallback = SessionCallback.ofId(((AppLaunchRequest) this.target).appId);
                sessionCallback.appName = "Netflix";
                LaunchContext launchContext = (LaunchContext) this.source;
                sessionCallback.device = launchContext.device;
                sessionCallback.sessionType = 2;
                AppHandlerHolder.resolve(launchContext.callback, sessionCallback);
                return;
            }
            case 8: {
                // The service parses the app number out of the XML response, and the Integer is
                // passed on as it comes.
                Integer n = ((NetcastTVService) this.source).parseAppNumberXmlToJSON((String) parsedXml);
                AppHandlerHolder.resolve((AppNumberCallback) this.target, n);
                return;
            }
            case 9: {
                JSONArray jSONArray = ((NetcastTVService) this.source).parseApplicationsXmlToJSON((String) parsedXml);
                ArrayList arrayList = new ArrayList<>();
                // Each entry has its own try, so an entry without "id" or "title" is skipped and
                // the others are still returned.
                for (int i = 0; i < jSONArray.length(); ++i) {
                    try {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        AppLaunchRequest appLaunchInfo = new AppLaunchRequest();
                        appLaunchInfo.appId = jSONObject.getString("id");
                        appLaunchInfo.setName(jSONObject.getString("title"));
                        arrayList.add(appLaunchInfo);
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                AppHandlerHolder.resolve((AppListListener) this.target, arrayList);
                return;
            }
            case 10: {
                JSONObject jSONObject = ((NetcastTVService) this.source).parseVolumeXmlToJSON((String) parsedXml);
                try {
                    // A JSONException rejects the listener.
                    boolean mute = (Boolean) jSONObject.get("mute");
                    int level = (Integer) jSONObject.get("level");
                    AppHandlerHolder.resolve((TaskListener) this.target, new FlagScale(mute, level));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    AppHandlerHolder.reject((TaskListener) this.target, new HttpError(jSONException.getMessage()));
                }
                return;
            }
            case 11: {
                AppLaunchRequest appLaunchInfo = new AppLaunchRequest();
                // The app id is the response text after decToHex converts it.
                appLaunchInfo.appId = ((NetcastTVService) this.source).decToHex((String) parsedXml);
                AppHandlerHolder.resolve((ResultListener) this.target, appLaunchInfo);
                return;
            }
            case 12: {
                NewRokuService newRokuService = (NewRokuService) this.source;
                // Kinds 12 and 13 differ only in the service class and in the second argument
                // given to RokuHomeCommand, and both resolve a media session of type 4.
                SessionCallback sessionCallback = new RokuHomeCommand(newRokuService, 0);
                sessionCallback.device = newRokuService;
                sessionCallback.sessionType = 4;
                MediaSession mediaSession = new MediaSession(sessionCallback);
                AppHandlerHolder.resolve((MediaCallback) this.target, mediaSession);
                return;
            }
            case 13: {
                RokuService rokuService = (RokuService) this.source;
                SessionCallback sessionCallback = new RokuHomeCommand(rokuService, 1);
                sessionCallback.device = rokuService;
                sessionCallback.sessionType = 4;
                MediaSession mediaSession = new MediaSession(sessionCallback);
                AppHandlerHolder.resolve((MediaCallback) this.target, mediaSession);
                return;
            }
            case 14:
                try {
                    JSONObject response = (JSONObject) parsedXml;
                    ArrayList list = new ArrayList<>();
                    // Each channelList entry is turned into a channel by ChannelParser, in order.
                    JSONArray jSONArray = (JSONArray) response.get("channelList");
                    for (int i = 0; i < jSONArray.length(); ++i) {
                        JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                        list.add(((ChannelParser) this.source).parseRawChannelData(jSONObject));
                    }
                    AppHandlerHolder.resolve((ChannelListCallback) this.target, list);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return;
            case 15: {
                boolean wifiConnected;
                boolean wiredConnected;
                try {
                    // Both states are read before any request is sent. A missing "wifi" or "wired"
                    // object or "state" field ends in the catch, which reports an empty MAC
                    // string.
                    wifiConnected = ((JSONObject) parsedXml).getJSONObject("wifi").getString("state").equalsIgnoreCase("connected");
                    wiredConnected = ((JSONObject) parsedXml).getJSONObject("wired").getString("state").equalsIgnoreCase("connected");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ((DispatchHandler) this.target).onMacResolved("");
                    return;
                }
                WebOSTVService webOSTVService = (WebOSTVService) this.source;
                try {
                    // Wifi is checked first, so when both links report connected the request uses
                    // MacAddressCallback 0. A wired-only connection uses MacAddressCallback 1.
                    if (wifiConnected) {
                        new HttpRequest(webOSTVService, "ssap://com.webos.service.connectionmanager/getinfo", null, new MacAddressCallback(this, 0)).execute();
                        return;
                    }
                    if (wiredConnected) {
                        new HttpRequest(webOSTVService, "ssap://com.webos.service.connectionmanager/getinfo", null, new MacAddressCallback(this, 1)).execute();
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ((DispatchHandler) this.target).onMacResolved("");
                    return;
                }
            }
            case 16:
                try {
                    // The "devices" array is converted by the WebOSTVService into input info for
                    // the callback.
                    JSONArray jSONArray = (JSONArray) ((JSONObject) parsedXml).get("devices");
                    AppHandlerHolder.resolve((InputListCallback) this.target, ((WebOSTVService) this.source).externalnputInfoFromJSONArray(jSONArray));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return;
            case 17: {
                JSONObject jSONObject = (JSONObject) parsedXml;
                SessionCallback sessionCallback = new SessionCallback();
                sessionCallback.device = (WebOSTVService) this.source;
                // optString yields an empty string for a missing "id" or "sessionId", so a session
                // of type 2 is still created.
                sessionCallback.appId = jSONObject.optString("id");
                sessionCallback.sessionId = jSONObject.optString("sessionId");
                sessionCallback.sessionType = 2;
                AppHandlerHolder.resolve((SessionListener) this.target, sessionCallback);
                return;
            }
            case 18:
                try {
                    // In this kind source is an optional key name, and when it is set the value
                    // under that key becomes each app's param. Unlike kind 9, a single entry
                    // missing a field throws out of the whole loop before the list is resolved.
                    JSONArray jSONArray = (JSONArray) ((JSONObject) parsedXml).get("launchPoints");
                    ArrayList list = new ArrayList<>();
                    for (int n = 0; n < jSONArray.length(); ++n) {
                        JSONObject jSONObject = jSONArray.getJSONObject(n);
                        AppLaunchRequest appLaunchInfo = new AppLaunchRequest();
                        appLaunchInfo.appId = jSONObject.getString("id");
                        appLaunchInfo.setName(jSONObject.getString("title"));
                        String paramKey = (String) this.source;
                        if (paramKey != null) {
                            appLaunchInfo.param = jSONObject.getString(paramKey);
                        }
                        list.add(appLaunchInfo);
                    }
                    AppHandlerHolder.resolve((AppListListener) this.target, list);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return;
            default: {
                JSONObject jSONObject = (JSONObject) parsedXml;
                // The media session is built from the response's "id" and "sessionId" with session
                // type 4 and bound to the WebOSTVService.
                SessionCallback sessionCallback = SessionCallback.ofId(jSONObject.optString("id"));
                sessionCallback.device = (WebOSTVService) this.source;
                sessionCallback.sessionId = jSONObject.optString("sessionId");
                sessionCallback.sessionType = 4;
                MediaSession mediaSession = new MediaSession(sessionCallback);
                AppHandlerHolder.resolve((MediaCallback) this.target, mediaSession);
                return;
            }
        }
    }
}
