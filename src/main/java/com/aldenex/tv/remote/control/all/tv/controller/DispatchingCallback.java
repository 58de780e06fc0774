/*
 * Sends one LoadCallback outcome to one of fourteen branches, chosen by the integer kind fixed at
 * construction. The target field holds the object that the branch casts and uses. Most failure
 * branches pass the HttpError to AppHandlerHolder.reject. Success branches turn the response (JSON
 * object, JSON text, or XML read with SAX) into a typed result and hand it to
 * AppHandlerHolder.resolve. Parse errors in several success branches call this object's own
 * onFailure, so the same kind's failure branch reports them. Kind 10 drains a RequestQueue on
 * either outcome, and any kind outside 0 to 12 records the outcome on a RemoteTvService before
 * delegating.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.text.TextUtils;

import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.DLNAService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public final class DispatchingCallback implements LoadCallback {
    /**
     * Picks the branch in both callbacks. Values 0 to 12 have their own cases, and any other
     * value, negative ones included, falls to the CallbackWrapper case.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen case casts it to, or dispatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Generic constructor. The caller must pair each kind with the matching target type, since
     * nothing is checked here.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.LoadCallback
    public final void onFailure(HttpError httpError) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppHandlerHolder.reject((PlayStateListener) obj, httpError);
                return;
            case 1:
                AppHandlerHolder.reject((MediaCallback) ((ServiceCallbackPair) obj).callback, httpError);
                return;
            // Kind 2 resolves on failure instead of rejecting. It hands the stored
            // CastDeviceSession to the primary listener exactly as onSuccess does, so the listener
            // sees the same result either way.
            case 2:
                ResultHandler resultHandler = (ResultHandler) obj;
                AppHandlerHolder.resolve((SessionListener) ((RemoteHelper) resultHandler.source).primary, (CastDeviceSession) resultHandler.target);
                return;
            case 3:
                Handler handler = AppHandlerHolder.handler;
                return;
            case 4:
                AppHandlerHolder.reject((MediaCallback) ((ResultHandler) obj).target, httpError);
                return;
            case 5:
                AppHandlerHolder.reject((ItemListListener) obj, httpError);
                return;
            case 6:
                AppHandlerHolder.reject((AppListListener) obj, httpError);
                return;
            case 7:
                AppHandlerHolder.reject((TaskCompletionSource2) obj, httpError);
                return;
            case 8:
                AppHandlerHolder.reject((TaskListener) obj, httpError);
                return;
            case 9:
                AppHandlerHolder.reject((ResultListener) obj, httpError);
                return;
            // The error is ignored. Clearing busy before checking pending lets processNext start
            // the next queued request; without it the queue would stay blocked. onSuccess runs the
            // same steps.
            case 10:
                RequestQueue queue = (RequestQueue) obj;
                queue.busy = false;
                if (queue.pending.size() > 0) {
                    queue.processNext();
                    return;
                }
                return;
            case 11:
                AppHandlerHolder.reject((DeviceCallbackMarker) obj, httpError);
                return;
            // Kind 12 ignores its target and rejects the shared static
            // MediaCastManager.mediaListener.
            case 12:
                AppHandlerHolder.reject(MediaCastManager.mediaListener, httpError);
                return;
            // Marks the owning service as failed first, then forwards the error to the wrapped
            // delegate if one is set. A null delegate ends the call here.
            default:
                CallbackWrapper wrapper = (CallbackWrapper) obj;
                ((RemoteTvService) wrapper.owner).onRequestFailed();
                LoadCallback loadCallback = wrapper.delegate;
                if (loadCallback != null) {
                    loadCallback.onFailure(httpError);
                    return;
                }
                return;
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.LoadCallback
    public final void onSuccess(Object obj) {
        // Reused as the loop index in kind 5 and as the focusChanged flag in kind 11.
        int i = 0;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PlayStateListener playStateListener = (PlayStateListener) obj2;
                ConnectPlayState connectPlayState = ConnectPlayState.Unknown;
                try {
                    JSONObject json = EmptyArrays.toJsonObject(obj.toString());
                    // A missing rate key means Finished. Rate 0 means Paused and 1 means Playing;
                    // any other value, such as 2, leaves the state Unknown.
                    if (!json.has("rate")) {
                        connectPlayState = ConnectPlayState.Finished;
                    } else {
                        int i2 = json.getInt("rate");
                        if (i2 == 0) {
                            connectPlayState = ConnectPlayState.Paused;
                        } else if (i2 == 1) {
                            connectPlayState = ConnectPlayState.Playing;
                        }
                    }
                    AppHandlerHolder.resolve(playStateListener, connectPlayState);
                    return;
                } catch (Exception e) {
                    AppHandlerHolder.reject(playStateListener, new HttpError(e.getMessage(), null));
                    return;
                }
            case 1:
                // Builds a session bound to the AirPlay service held in the pair. sessionType is
                // set to 4 before the MediaSession is created from this callback.
                SessionCallback sessionCallback = new SessionCallback();
                ServiceCallbackPair servicePair = (ServiceCallbackPair) obj2;
                sessionCallback.device = (AirPlayService) servicePair.service;
                sessionCallback.sessionType = 4;
                MediaSession mediaSession = new MediaSession(sessionCallback);
                AppHandlerHolder.resolve((MediaCallback) servicePair.callback, mediaSession);
                return;
            case 2:
                ResultHandler resultHandler = (ResultHandler) obj2;
                AppHandlerHolder.resolve((SessionListener) ((RemoteHelper) resultHandler.source).primary, (CastDeviceSession) resultHandler.target);
                return;
            case 3:
                Boolean.parseBoolean(((DLNAService) obj2).parseData((String) obj, "CurrentMute"));
                Handler handler = AppHandlerHolder.handler;
                return;
            case 4:
                // Works like kind 1 but for DLNA: the service comes from the ResultHandler's
                // source and the callback from its target. This kind uses the two-argument
                // MediaSession constructor.
                SessionCallback sessionCallback2 = new SessionCallback();
                ResultHandler resultHandler2 = (ResultHandler) obj2;
                sessionCallback2.device = (DLNAService) resultHandler2.source;
                sessionCallback2.sessionType = 4;
                MediaSession mediaSession2 = new MediaSession(sessionCallback2, 0);
                AppHandlerHolder.resolve((MediaCallback) resultHandler2.target, mediaSession2);
                return;
            case 5:
                String str = (String) obj;
                try {
                    SAXParserFactory newInstance = SAXParserFactory.newInstance();
                    // The body is read as UTF-8 bytes. An XmlResponseHandler in mode 1 must leave
                    // a JSONArray in result, and each array element becomes one list item.
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes("UTF-8"));
                    SAXParser newSAXParser = newInstance.newSAXParser();
                    XmlResponseHandler xmlHandler = new XmlResponseHandler(1);
                    newSAXParser.parse(byteArrayInputStream, xmlHandler);
                    JSONArray jSONArray = (JSONArray) xmlHandler.result;
                    ArrayList arrayList = new ArrayList();
                    while (i < jSONArray.length()) {
                        // A bad element is logged and skipped, so the list can be shorter than the
                        // array. For example, three elements with one bad yield two items.
                        try {
                            arrayList.add(XmlResponseHandler.parseItem((JSONObject) jSONArray.get(i)));
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                        i++;
                    }
                    AppHandlerHolder.resolve((ItemListListener) obj2, arrayList);
                    return;
                } catch (ParserConfigurationException e3) {
                    e3.printStackTrace();
                    onFailure(new HttpError(e3.getMessage(), null));
                    return;
                } catch (SAXException e4) {
                    e4.printStackTrace();
                    onFailure(new HttpError(e4.getMessage(), null));
                    return;
                } catch (IOException e5) {
                    e5.printStackTrace();
                    onFailure(new HttpError(e5.getMessage(), null));
                    return;
                }
            case 6:
                String str2 = (String) obj;
                SAXParserFactory newInstance2 = SAXParserFactory.newInstance();
                // A null or empty body, or any caught parse exception, falls through to one
                // generic "XML Parse error" failure. Only a successful parse returns early.
                if (str2 != null) {
                    try {
                        if (!TextUtils.isEmpty(str2)) {
                            ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(str2.getBytes("UTF-8"));
                            SAXParser newSAXParser2 = newInstance2.newSAXParser();
                            XmlResponseHandler xmlHandler2 = new XmlResponseHandler(2);
                            newSAXParser2.parse(byteArrayInputStream2, xmlHandler2);
                            AppHandlerHolder.resolve((AppListListener) obj2, (ArrayList) xmlHandler2.result);
                            return;
                        }
                    } catch (UnsupportedEncodingException e6) {
                        e6.printStackTrace();
                    } catch (ParserConfigurationException e7) {
                        e7.printStackTrace();
                    } catch (SAXException e8) {
                        e8.printStackTrace();
                    } catch (IOException e9) {
                        e9.printStackTrace();
                    }
                }
                onFailure(new HttpError("XML Parse error", null));
                return;
            case 7:
                try {
                    JSONObject jSONObject = (JSONObject) obj;
                    // Volume is taken from a top-level volume key, else from volumeStatus.volume,
                    // else 0. It is divided by 100 into a float, so 35 becomes 0.35.
                    AppHandlerHolder.resolve((TaskCompletionSource2) obj2, (float) ((jSONObject.has("volume") ? ((Integer) jSONObject.get("volume")).intValue() : jSONObject.has("volumeStatus") ? ((Integer) jSONObject.getJSONObject("volumeStatus").get("volume")).intValue() : 0) / 100.0d));
                    return;
                } catch (JSONException e10) {
                    e10.printStackTrace();
                    onFailure(new HttpError(e10.getMessage(), null));
                    return;
                }
            case 8:
                try {
                    JSONObject jSONObject2 = (JSONObject) obj;
                    // The mute key is required; if it is absent, get throws JSONException and the
                    // call fails. Volume uses the same fallback and scaling as kind 7.
                    boolean booleanValue = ((Boolean) jSONObject2.get("mute")).booleanValue();
                    AppHandlerHolder.resolve((TaskListener) obj2, new FlagScale(booleanValue, (float) ((jSONObject2.has("volume") ? ((Integer) jSONObject2.get("volume")).intValue() : jSONObject2.has("volumeStatus") ? ((Integer) jSONObject2.getJSONObject("volumeStatus").get("volume")).intValue() : 0) / 100.0d)));
                    return;
                } catch (JSONException e11) {
                    e11.printStackTrace();
                    onFailure(new HttpError(e11.getMessage(), null));
                    return;
                }
            case 9:
                // optString gives an empty string for a missing appId or appName, so this branch
                // still resolves when those keys are absent.
                JSONObject jSONObject3 = (JSONObject) obj;
                AppInfo appInfo = new AppInfo();
                appInfo.id = jSONObject3.optString("appId");
                appInfo.setName(jSONObject3.optString("appName"));
                AppHandlerHolder.resolve((ResultListener) obj2, appInfo);
                return;
            case 10:
                RequestQueue queue = (RequestQueue) obj2;
                queue.busy = false;
                if (queue.pending.size() > 0) {
                    queue.processNext();
                    return;
                }
                return;
            case 11:
                JSONObject jSONObject4 = (JSONObject) obj;
                FlagPair flagPair = new FlagPair();
                // focus is read from currentWidget and focusChanged from the top level; both
                // default to false when their keys are missing.
                boolean z = false;
                try {
                    if (jSONObject4.has("currentWidget")) {
                        JSONObject jSONObject5 = (JSONObject) jSONObject4.get("currentWidget");
                        z = ((Boolean) jSONObject5.get("focus")).booleanValue();
                        if (jSONObject5.has("contentType")) {
                            String str3 = (String) jSONObject5.get("contentType");
                        }
                        // The remaining widget flags are read only to validate their types.
                        if (jSONObject5.has("predictionEnabled")) {
                            ((Boolean) jSONObject5.get("predictionEnabled")).booleanValue();
                        }
                        if (jSONObject5.has("correctionEnabled")) {
                            ((Boolean) jSONObject5.get("correctionEnabled")).booleanValue();
                        }
                        if (jSONObject5.has("autoCapitalization")) {
                            ((Boolean) jSONObject5.get("autoCapitalization")).booleanValue();
                        }
                        if (jSONObject5.has("hiddenText")) {
                            ((Boolean) jSONObject5.get("hiddenText")).booleanValue();
                        }
                    }
                    if (jSONObject4.has("focusChanged")) {
                        i = ((Boolean) jSONObject4.get("focusChanged")).booleanValue() ? 1 : 0;
                    }
                } catch (JSONException e12) {
                    e12.printStackTrace();
                }
                // pending carries the widget focus and finished carries focusChanged.
                flagPair.pending = z;
                flagPair.finished = i != 0;
                AppHandlerHolder.resolve((DeviceCallbackMarker) obj2, flagPair);
                return;
            case 12:
                try {
                    // getString throws when playState is absent, and that becomes a "JSON Parse
                    // error" failure. Otherwise RemoteTvService.parsePlayState maps the string.
                    String string = ((JSONObject) obj).getString("playState");
                    RemoteTvService tvService = (RemoteTvService) obj2;
                    // getClass throws NullPointerException when the target is null, so a null
                    // service fails before the shared listener is resolved.
                    tvService.getClass();
                    AppHandlerHolder.resolve(MediaCastManager.mediaListener, RemoteTvService.parsePlayState(string));
                    return;
                } catch (JSONException unused) {
                    onFailure(new HttpError("JSON Parse error", null));
                    return;
                }
            default:
                // Sets requestSucceeded on the owning service, then passes the raw response
                // unchanged to the wrapped delegate if one is set.
                CallbackWrapper wrapper = (CallbackWrapper) obj2;
                ((RemoteTvService) wrapper.owner).requestSucceeded = true;
                LoadCallback loadCallback = wrapper.delegate;
                if (loadCallback != null) {
                    loadCallback.onSuccess(obj);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 11 constructor. Only the marker becomes the target; the queue argument is not stored.
     */
    public DispatchingCallback(RequestQueue queue, DeviceCallbackMarker deviceCallbackMarker) {
        this.kind = 11;
        this.target = deviceCallbackMarker;
    }

    /**
     * Kind 12 constructor. The service is kept only for the null check in onSuccess, because
     * results go to the static media listener.
     */
    public DispatchingCallback(RemoteTvService tvService) {
        this.kind = 12;
        this.target = tvService;
    }
}
