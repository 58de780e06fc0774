/*
 * Drives a Samsung TV over a web socket, with a shared BrowserController helper as a fallback, and
 * leaves media and image playback to the DLNA parent. connect builds a socket URL from the device
 * IP and a token, opens a SamsungSocketClient and registers this object as its
 * RemoteControlCallback. Key presses, typed text and app-list requests go to the TV as JSON
 * messages over that socket. When the socket is not open but the helper exists, key presses go
 * through HostPingTask instead. App launches skip the socket and run on TaskExecutor.
 */
package com.connectsdk.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.MediaCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.HostPingTask;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserController;
import com.aldenex.tv.remote.control.all.tv.controller.MediaPlayerCapability;
import com.aldenex.tv.remote.control.all.tv.controller.TypeTaggedHelper;
import com.aldenex.tv.remote.control.all.tv.controller.PlaylistControlCapability;
import com.aldenex.tv.remote.control.all.tv.controller.PriorityLevel;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKey;
import com.aldenex.tv.remote.control.all.tv.controller.Capability;
import com.aldenex.tv.remote.control.all.tv.controller.HttpError;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteControlCallback;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeControlCapability;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.SamsungSocketClient;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.TaskRunnable;
import com.google.gson.Gson;
import com.aldenex.tv.remote.control.all.tv.controller.AppLaunchRequest;
import com.aldenex.tv.remote.control.all.tv.controller.AppListWrapper;
import com.aldenex.tv.remote.control.all.tv.controller.AppListListener;
import com.aldenex.tv.remote.control.all.tv.controller.MediaControl;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.TaskExecutor;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

public class SamsungService extends DLNAService
implements RemoteControlCallback {
    /**
     * Service id that discoveryFilter pairs with the UPnP MediaRenderer device type.
     */
    public static final String ID = "Tizen";
    private static final String TAG = "SamsungService";
    /**
     * Static, so one token is shared by every instance; connect uses it only when no non-empty
     * token is saved in preferences.
     */
    private static String TOKEN = "";
    /**
     * Set by connect and cleared by disconnect; null means no socket has been created since the
     * last disconnect.
     */
    private SamsungSocketClient mSocketClient;

    public SamsungService(DeviceInfo deviceInfo, JsonMessage jsonMessage) {
        super(deviceInfo, jsonMessage);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    private boolean isWebSocketConnected() {
        SamsungSocketClient webSocketClient = this.mSocketClient;
        return webSocketClient != null && webSocketClient.isOpen();
    }

    /**
     * The URL is built inside connect, so a new token only takes effect on the next connect call.
     */
    public static void setToken(String token) {
        TOKEN = token;
    }

    @Override
    public void connect() {
        try {
            // Closing first means a repeated connect never leaves an earlier socket or helper
            // running beside the new one.
            this.disconnect();
            Context context = (AllRemoteApp) DeviceManager.getInstance().app;
            // This exception is caught below, so a missing app context makes connect return
            // quietly with no socket.
            if (context == null) throw new NullPointerException("context is null, need init(context)");
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
            String savedToken = "";
            if (preferences.contains("last_sam_tv_token")) {
                savedToken = preferences.getString("last_sam_tv_token", "");
            }
            // A saved non-empty token wins; when the preference is absent or empty, the static
            // TOKEN is used instead.
            String token = TextUtils.isEmpty(savedToken) ? TOKEN : savedToken;
            TypeTaggedHelper.getInstance();
            String ipAddress = this.getServiceDescription().ipAddress;
            String url = TypeTaggedHelper.samsungSocketUrl(ipAddress, token);
            // Passing this makes the service the client's callback target.
            this.mSocketClient = new SamsungSocketClient(new URI(url), this);
            this.mSocketClient.connect();
        }
        catch (Exception exception) {
            // Every failure is swallowed here; if it happens before the client is built,
            // mSocketClient stays null from the earlier disconnect.
            exception.getMessage();
        }
    }

    @Override
    public void disconnect() {
        SamsungSocketClient webSocketClient = this.mSocketClient;
        if (webSocketClient != null) {
            webSocketClient.close();
            this.mSocketClient = null;
        }
        BrowserController.getInstance();
        // The helper's stopAll runs only when the shared helper exists, so a disconnect without it
        // touches only the socket.
        if (BrowserController.sharedHelper != null) {
            BrowserController.getInstance().stopAll();
        }
    }

    @Override
    public void displayImage(DisplayInfo displayInfo, MediaCallback listener) {
        // Stopping first halts whatever is playing before the DLNA parent pushes the image.
        this.stop(null);
        super.displayImage(displayInfo, listener);
    }

    public void getAppList(AppListListener listener) {
        // When any check fails, the method returns without calling the listener at all.
        if (this.isConnected() && this.isWebSocketConnected() && listener != null) {
            try {
                SamsungSocketClient socketClient = this.mSocketClient;
                AppListWrapper wrapper = new AppListWrapper(listener);
                // The wrapper is stored on the client before the request is sent, so it is already
                // in place when the reply arrives.
                synchronized (socketClient) {
                    socketClient.appListCallback = wrapper;
                }
                SamsungSocketClient requestClient = this.mSocketClient;
                TypeTaggedHelper.getInstance();
                requestClient.send(TypeTaggedHelper.installedAppsRequest());
            }
            catch (Exception exception) {
                // Send failures reach the caller as an HttpError carrying the exception message.
                listener.onError(new HttpError(exception.getMessage()));
            }
        }
    }

    @Override
    public PriorityLevel getPriorityLevel(Class<? extends Capability> clazz) {
        if (clazz.equals(MediaPlayerCapability.class)) {
            return this.getMediaPlayerCapabilityLevel();
        }
        if (clazz.equals(MediaControl.class)) {
            return this.getMediaControlCapabilityLevel();
        }
        if (clazz.equals(VolumeControlCapability.class)) {
            return this.getVolumeControlCapabilityLevel();
        }
        if (clazz.equals(PlaylistControlCapability.class)) {
            return this.getPlaylistControlCapabilityLevel();
        }
        if (clazz.equals(RemoteControlCallback.class)) {
            return this.getSamsungControlCapabilityLevel();
        }
        return PriorityLevel.NOT_SUPPORTED;
    }

    /**
     * The service itself is the Samsung control object, so callers reach the same socket state.
     */
    public RemoteControlCallback getSamsungControl() {
        return this;
    }

    public PriorityLevel getSamsungControlCapabilityLevel() {
        return PriorityLevel.HIGH;
    }

    @Override
    public boolean isConnected() {
        // Without an open web socket, only the fallback remote connection keeps the service usable
        if (!this.isWebSocketConnected()) {
            BrowserController.getInstance();
            if (BrowserController.sharedHelper == null) return false;
        }
        SamsungSocketClient socketClient = this.mSocketClient;
        // Even with the fallback helper present, the result still needs a client object that the
        // TV has marked authorized.
        return socketClient != null && socketClient.authorized;
    }

    public void launcherApp(AppLaunchRequest request) {
        // Needs neither socket nor authorization, only a device description with an IP and a
        // non-empty app id.
        if (this.getServiceDescription() == null) return;
        TypeTaggedHelper.getInstance();
        String ipAddress = this.getServiceDescription().ipAddress;
        String appId = request.appId;
        if (TextUtils.isEmpty(appId)) return;
        TaskExecutor.getInstance().execute(new TaskRunnable(6, ipAddress, appId));
    }

    @Override
    public void playMedia(DisplayInfo displayInfo, boolean shouldLoop, MediaCallback listener) {
        this.stop(null);
        super.playMedia(displayInfo, shouldLoop, listener);
    }

    @Override
    public void sendKey(RemoteKey key) {
        // Nothing is sent unless isConnected holds; the socket is preferred and the helper is used
        // only when the socket is not open.
        if (this.isConnected()) {
            if (this.isWebSocketConnected()) {
                SamsungSocketClient socketClient = this.mSocketClient;
                TypeTaggedHelper.getInstance();
                String keyCode = key.keyCode;
                // The resulting message is
                // {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":keyCode,"Option":"false","TypeOfRemote":"SendRemoteKey"}}.
                HashMap<String, Object> params = new HashMap<>();
                params.put("Cmd", "Click");
                params.put("DataOfCmd", keyCode);
                params.put("Option", "false");
                params.put("TypeOfRemote", "SendRemoteKey");
                HashMap<String, Object> message = new HashMap<>();
                message.put("method", "ms.remote.control");
                message.put("params", params);
                socketClient.send(new Gson().toJson(message));
                return;
            }
            BrowserController.getInstance();
            if (BrowserController.sharedHelper != null) {
                BrowserController controller = BrowserController.getInstance();
                String keyCode = key.keyCode;
                // An empty key code is dropped, so no task is queued for it.
                if (BrowserController.sharedHelper != null && !TextUtils.isEmpty(keyCode)) {
                    TaskExecutor.getInstance().execute(new HostPingTask(controller, keyCode, 0));
                }
            }
        }
    }

    @Override
    public void sendText(String text) {
        // Text has no fallback path, so it is dropped whenever the socket is closed.
        if (!this.isConnected()) return;
        if (!this.isWebSocketConnected()) return;
        SamsungSocketClient socketClient = this.mSocketClient;
        TypeTaggedHelper.getInstance();
        String payload;
        if (text == null) {
            // A null text sends an empty string rather than a JSON message.
            payload = "";
        } else {
            // The text is encoded as UTF-8 bytes and then Base64-encoded, so any characters travel
            // as plain ASCII inside the JSON.
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            String encoded;
            try {
                encoded = new String(ObjectHelper.encodeBase64(bytes), "US-ASCII");
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                // Every Java platform must support US-ASCII, so this branch is not expected to
                // run.
                throw new AssertionError(unsupportedEncodingException);
            }
            // Unlike sendKey, Cmd carries the encoded text and DataOfCmd names its encoding.
            HashMap params = MapsKt.hashMapOf(new Pair("Cmd", encoded), new Pair("DataOfCmd", "base64"));
            params.put("TypeOfRemote", "SendInputString");
            HashMap<String, Object> message = new HashMap<>();
            message.put("method", "ms.remote.control");
            message.put("params", params);
            payload = new Gson().toJson(message);
        }
        socketClient.send(payload);
    }

    @Override
    public void setServiceDescription(DeviceInfo deviceInfo) {
        super.setServiceDescription(deviceInfo);
        if (this.serviceDescription == null) return;
        // Port 8002 replaces whatever port the parent copied from discovery; it is skipped when no
        // description was set.
        this.serviceDescription.port = 8002;
    }
}
