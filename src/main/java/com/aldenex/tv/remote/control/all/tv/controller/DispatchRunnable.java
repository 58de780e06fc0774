/*
 * Runs one of many unrelated jobs from a single Runnable, chosen by taskType, using three untyped
 * slots (target, arg1, arg2) plus an optional scheduling callback. Most numbered cases unpack the
 * slots and forward them to a static helper. The longer cases do real work: loading ads after a
 * purchase check, scheduling an event on a registered backend, fetching media info or connecting a
 * client over HTTP, and typing text over a socket. Others react to a socket closing or failing,
 * route socket responses for device info, channels and icons, or parse an update config from JSON.
 * The default branch fetches and parses a web page. The type of each slot depends entirely on
 * taskType, so the creator must place objects exactly where that case casts them.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuResponse;

import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; a value outside 0 to 28 falls through to the default page-fetch
     * task.
     */
    public final int taskType;
    /**
     * Role depends on taskType; each case casts target, arg1 and arg2 to the types it expects, so
     * a wrong pairing fails with ClassCastException.
     */
    public final Object arg1;
    public final Object target;
    public final Object arg2;
    /**
     * Set only by the scheduling constructor and read only in case 9, where it receives scheduling
     * failures; it stays null for tasks built with the generic constructor.
     */
    public ScheduleCallback callback;

    /**
     * Leaves callback null; case 9 reports errors through callback, so that task should come from
     * the other constructor.
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds the case 9 task: the raw key goes in arg1, the event in arg2, and failures are
     * reported to callback.
     */
    public DispatchRunnable(EventScheduler scheduler, RawKey rawKey, ScheduleCallback callback, EventInternal event) {
        this.taskType = 9;
        this.target = scheduler;
        this.arg1 = rawKey;
        this.arg2 = event;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MobileAdsHelper mobileAdsHelper = (MobileAdsHelper) this.target;
                AllRemoteApp allRemoteApp = (AllRemoteApp) this.arg1;
                DispatchHandler dispatchHandler = (DispatchHandler) this.arg2;
                mobileAdsHelper.getClass();
                // The new click listener is stored on the helper before any early return, so it
                // replaces the old one even when no ad ends up loading.
                AdapterClickListener adapterClickListener = new AdapterClickListener(dispatchHandler, 0);
                mobileAdsHelper.clickListener = adapterClickListener;
                // With no ad config nothing is loaded and the listener is never invoked here.
                if (mobileAdsHelper.getAdConfig() != null) {
                    mobileAdsHelper.getAdConfig();
                    // No ad is loaded when the purchase check is on and the app is purchased
                    if (mobileAdsHelper.getAdConfig().purchaseCheckEnabled) {
                        if (PurchaseChecker.isPurchased(allRemoteApp)) {
                            return;
                        }
                    }
                    mobileAdsHelper.loadAd(allRemoteApp, null, adapterClickListener);
                    return;
                }
                return;
            case 1:
                ErrorCallback.report((ErrorCode2) this.target, (String) this.arg1, (ErrorCallback) this.arg2);
                return;
            case 2:
                // The ad in arg2 is passed before the listener in arg1, the reverse of the order
                // case 3 uses for its error and listener.
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) this.target, (AppLovinAd) this.arg2, (AppLovinAdLoadListener) this.arg1);
                return;
            case 3:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.arg1, (AppLovinAdLoadListener) this.arg2);
                return;
            case 4:
                DownloadManager.notifyResult((DownloadManager) this.target, (DownloadRequest) this.arg1, (DownloadListener) this.arg2);
                return;
            case 5:
                DownloadDispatcher.deliver((DownloadTask) this.target, (DownloadRequest) this.arg1, (DownloadCallback) this.arg2);
                return;
            case 6:
                WifiConnectCallback wifiConnectCallback = (WifiConnectCallback) this.target;
                TvListDevice tvListDevice = ConnectBrandTracker.currentSession;
                ConnectEvent action = ConnectEvent.CONNECTED;
                // Records the connected event for the device in arg1 before the activity switches
                // to the Wi-Fi remote, which is named from the TvDevice in arg2 and the activity's
                // last IP.
                ConnectBrandTracker.trackConnection((TvListDevice) this.arg1, action);
                ChooseWifiActivity chooseWifiActivity = wifiConnectCallback.activity;
                chooseWifiActivity.startWifiRemoteName("Google", ((TvDevice) this.arg2).name, chooseWifiActivity.lastIp);
                TvRemoteConnection.getInstance().disconnect();
                return;
            case 7:
                ((BiConsumer) this.target).accept((String) this.arg1, (PlaybackItem) this.arg2);
                return;
            case 8:
                ResultDispatcher.dispatch((ResultHandler) this.target, (ResultRequest) this.arg1, (ResultListener) this.arg2);
                return;
            case 9:
                RawKey rawKey = (RawKey) this.arg1;
                String backendName = rawKey.key;
                EventInternal eventInternal = (EventInternal) this.arg2;
                EventScheduler scheduler = (EventScheduler) this.target;
                scheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    // Looks up the backend by the raw key's name; an unregistered name is logged
                    // and passed to callback as IllegalArgumentException instead of being thrown.
                    EventBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        RuntimeException runtimeException = new IllegalArgumentException(format);
                        this.callback.onSchedule(runtimeException);
                    } else {
                        // The backend decorates the event first, and the decorated event is then
                        // scheduled through a SchedulerTask run inside the guard's critical
                        // section; any exception from these steps is logged and sent to callback.
                        EventInternal decorated = ((DecoratingBackend) backend).decorate(eventInternal);
                        TaskMarker taskMarker = scheduler.guard;
                        SchedulerTask task = new SchedulerTask(scheduler, rawKey, decorated, 1);
                        ((CriticalSectionRunner) taskMarker).runCriticalSection(task);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                }
                return;
            case 10:
                com.inmobi.media.E0.a((com.inmobi.media.E0) this.target, (Function0) this.arg1, (ValueTransform) this.arg2);
                return;
            case 11:
                Intent intent = (Intent) this.arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg2;
                IntentHandlingService intentHandlingService = (IntentHandlingService) this.target;
                intentHandlingService.getClass();
                try {
                    intentHandlingService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 12:
                com.inmobi.media.Lb.c((String) this.target, (Map) this.arg1, (com.inmobi.media.Qb) this.arg2);
                return;
            case 13:
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.arg1, (String) this.arg2);
                return;
            case 14:
                MaxAdViewImpl.b((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a) this.arg1, (d.b) this.arg2);
                return;
            case 15:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.target, (String) this.arg1, (MaxError) this.arg2);
                return;
            case 16:
                com.inmobi.media.N7.a((com.inmobi.media.N7) this.target, (com.inmobi.media.T7) this.arg1, (ViewGroup) this.arg2);
                return;
            case 17:
                NativeAdManager nativeAdManager = (NativeAdManager) this.target;
                AdPlacement nativeAdCallback = (AdPlacement) this.arg2;
                BaseApplication application = (BaseApplication) this.arg1;
                // Without an application the load state is set to 2 and the callback completes at
                // once, so waiters are not left pending.
                if (application == null) {
                    nativeAdManager.loadState.set(2);
                    nativeAdCallback.onComplete();
                    return;
                }
                String config = "";
                try {
                    SharedPreferences sharedPreferences = application.getSharedPreferences(PinyinHelper.getPrefsName(application), 0);
                    // Reads config_json only when the key exists and decodes it with ConfigCodec's
                    // key; a failure is only printed, and parsing then proceeds with the initial
                    // value.
                    config = ConfigCodec.decode(sharedPreferences.contains("config_json") ? sharedPreferences.getString("config_json", "") : "", ConfigCodec.key);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                ArrayList parseAds = NativeAdManager.parseAds(application, config);
                NativeAdLoadTask loadTask = new NativeAdLoadTask(nativeAdManager, application, nativeAdCallback);
                // Loading is not done on this thread: the parsed ads and a load task go to the
                // shared executor as a DispatchTask of kind 14.
                TaskExecutor.getInstance().post(new DispatchTask(nativeAdCallback, parseAds, application, loadTask, 14));
                return;
            case 18:
                String mediaUrl = (String) this.arg1;
                MediaInfoCallback mediaInfoCallback = (MediaInfoCallback) this.arg2;
                ((RemoteDevice) this.target).getClass();
                try {
                    URI uri = new URI(mediaUrl);
                    HttpConnection httpConnection = new HttpConnection(uri);
                    HttpURLConnection httpURLConnection = httpConnection.connection;
                    // This is a blocking GET on the current thread, and Android rejects network
                    // calls on the main thread, so this task must run in the background.
                    httpURLConnection.setRequestMethod("GET");
                    httpConnection.execute();
                    int statusCode = httpConnection.statusCode;
                    // Only 200 and 201 count as success; for example, a 404 becomes a message
                    // through HttpError.fromStatus and goes to onFailed.
                    if (statusCode != 200 && statusCode != 201) {
                        mediaInfoCallback.onFailed(HttpError.fromStatus(statusCode).getMessage());
                    } else {
                        mediaInfoCallback.onMediaInfo(RemoteDevice.parseMediaInfo(httpConnection.responseBody));
                    }
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    // Any exception, a malformed URI included, reaches onFailed with a
                    // queryMediaPlayInfo prefix.
                    mediaInfoCallback.onFailed("queryMediaPlayInfo: " + e3.getMessage());
                    return;
                }
            case 19:
                String address = (String) this.arg1;
                MultiCallbackHandler multiCallbackHandler = (MultiCallbackHandler) this.arg2;
                RemoteDevice remoteDevice = (RemoteDevice) this.target;
                try {
                    URI endpoint = RemoteDevice.buildUri(address);
                    // Runs the request against the built endpoint and casts its value to
                    // RokuClient; the device fields below change only if this succeeds.
                    RokuClient rokuClient = (RokuClient) new AdPlacement(17, new EndpointSpec(endpoint, 1), new EmptyArrays(1)).execute().value;
                    // Address and client are saved before onRokuConnected fires, so the callback
                    // can already use them.
                    remoteDevice.address = address;
                    remoteDevice.client = rokuClient;
                    multiCallbackHandler.onRokuConnected(rokuClient);
                    return;
                } catch (Exception e4) {
                    multiCallbackHandler.onFailed(e4.getMessage());
                    return;
                }
            case 20:
                String text = (String) this.target;
                Preconditions2.checkNotNullParameter(text, "$text");
                HashMap hashMap = (HashMap) this.arg1;
                Preconditions2.checkNotNullParameter(hashMap, "$request");
                RokuSocketManager rokuSocketManager = (RokuSocketManager) this.arg2;
                Preconditions2.checkNotNullParameter(rokuSocketManager, "this$0");
                // Each character is sent as its own message with a 100 ms pause after it; for
                // example, "abc" produces three sends and takes about 300 ms.
                char[] charArray = text.toCharArray();
                Preconditions2.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                try {
                    for (char c : charArray) {
                        byte[] keyBytes = Base64.decode("", 0);
                        Charset charset = CharsetHolder.charset;
                        String keyPrefix = new String(keyBytes, charset);
                        byte[] keySuffixBytes = Base64.decode("", 0);
                        // The key is built the same way on every iteration, so the request map's
                        // entry is overwritten and each JSON sent carries only the current
                        // character with a Lit_ prefix.
                        hashMap.put(StringUtils.join(keyPrefix, "-", new String(keySuffixBytes, charset)), "Lit_" + c);
                        WebSocket webSocket = rokuSocketManager.webSocket;
                        // With no socket the character is not sent, but the pause still happens.
                        if (webSocket != null) {
                            String json = rokuSocketManager.getGson().toJson(hashMap);
                            Preconditions2.checkNotNullExpressionValue(json, "toJson(...)");
                            webSocket.send(json);
                        }
                        Thread.sleep(100L);
                    }
                } catch (InterruptedException e) {
                    // An interrupt stops the remaining characters and is rethrown unchecked,
                    // because run cannot declare checked exceptions.
                    throw sneakyThrow(e);
                }
                return;
            case 21:
                RokuSocketManager closedManager = (RokuSocketManager) this.target;
                RemoteHelper remoteHelper = (RemoteHelper) this.arg1;
                Preconditions2.checkNotNullParameter(remoteHelper, "$connectCallback");
                Preconditions2.checkNotNullParameter((String) this.arg2, "$reason");
                // Clears both the shared socket reference and the manager's own socket, so later
                // sends see no connection.
                SharedHelper.socket = null;
                closedManager.webSocket = null;
                // Reconnects only when the close was not requested through manuallyClosed.
                if (!closedManager.manuallyClosed) {
                    remoteHelper.connectToIp();
                    return;
                }
                return;
            case 22:
                RokuSocketManager failedManager = (RokuSocketManager) this.target;
                RemoteHelper failureCallback = (RemoteHelper) this.arg1;
                Preconditions2.checkNotNullParameter(failureCallback, "$connectCallback");
                Throwable throwable = (Throwable) this.arg2;
                Preconditions2.checkNotNullParameter(throwable, "$t");
                SharedHelper.socket = null;
                failedManager.webSocket = null;
                // Unlike the close case, the failure path also clears isConnected before deciding
                // whether to reconnect.
                failedManager.isConnected = false;
                if (!failedManager.manuallyClosed) {
                    throwable.getMessage();
                    failureCallback.connectToIp();
                    return;
                }
                return;
            case 23:
                String ipAddress = (String) this.arg1;
                Preconditions2.checkNotNullParameter(ipAddress, "$ipAddress");
                RokuSocketManager responseManager = (RokuSocketManager) this.arg2;
                JakuResponse jakuResponse = (JakuResponse) this.target;
                // Routes the response by comparing its response type with decoded constants; the
                // branches handle device info, the channel list and channel icons in turn.
                if (Preconditions2.areEqual(jakuResponse.getResponse(), RequestUtil.decode(""))) {
                    if (Preconditions2.areEqual(jakuResponse.getStatus(), "200")) {
                        Object parser = ResponseParserHolder.instance;
                        DeviceInfo deviceInfo = ObjectHelper.getDefaultInstance().parseDeviceInfo(jakuResponse.getContentData());
                        if (deviceInfo != null) {
                            // The parsed device info is stamped with the IP address this task was
                            // given.
                            deviceInfo.ipAddress = ipAddress;
                        }
                        AdLoader2 adLoader2 = responseManager.deviceInfoCallback;
                        if (adLoader2 != null) {
                            if (deviceInfo != null) {
                                adLoader2.getClass();
                                NetworkUtils.deviceName = deviceInfo.deviceName;
                            }
                            RokuView rokuView = (RokuView) ((ConnectPresenter) ((PresenterHolder) adLoader2.delegate).presenter).getView();
                            if (rokuView != null) {
                                ((RokuActivity) rokuView).updateConnectState();
                            }
                        }
                    } else {
                        AdLoader2 failedLoader = responseManager.deviceInfoCallback;
                        if (failedLoader != null) {
                            String statusMsg = jakuResponse.getStatusMsg();
                            if (statusMsg == null) {
                                // A null status message is replaced with a generic text before it
                                // is passed to saveToken.
                                statusMsg = "device request error";
                            }
                            failedLoader.saveToken(statusMsg);
                        }
                    }
                    // The device-info callback is cleared after both the 200 and the error
                    // outcome, so a later reply cannot fire it again.
                    responseManager.deviceInfoCallback = null;
                    return;
                } else if (Preconditions2.areEqual(jakuResponse.getResponse(), RequestUtil.decode(""))) {
                    if (Preconditions2.areEqual(jakuResponse.getStatus(), "200")) {
                        Object channelParser = ResponseParserHolder.instance;
                        ArrayList<AppInfo2> totalChannels = (ArrayList) ObjectHelper.getDefaultInstance().parseApps(jakuResponse.getContentData());
                        AdManager adManager = responseManager.channelsCallback;
                        if (adManager != null) {
                            // The shared channel list is rebuilt from scratch; a null parse result
                            // is reported as success with no channels.
                            NetworkUtils.channels.clear();
                            if (totalChannels == null) {
                                ((AdapterClickListener) adManager.target).onResult(true);
                            } else {
                                // An icon request is sent for each channel as it is added, and
                                // iconCallback and lastRequestId are overwritten each time, so the
                                // icon branch matches replies to channels by responseId.
                                for (AppInfo2 channel : totalChannels) {
                                    RokuChannel rkApp = new RokuChannel();
                                    rkApp.id = channel.id;
                                    rkApp.name = channel.name;
                                    ArrayList<RokuChannel> arrayList = NetworkUtils.channels;
                                    arrayList.add(rkApp);
                                    RokuConnection connection = RokuSocketManager.getInstance();
                                    ApplicationHolder paramCallback = new ApplicationHolder(adManager, 21);
                                    RokuSocketManager sm = (RokuSocketManager) connection;
                                    String appId = channel.id;
                                    Preconditions2.checkNotNullParameter(appId, "channelId");
                                    // While the socket is down, the channels callback is told of
                                    // failure for each channel the loop reaches, and no icon
                                    // request is sent.
                                    if (sm.webSocket == null || !sm.isConnected) {
                                        AdManager adManager2 = sm.channelsCallback;
                                        if (adManager2 != null) {
                                            ((AdapterClickListener) adManager2.target).onResult(false);
                                        }
                                    } else {
                                        sm.iconCallback = paramCallback;
                                        sm.lastRequestId = RequestUtil.decode("");
                                        HashMap<String, String> request = RequestUtil.buildRequest(appId, sm.lastRequestId);
                                        String keyPart = RequestUtil.decode("");
                                        request.put(keyPart + "-" + RequestUtil.decode("") + "-" + RequestUtil.decode(""), appId);
                                        String json = sm.getGson().toJson(request);
                                        WebSocket webSocket2 = sm.webSocket;
                                        Preconditions2.checkNotNull(webSocket2);
                                        Preconditions2.checkNotNull(json);
                                        webSocket2.send(json);
                                    }
                                }
                            }
                        }
                    } else {
                        AdManager adManager3 = responseManager.channelsCallback;
                        if (adManager3 != null) {
                            jakuResponse.getStatusMsg();
                            ((AdapterClickListener) adManager3.target).onResult(false);
                        }
                    }
                    // Cleared after either outcome, like the device-info callback.
                    responseManager.channelsCallback = null;
                    return;
                } else if (Preconditions2.areEqual(jakuResponse.getResponse(), RequestUtil.decode(""))) {
                    if (Preconditions2.areEqual(jakuResponse.getStatus(), "200")) {
                        ApplicationHolder paramCallback2 = responseManager.iconCallback;
                        if (paramCallback2 != null) {
                            String responseId = jakuResponse.getResponseId();
                            String contentData = jakuResponse.getContentData();
                            Bitmap bitmap = null;
                            try {
                                // A bad Base64 string or undecodable image leaves bitmap null,
                                // which is handled the same as a missing icon.
                                byte[] decode = Base64.decode(contentData, 0);
                                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            } catch (Exception unused) {
                            }
                            // A valid icon is cached; otherwise the channel with that id is
                            // removed, iterating over a copy so the removal does not disturb the
                            // loop.
                            if (!TextUtils.isEmpty(responseId) && bitmap != null) {
                                ChannelCache.icons.add(new ChannelIcon(responseId, bitmap));
                            } else {
                                for (RokuChannel channel : new ArrayList<>(NetworkUtils.channels)) {
                                    if (channel.id.equals(responseId)) {
                                        try {
                                            NetworkUtils.channels.remove(channel);
                                        } catch (Exception unused) {
                                        }
                                    }
                                }
                            }
                            // Completion is detected by count. For example, with 5 channels, 4
                            // good icons and 1 failure, the failed channel is removed, giving 4
                            // icons for 4 channels, and success is reported.
                            if (ChannelCache.icons.size() == NetworkUtils.channels.size()) {
                                ((AdapterClickListener) ((AdManager) paramCallback2.owner).target).onResult(true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // A non-200 icon reply also removes that channel and then runs the same count
                    // check.
                    ApplicationHolder paramCallback3 = responseManager.iconCallback;
                    if (paramCallback3 != null) {
                        String responseId2 = jakuResponse.getResponseId();
                        jakuResponse.getStatusMsg();
                        for (RokuChannel channel : new ArrayList<>(NetworkUtils.channels)) {
                            if (channel.id.equals(responseId2)) {
                                try {
                                    NetworkUtils.channels.remove(channel);
                                } catch (Exception unused) {
                                }
                            }
                        }
                        if (ChannelCache.icons.size() == NetworkUtils.channels.size()) {
                            ((AdapterClickListener) ((AdManager) paramCallback3.owner).target).onResult(true);
                        }
                    }
                } else if (Preconditions2.areEqual(jakuResponse.getResponse(), RequestUtil.decode(""))) {
                    Preconditions2.areEqual(jakuResponse.getStatus(), "200");
                }
                return;
            case 24:
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.arg1, (String) this.arg2);
                return;
            case 25:
                MessageSender.send((MessageSender) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 26:
                AdPlacement adPlacement = (AdPlacement) this.target;
                String configJson = (String) this.arg1;
                UpdateConfigCallback updateConfigCallback = (UpdateConfigCallback) this.arg2;
                try {
                    // Locks the placement so the config is replaced and filled in as one step for
                    // other code that synchronizes on the same object.
                    synchronized (adPlacement) {
                        // Defaults are set first. isEveryWhere keeps true unless its key is
                        // present, and maxDisplayCount falls back to -1. The other opt calls give
                        // false, 0 or an empty string for missing keys.
                        UpdateConfig updateConfig = new UpdateConfig();
                        Boolean bool = Boolean.FALSE;
                        updateConfig.enabled = bool;
                        updateConfig.isForce = bool;
                        Boolean bool2 = Boolean.TRUE;
                        updateConfig.isEveryWhere = bool2;
                        updateConfig.maxDisplayCount = -1;
                        updateConfig.isEncode = bool;
                        adPlacement.config = updateConfig;
                        ArrayList arrayList = new ArrayList<>();
                        // Invalid JSON throws here, and the catch then posts a DeferredTask of
                        // kind 1 instead of kind 0.
                        JSONObject jSONObject = new JSONObject(configJson);
                        ((UpdateConfig) adPlacement.config).enabled = jSONObject.optBoolean("enable");
                        ((UpdateConfig) adPlacement.config).isForce = jSONObject.optBoolean("isForce");
                        if (jSONObject.has("isEveryWhere")) {
                            ((UpdateConfig) adPlacement.config).isEveryWhere = jSONObject.optBoolean("isEveryWhere");
                        }
                        ((UpdateConfig) adPlacement.config).maxDisplayCount = jSONObject.optInt("maxDisplayCount", -1);
                        ((UpdateConfig) adPlacement.config).isEncode = jSONObject.optBoolean("isEncode");
                        ((UpdateConfig) adPlacement.config).versionName = jSONObject.optString("versionName");
                        ((UpdateConfig) adPlacement.config).versionCode = jSONObject.optInt("versionCode");
                        ((UpdateConfig) adPlacement.config).versionNames = jSONObject.optString("versionNames");
                        ((UpdateConfig) adPlacement.config).versionCodes = jSONObject.optString("versionCodes");
                        ((UpdateConfig) adPlacement.config).type = jSONObject.optString("type");
                        ((UpdateConfig) adPlacement.config).packageName = jSONObject.optString("packageName");
                        ((UpdateConfig) adPlacement.config).utm = jSONObject.optString("utm");
                        ((UpdateConfig) adPlacement.config).webUrl = jSONObject.optString("webUrl");
                        // Each desc entry becomes an UpdateDescription whose missing fields are
                        // empty strings; an entry that is not an object makes getJSONObject throw
                        // and takes the failure path.
                        JSONArray optJSONArray = jSONObject.optJSONArray("desc");
                        if (optJSONArray != null) {
                            int index = 0;
                            while (index < optJSONArray.length()) {
                                UpdateDescription description = new UpdateDescription();
                                description.lang = "";
                                description.title = "";
                                description.msg = "";
                                description.updateBtnTip = "";
                                description.cancelBtnTip = "";
                                JSONObject item = optJSONArray.getJSONObject(index);
                                description.lang = item.optString("lang");
                                description.title = item.optString("title");
                                description.msg = item.optString("msg");
                                description.updateBtnTip = item.optString("updateBtnTip");
                                description.cancelBtnTip = item.optString("cancelBtnTip");
                                arrayList.add(description);
                                index++;
                            }
                        }
                        ((UpdateConfig) adPlacement.config).descList = arrayList;
                        // The result is delivered through the executor as a DeferredTask of kind
                        // 0, not by calling the callback directly.
                        TaskExecutor.getInstance().post(new DeferredTask(adPlacement, updateConfigCallback, 0));
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    TaskExecutor.getInstance().post(new DeferredTask(adPlacement, updateConfigCallback, 1));
                    return;
                }
            case 27:
                WebViewHelper.loadContent((WebViewHelper) this.target, (WebView) this.arg1, (String) this.arg2);
                return;
            case 28:
                WebViewHelper.attachHandler((WebViewHelper) this.target, (Handler) this.arg1, (WebView) this.arg2);
                return;
            default:
                String webUrl = (String) this.target;
                Preconditions2.checkNotNullParameter(webUrl, "$webUrl");
                MediaSniffer loader = (MediaSniffer) this.arg1;
                Preconditions2.checkNotNullParameter(loader, "this$0");
                try {
                    // Some URLs are normalized first and then resolved to the request URL; a null
                    // or empty result ends the task without notifying anyone.
                    String requestUrl = SiteMatchers.resolveUrl(SiteMatchers.needsNormalize(webUrl) ? SiteMatchers.normalizeUrl(webUrl) : webUrl);
                    if (requestUrl == null || requestUrl.length() == 0) {
                        return;
                    }
                    // Synchronous OkHttp call; an unsuccessful response, an empty body or an empty
                    // parse result each end the task silently.
                    Response response = loader.getClient().newCall(SiteMatchers.buildRequest(requestUrl)).execute();
                    if (!response.isSuccessful()) {
                        response.message();
                        return;
                    }
                    ResponseBody body = response.body();
                    String string = body != null ? body.string() : null;
                    if (string == null || string.length() == 0) {
                        return;
                    }
                    ArrayList items = SiteMatchers.parseItems(webUrl, string);
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    // On the main thread the items go straight to the dispatcher, if there is one;
                    // otherwise they are posted there as a TaskRunnable of kind 25.
                    boolean isMainThread = AbstractValueDecoder.isMainThread();
                    TypeDispatcher typeDispatcher = (TypeDispatcher) this.arg2;
                    if (isMainThread) {
                        if (typeDispatcher != null) {
                            typeDispatcher.updateItems(items);
                            return;
                        }
                        return;
                    }
                    AbstractValueDecoder.postToMainThread(new TaskRunnable(25, typeDispatcher, items));
                    return;
                } catch (Exception e7) {
                    e7.getMessage();
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
