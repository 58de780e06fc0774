// Replacement for the Connect SDK (com.connectsdk): remote control of an LG webOS TV over its "ssap" WebSocket (port 3000, or
// wss 3001 on newer sets). connect() registers with the TV (PIN or on-screen prompt pairing; the client key is kept per
// address), then opens the pointer-input socket for keys and the touch pad. Keys, volume, channels, 3D, power off, app list and
// launch, inputs and text go out as ssap requests. Service id "webOS TV". Only the members the app calls.
package com.connectsdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VSPPKeyCode;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Replies from the TV are matched to their sender by the "id" field: request() tags each message
 * "req_N" or "sub_N" and stores a Pending entry, and handleMessage() looks it up, drops one-shot
 * entries after their first answer, and keeps subscription entries for every update until
 * unsubscribe() removes them. Registration replies carry a "register_" id and go to
 * handleRegister() instead. If the plain socket on port 3000 closes before registration succeeds,
 * openSocket() tries once more on the TLS port 3001 before reporting failure. Key presses wait in
 * pointerQueue until the pointer socket, which is asked for only after "registered", has opened.
 */
public class WebOSService extends DeviceService implements KeyControl, VolumeControl, TVControl, PowerControl, Launcher,
        ExternalInputControl, TextInputControl, MouseControl {
    public static final String ID = "webOS TV";

    private static final String[] PERMISSIONS = {
            "LAUNCH", "LAUNCH_WEBAPP", "APP_TO_APP", "CLOSE", "TEST_OPEN", "TEST_PROTECTED", "CONTROL_AUDIO",
            "CONTROL_DISPLAY", "CONTROL_INPUT_JOYSTICK", "CONTROL_INPUT_MEDIA_RECORDING", "CONTROL_INPUT_MEDIA_PLAYBACK",
            "CONTROL_INPUT_TV", "CONTROL_POWER", "READ_APP_STATUS", "READ_CURRENT_CHANNEL", "READ_INPUT_DEVICE_LIST",
            "READ_NETWORK_STATE", "READ_RUNNING_APPS", "READ_TV_CHANNEL_LIST", "WRITE_NOTIFICATION_TOAST", "READ_POWER_STATE",
            "READ_COUNTRY_INFO", "CONTROL_INPUT_TEXT", "CONTROL_MOUSE_AND_KEYBOARD", "READ_INSTALLED_APPS", "READ_SETTINGS"};

    private static final List<String> CAPABILITIES = Arrays.asList(
            "KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right", "KeyControl.OK", "KeyControl.Back",
            "KeyControl.Home", "KeyControl.KeyCode", VolumeControl.Volume_Up_Down, VolumeControl.Mute_Set,
            TVControl.Channel_Up, TVControl.Channel_Down, TVControl.Channel_Set, TVControl.Set_3D, PowerControl.Off,
            Launcher.Application, Launcher.Application_List, Launcher.RunningApp_Subscribe, ExternalInputControl.List,
            ExternalInputControl.Set, TextInputControl.Send, TextInputControl.Send_Enter, TextInputControl.Send_Delete,
            TextInputControl.Subscribe, MouseControl.Connect, MouseControl.Move, MouseControl.Click, MouseControl.Scroll);

    /** Turns an ssap answer's payload into what the listener expects. */
    private interface PayloadParser {
        Object parse(JSONObject payload) throws Exception;
    }

    private static final class Pending {
        final ResponseListener<Object> listener;
        final PayloadParser parser;
        final boolean subscription;

        Pending(ResponseListener<Object> listener, PayloadParser parser, boolean subscription) {
            this.listener = listener;
            this.parser = parser;
            this.subscription = subscription;
        }
    }

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private WebSocketClient socket;
    private WebSocketClient pointerSocket;
    /** Pointer frames sent while the pointer socket is still being opened; sent once it is open. */
    private final List<Object[]> pointerQueue = new ArrayList<>();
    private boolean triedSecure;
    private boolean registered;

    public WebOSService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        pairingType = PairingType.FIRST_SCREEN;
        setCapabilities(CAPABILITIES);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:lge-com:service:webos-second-screen:1");
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public boolean isConnected() {
        return registered && socket != null && socket.isOpen();
    }

    @Override
    public void connect() {
        triedSecure = false;
        openSocket(false);
    }

    @Override
    public void disconnect() {
        registered = false;
        connected = false;
        closeQuietly(pointerSocket);
        pointerSocket = null;
        synchronized (pointerQueue) {
            pointerQueue.clear();
        }
        WebSocketClient old = socket;
        socket = null;
        closeQuietly(old);
        pending.clear();
    }

    private static void closeQuietly(WebSocketClient client) {
        if (client != null) {
            try {
                client.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void openSocket(final boolean secure) {
        String ip = serviceDescription.getIpAddress();
        URI uri = URI.create(secure ? "wss://" + ip + ":3001" : "ws://" + ip + ":3000");
        final WebSocketClient client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                sendRegister(this);
            }

            @Override
            public void onMessage(String message) {
                handleMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (socket != this) {
                    return;
                }
                boolean wasRegistered = registered;
                registered = false;
                connected = false;
                if (!wasRegistered && !triedSecure) {
                    // Newer webOS only answers on the TLS port.
                    triedSecure = true;
                    openSocket(true);
                    return;
                }
                if (listener != null) {
                    if (wasRegistered) {
                        listener.onDisconnect(WebOSService.this, null);
                    } else {
                        listener.onConnectionFailure(WebOSService.this, new ServiceCommandError(0, reason, null));
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        if (secure) {
            try {
                client.setSocketFactory(trustAllContext().getSocketFactory());
            } catch (Exception ignored) {
            }
        }
        socket = client;
        client.connect();
    }

    /** The TV presents a self-signed certificate; it is accepted as the SDK does. */
    private static SSLContext trustAllContext() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, new SecureRandom());
        return context;
    }

    /**
     * Client keys are kept in the app's SharedPreferences file "ConnectSDK_webOS", keyed by the
     * TV's IP address, while the Connect SDK keeps them in the service's WebOSTVServiceConfig.
     * When Util.getContext() gives null, no key is read or saved.
     */
    private SharedPreferences prefs() {
        Context context = Util.getContext();
        return context == null ? null : context.getSharedPreferences("ConnectSDK_webOS", Context.MODE_PRIVATE);
    }

    private void sendRegister(WebSocketClient client) {
        try {
            JSONObject manifest = new JSONObject();
            manifest.put("manifestVersion", 1);
            manifest.put("appVersion", "1.1");
            manifest.put("permissions", new JSONArray(Arrays.asList(PERMISSIONS)));
            JSONObject payload = new JSONObject();
            payload.put("forcePairing", false);
            payload.put("pairingType", pairingType == PairingType.PIN_CODE ? "PIN" : "PROMPT");
            payload.put("manifest", manifest);
            SharedPreferences prefs = prefs();
            String key = prefs != null ? prefs.getString(serviceDescription.getIpAddress(), null) : null;
            if (key != null) {
                payload.put("client-key", key);
            }
            JSONObject message = new JSONObject();
            message.put("type", "register");
            message.put("id", "register_" + nextId.getAndIncrement());
            message.put("payload", payload);
            client.send(message.toString());
        } catch (Exception e) {
            if (listener != null) {
                listener.onConnectionFailure(this, new ServiceCommandError(0, e.getMessage(), null));
            }
        }
    }

    private void handleMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            String type = message.optString("type");
            String id = message.optString("id");
            JSONObject payload = message.optJSONObject("payload");
            if (id.startsWith("register_")) {
                handleRegister(type, payload, message);
                return;
            }
            Pending p = id.isEmpty() ? null : pending.get(id);
            if (p == null) {
                return;
            }
            if (!p.subscription) {
                pending.remove(id);
            }
            if ("error".equals(type) || (payload != null && !payload.optBoolean("returnValue", true))) {
                String error = message.optString("error", payload != null ? payload.optString("errorText") : null);
                Util.postError(p.listener, new ServiceCommandError(0, error, payload));
                return;
            }
            Object result = payload;
            if (p.parser != null && payload != null) {
                result = p.parser.parse(payload);
            }
            Util.postSuccess(p.listener, result);
        } catch (Exception ignored) {
        }
    }

    private void handleRegister(String type, JSONObject payload, JSONObject message) {
        if ("response".equals(type) && payload != null && payload.has("pairingType")) {
            final PairingType requested = "PIN".equals(payload.optString("pairingType")) ? PairingType.PIN_CODE : PairingType.FIRST_SCREEN;
            if (listener != null) {
                listener.onPairingRequired(this, requested, null);
            }
        } else if ("registered".equals(type)) {
            if (payload != null && payload.has("client-key")) {
                SharedPreferences prefs = prefs();
                if (prefs != null) {
                    prefs.edit().putString(serviceDescription.getIpAddress(), payload.optString("client-key")).apply();
                }
            }
            registered = true;
            openPointerSocket();
            reportConnected(true);
        } else if ("error".equals(type)) {
            if (listener != null) {
                listener.onConnectionFailure(this, new ServiceCommandError(0, message.optString("error"), null));
            }
        }
    }

    // ---------------------------------------------------------------- requests

    private String request(String uri, JSONObject payload, ResponseListener<Object> responseListener, PayloadParser parser, boolean subscribe) {
        WebSocketClient client = socket;
        String id = (subscribe ? "sub_" : "req_") + nextId.getAndIncrement();
        if (client == null || !client.isOpen()) {
            Util.postError(responseListener, new ServiceCommandError(0, "not connected", null));
            return id;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("type", subscribe ? "subscribe" : "request");
            message.put("id", id);
            message.put("uri", uri);
            if (payload != null) {
                message.put("payload", payload);
            }
            pending.put(id, new Pending(responseListener, parser, subscribe));
            client.send(message.toString());
        } catch (Exception e) {
            pending.remove(id);
            Util.postError(responseListener, new ServiceCommandError(0, e.getMessage(), null));
        }
        return id;
    }

    private void request(String uri, ResponseListener<Object> responseListener) {
        request(uri, null, responseListener, null, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResponseListener<Object> any(ResponseListener listener) {
        return listener;
    }

    private <T> ServiceSubscription<T> subscribe(String uri, ResponseListener<Object> responseListener, PayloadParser parser) {
        final String id = request(uri, null, responseListener, parser, true);
        final String target = uri;
        return new ServiceSubscription<T>() {
            @Override
            public void unsubscribe() {
                pending.remove(id);
                WebSocketClient client = socket;
                if (client != null && client.isOpen()) {
                    try {
                        JSONObject message = new JSONObject();
                        message.put("type", "unsubscribe");
                        message.put("id", id);
                        message.put("uri", target);
                        client.send(message.toString());
                    } catch (Exception ignored) {
                    }
                }
            }
        };
    }

    @Override
    public void sendCommand(ServiceCommand<?> command) {
        JSONObject payload = command.getPayload() instanceof JSONObject ? (JSONObject) command.getPayload() : null;
        request(command.getTarget(), payload, any(command.getResponseListener()), null, ServiceCommand.TYPE_SUB.equals(command.getHttpMethod()));
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("pin", pairingKey);
            request("ssap://pairing/setPin", payload, null, null, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void cancelPairing() {
        disconnect();
    }

    // ---------------------------------------------------------------- pointer socket

    private void openPointerSocket() {
        request("ssap://com.webos.service.networkinput/getPointerInputSocket", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                String path = ((JSONObject) object).optString("socketPath", null);
                if (path == null) {
                    return;
                }
                final WebSocketClient client = new WebSocketClient(URI.create(path)) {
                    @Override
                    public void onOpen(ServerHandshake handshake) {
                        flushPointerQueue(this);
                    }

                    @Override
                    public void onMessage(String message) {
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                    }

                    @Override
                    public void onError(Exception ex) {
                    }
                };
                if (path.startsWith("wss")) {
                    try {
                        client.setSocketFactory(trustAllContext().getSocketFactory());
                    } catch (Exception ignored) {
                    }
                }
                closeQuietly(pointerSocket);
                pointerSocket = client;
                client.connect();
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        }, null, false);
    }

    private void sendPointer(String frame, ResponseListener<Object> responseListener) {
        synchronized (pointerQueue) {
            WebSocketClient client = pointerSocket;
            if (client != null && client.isOpen() && pointerQueue.isEmpty()) {
                client.send(frame);
                Util.postSuccess(responseListener, null);
            } else if (isConnected()) {
                // The pointer socket is opened right after pairing: keys pressed before it is open wait for it.
                pointerQueue.add(new Object[]{frame, responseListener});
                if (client != null && client.isClosed()) {
                    openPointerSocket();
                }
            } else {
                Util.postError(responseListener, new ServiceCommandError(0, "pointer socket not open", null));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void flushPointerQueue(WebSocketClient client) {
        synchronized (pointerQueue) {
            if (client != pointerSocket) {
                return;
            }
            for (Object[] queued : pointerQueue) {
                client.send((String) queued[0]);
                Util.postSuccess((ResponseListener<Object>) queued[1], null);
            }
            pointerQueue.clear();
        }
    }

    private void button(String name, ResponseListener<Object> responseListener) {
        sendPointer("type:button\nname:" + name + "\n\n", responseListener);
    }

    // ---------------------------------------------------------------- KeyControl

    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        return clazz.isInstance(this) ? CapabilityPriorityLevel.HIGH : CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override
    public void up(ResponseListener<Object> l) {
        button("UP", l);
    }

    @Override
    public void down(ResponseListener<Object> l) {
        button("DOWN", l);
    }

    @Override
    public void left(ResponseListener<Object> l) {
        button("LEFT", l);
    }

    @Override
    public void right(ResponseListener<Object> l) {
        button("RIGHT", l);
    }

    @Override
    public void ok(ResponseListener<Object> l) {
        button("ENTER", l);
    }

    @Override
    public void back(ResponseListener<Object> l) {
        button("BACK", l);
    }

    @Override
    public void home(ResponseListener<Object> l) {
        button("HOME", l);
    }

    @Override
    public void sendKeyCode(KeyCode keycode, ResponseListener<Object> l) {
        if (keycode == KeyCode.ENTER) {
            request("ssap://com.webos.service.ime/sendEnterKey", l);
        } else if (keycode == KeyCode.DASH) {
            button("DASH", l);
        } else {
            button(String.valueOf(keycode.getCode()), l);
        }
    }

    @Override
    public void sendUniversalKeyCode(VSPPKeyCode keyCode, ResponseListener<Object> l) {
        switch (keyCode) {
            case MUTE:
                button("MUTE", l);
                break;
            case POWER:
                powerOff(l);
                break;
            case SOURCE:
            case TV_INPUT:
                button("INPUT", l);
                break;
            case GUIDE:
            case PROGRAM_LIST:
                button("GUIDE", l);
                break;
            case CH_LIST:
                button("LIST", l);
                break;
            default:
                button(keyCode.name(), l);
        }
    }

    // ---------------------------------------------------------------- VolumeControl

    @Override
    public VolumeControl getVolumeControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getVolumeControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void volumeUp(ResponseListener<Object> l) {
        request("ssap://audio/volumeUp", l);
    }

    @Override
    public void volumeDown(ResponseListener<Object> l) {
        request("ssap://audio/volumeDown", l);
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> l) {
        try {
            request("ssap://audio/setVolume", new JSONObject().put("volume", Math.round(volume * 100)), l, null, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getVolume(VolumeListener l) {
        request("ssap://audio/getVolume", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                return (float) payload.optInt("volume") / 100f;
            }
        }, false);
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> l) {
        try {
            request("ssap://audio/setMute", new JSONObject().put("mute", isMute), l, null, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getMute(MuteListener l) {
        request("ssap://audio/getMute", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                return payload.optBoolean("mute");
            }
        }, false);
    }

    @Override
    public ServiceSubscription<VolumeListener> subscribeVolume(VolumeListener l) {
        return subscribe("ssap://audio/getVolume", any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                return (float) payload.optInt("volume") / 100f;
            }
        });
    }

    @Override
    public ServiceSubscription<MuteListener> subscribeMute(MuteListener l) {
        return subscribe("ssap://audio/getMute", any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                return payload.optBoolean("mute");
            }
        });
    }

    // ---------------------------------------------------------------- TVControl

    @Override
    public TVControl getTVControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getTVControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void channelUp(ResponseListener<Object> l) {
        request("ssap://tv/channelUp", l);
    }

    @Override
    public void channelDown(ResponseListener<Object> l) {
        request("ssap://tv/channelDown", l);
    }

    @Override
    public void setChannel(ChannelInfo channelInfo, ResponseListener<Object> l) {
        try {
            JSONObject payload = new JSONObject();
            if (channelInfo.getId() != null) {
                payload.put("channelId", channelInfo.getId());
            } else {
                payload.put("channelNumber", channelInfo.getNumber());
            }
            request("ssap://tv/openChannel", payload, l, null, false);
        } catch (Exception ignored) {
        }
    }

    private static final PayloadParser CHANNEL_PARSER = new PayloadParser() {
        @Override
        public Object parse(JSONObject payload) {
            ChannelInfo info = new ChannelInfo();
            info.setId(payload.optString("channelId", null));
            info.setName(payload.optString("channelName", null));
            info.setNumber(payload.optString("channelNumber", null));
            info.setRawData(payload);
            return info;
        }
    };

    @Override
    public void getCurrentChannel(ChannelListener l) {
        request("ssap://tv/getCurrentChannel", null, any(l), CHANNEL_PARSER, false);
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener l) {
        return subscribe("ssap://tv/getCurrentChannel", any(l), CHANNEL_PARSER);
    }

    @Override
    public void getChannelList(ChannelListListener l) {
        request("ssap://tv/getChannelList", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) throws Exception {
                List<ChannelInfo> channels = new ArrayList<>();
                JSONArray array = payload.optJSONArray("channelList");
                for (int i = 0; array != null && i < array.length(); i++) {
                    channels.add((ChannelInfo) CHANNEL_PARSER.parse(array.getJSONObject(i)));
                }
                return channels;
            }
        }, false);
    }

    @Override
    public void getProgramInfo(ProgramInfoListener l) {
        request("ssap://tv/getChannelCurrentProgramInfo", null, any(l), null, false);
    }

    @Override
    public ServiceSubscription<ProgramInfoListener> subscribeProgramInfo(ProgramInfoListener l) {
        return subscribe("ssap://tv/getChannelCurrentProgramInfo", any(l), null);
    }

    @Override
    public void getProgramList(ProgramListListener l) {
        request("ssap://tv/getChannelProgramInfo", null, any(l), null, false);
    }

    @Override
    public ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener l) {
        return subscribe("ssap://tv/getChannelProgramInfo", any(l), null);
    }

    @Override
    public void get3DEnabled(State3DModeListener l) {
        request("ssap://com.webos.service.tv.display/get3DStatus", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                JSONObject status = payload.optJSONObject("status3D");
                return status != null && status.optBoolean("status");
            }
        }, false);
    }

    @Override
    public void set3DEnabled(boolean enabled, ResponseListener<Object> l) {
        request(enabled ? "ssap://com.webos.service.tv.display/set3DOn" : "ssap://com.webos.service.tv.display/set3DOff", l);
    }

    @Override
    public ServiceSubscription<State3DModeListener> subscribe3DEnabled(State3DModeListener l) {
        return subscribe("ssap://com.webos.service.tv.display/get3DStatus", any(l), null);
    }

    // ---------------------------------------------------------------- PowerControl

    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void powerOff(ResponseListener<Object> l) {
        request("ssap://system/turnOff", l);
    }

    /** A webOS TV that is off has no socket; it is woken with Wake-on-LAN by the app. */
    @Override
    public void powerOn(ResponseListener<Object> l) {
        Util.postError(l, ServiceCommandError.notSupported());
    }

    // ---------------------------------------------------------------- Launcher

    @Override
    public Launcher getLauncher() {
        return this;
    }

    private static AppInfo appFrom(JSONObject app) {
        AppInfo info = new AppInfo(app.optString("id", app.optString("appId", null)));
        info.setName(app.optString("title", null));
        info.setRawData(app);
        return info;
    }

    @Override
    public void getAppList(AppListListener l) {
        request("ssap://com.webos.applicationManager/listApps", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) throws Exception {
                List<AppInfo> apps = new ArrayList<>();
                JSONArray array = payload.optJSONArray("apps");
                for (int i = 0; array != null && i < array.length(); i++) {
                    apps.add(appFrom(array.getJSONObject(i)));
                }
                return apps;
            }
        }, false);
    }

    @Override
    public void launchAppWithInfo(final AppInfo appInfo, AppLaunchListener l) {
        try {
            request("ssap://system.launcher/launch", new JSONObject().put("id", appInfo.getId()), any(l), new PayloadParser() {
                @Override
                public Object parse(JSONObject payload) {
                    LaunchSession session = LaunchSession.launchSessionForAppId(payload.optString("id", appInfo.getId()));
                    session.setAppName(appInfo.getName());
                    session.setSessionId(payload.optString("sessionId", null));
                    session.setService(WebOSService.this);
                    return session;
                }
            }, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * The keyboard's search: launches the TV app named in launchPayload ({id, params}, e.g.
     * the voice app with launchMode "runtext" and the typed text), through system.launcher/launch.
     */
    public void updateTextThenSearchText(JSONObject launchPayload, ResponseListener<Object> l) {
        request("ssap://system.launcher/launch", launchPayload, l, null, false);
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener l) {
        return subscribe("ssap://com.webos.applicationManager/getForegroundAppInfo", any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) {
                AppInfo info = new AppInfo(payload.optString("appId", null));
                info.setRawData(payload);
                return info;
            }
        });
    }

    @Override
    public void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> l) {
        try {
            JSONObject payload = new JSONObject().put("id", launchSession.getAppId());
            if (launchSession.getSessionId() != null) {
                payload.put("sessionId", launchSession.getSessionId());
            }
            request("ssap://system.launcher/close", payload, l, null, false);
        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------------- ExternalInputControl

    @Override
    public ExternalInputControl getExternalInput() {
        return this;
    }

    @Override
    public void getExternalInputList(ExternalInputListListener l) {
        request("ssap://tv/getExternalInputList", null, any(l), new PayloadParser() {
            @Override
            public Object parse(JSONObject payload) throws Exception {
                List<ExternalInputInfo> inputs = new ArrayList<>();
                JSONArray array = payload.optJSONArray("devices");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject device = array.getJSONObject(i);
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId(device.optString("id", null));
                    info.setName(device.optString("label", null));
                    info.setConnected(device.optBoolean("connected"));
                    info.setRawData(device);
                    inputs.add(info);
                }
                return inputs;
            }
        }, false);
    }

    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> l) {
        try {
            request("ssap://tv/switchInput", new JSONObject().put("inputId", input.getId()), l, null, false);
        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------------- TextInputControl

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener l) {
        return subscribe("ssap://com.webos.service.ime/registerRemoteKeyboard", any(l), null);
    }

    @Override
    public void sendText(String input) {
        try {
            request("ssap://com.webos.service.ime/insertText", new JSONObject().put("text", input).put("replace", 0), null, null, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void sendEnter() {
        request("ssap://com.webos.service.ime/sendEnterKey", null);
    }

    @Override
    public void sendDelete() {
        try {
            request("ssap://com.webos.service.ime/deleteCharacters", new JSONObject().put("count", 1), null, null, false);
        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------------- MouseControl

    @Override
    public MouseControl getMouseControl() {
        return this;
    }

    @Override
    public void connectMouse() {
        if (pointerSocket == null || !pointerSocket.isOpen()) {
            openPointerSocket();
        }
    }

    @Override
    public void disconnectMouse() {
        closeQuietly(pointerSocket);
        pointerSocket = null;
    }

    @Override
    public void click() {
        sendPointer("type:click\n\n", null);
    }

    @Override
    public void move(double dx, double dy) {
        sendPointer("type:move\ndx:" + dx + "\ndy:" + dy + "\ndown:0\n\n", null);
    }

    @Override
    public void scroll(double dx, double dy) {
        sendPointer("type:scroll\ndx:" + dx + "\ndy:" + dy + "\n\n", null);
    }
}
