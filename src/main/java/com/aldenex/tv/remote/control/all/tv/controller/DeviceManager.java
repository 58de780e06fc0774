package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.connectsdk.service.SamsungService;
import com.talretix.k4.control.sdk.common.NetWorkManager;

/**
 * The Wi-Fi TV the remote pages are connected to, picked from DiscoveryManager's TvListDevice list.
 * A Samsung TV (brand 2) is driven through a SamsungService (Tizen WebSocket on port 8002:
 * controller sends ms.remote.control keys and text); a Fire TV (brand 4) through the Fire TV REST
 * API of NetWorkManager/RemoteHelper and, for casting, its Fling RemoteMediaPlayer.
 */
public final class DeviceManager {
    /** A connect attempt's result, delivered on the main thread. */
    public interface ConnectListener {
        void onConnectResult(boolean connected);
    }

    private static final long SAMSUNG_CONNECT_TIMEOUT_MS = 30000L;
    private static final long POLL_MS = 500L;

    public static String connectedIp = "";
    public static String macAddress = "";
    public static String lastMac = "";
    private static DeviceManager instance;

    public AllRemoteApp app;
    /** The page that started the last connection. */
    public Object activity;
    public Object listener;
    public ConnectListener connectListener;
    public TvListDevice currentDevice;
    public RemoteControlCallback controller;
    public MediaControl mediaControl;
    /** The Samsung TV's DLNA player that MediaCastManager shows images and plays media on. */
    public MediaPlayerCapability mediaPlayer;
    /** The media session the TV's player handed back for the last cast (LoadCallback2); closed when casting stops. */
    public MediaSession mediaSession;
    public RemoteMediaPlayer remoteMediaPlayer;
    public SamsungService samsungService;
    /** The Fire TV REST API was set up for currentDevice. */
    public boolean fireTvReady;

    // The LG webOS TV of the LG remote (mvp/lg), through the Connect SDK replacement; setLgDevice sets these together.
    public com.connectsdk.device.ConnectableDevice tvDevice;
    public com.connectsdk.service.capability.KeyControl remoteControl;
    public com.connectsdk.service.capability.VolumeControl volumeControl;
    public com.connectsdk.service.capability.TVControl channelControl;
    public com.connectsdk.service.capability.PowerControl powerControl;
    public com.connectsdk.service.capability.Launcher launcher;
    public com.connectsdk.service.capability.TextInputControl textInput;
    public com.connectsdk.service.capability.MouseControl mouseControl;
    public com.connectsdk.service.capability.ExternalInputControl externalInputController;
    public com.connectsdk.service.sessions.LaunchSession launchSession;

    public final void setLgDevice(com.connectsdk.device.ConnectableDevice device) {
        if (this.tvDevice != null && this.tvDevice != device) {
            this.tvDevice.disconnect();
        }
        this.tvDevice = device;
        this.remoteControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.KeyControl.class);
        this.volumeControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.VolumeControl.class);
        this.channelControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.TVControl.class);
        this.powerControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.PowerControl.class);
        this.launcher = device == null ? null : device.getCapability(com.connectsdk.service.capability.Launcher.class);
        this.textInput = device == null ? null : device.getCapability(com.connectsdk.service.capability.TextInputControl.class);
        this.mouseControl = device == null ? null : device.getCapability(com.connectsdk.service.capability.MouseControl.class);
        this.externalInputController = device == null ? null : device.getCapability(com.connectsdk.service.capability.ExternalInputControl.class);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int connectGeneration;

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public final boolean isConnected() {
        // the LG webOS TV of the LG remote is held here too (setLgDevice)
        if (this.tvDevice != null && this.tvDevice.isConnected()) {
            return true;
        }
        TvListDevice device = this.currentDevice;
        if (device == null) {
            return false;
        }
        if (device.brand == 4) {
            return this.fireTvReady;
        }
        SamsungService service = this.samsungService;
        return service != null && service.isConnected();
    }

    public final boolean isHaveBoundDevice() {
        return isConnected();
    }

    public final boolean isDeviceConnected() {
        return isConnected();
    }

    /**
     * Connects to device, dropping any earlier connection. fireTv selects the Fire TV route. The
     * result reaches callback once: at once for a Fire TV, and for a Samsung TV once the TV accepts
     * the remote (the user confirms on screen) and its MAC is taken, or false after 30 s.
     */
    public final void connect(TvListDevice device, boolean fireTv, final ConnectListener callback) {
        disconnect();
        final int generation = ++this.connectGeneration;
        this.currentDevice = device;
        this.connectListener = callback;
        connectedIp = device.ip;
        if (fireTv || device.brand == 4) {
            if (device.tvDeviceObject instanceof RemoteMediaPlayer) {
                this.remoteMediaPlayer = (RemoteMediaPlayer) device.tvDeviceObject;
            }
            if (this.app != null) {
                NetWorkManager.getInstance(this.app).initFireTv(device.ip);
            }
            this.fireTvReady = NetWorkManager.mApiServices != null;
            final boolean ready = this.fireTvReady;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && generation == connectGeneration) {
                        callback.onConnectResult(ready);
                    }
                }
            });
            return;
        }
        DeviceInfo info = new DeviceInfo();
        info.ipAddress = device.ip;
        info.friendlyName = device.name;
        info.port = 8002;
        // the TV is also the DLNA renderer that casting uses: hand on its description as discovery read it
        if (device.tvDeviceObject instanceof TvDevice) {
            for (com.connectsdk.service.y found : ((TvDevice) device.tvDeviceObject).getServices()) {
                DeviceInfo seen = found.getServiceDescription();
                if (seen != null && seen.locationUrl != null) {
                    info.locationUrl = seen.locationUrl;
                    info.locationXML = seen.locationXML;
                }
            }
        }
        final SamsungService service = new SamsungService(info, null);
        this.samsungService = service;
        this.controller = service;
        if (service instanceof MediaControl) {
            this.mediaControl = (MediaControl) service;
        }
        if (service instanceof MediaPlayerCapability) {
            this.mediaPlayer = (MediaPlayerCapability) service;
        }
        service.connect();
        final long deadline = System.currentTimeMillis() + SAMSUNG_CONNECT_TIMEOUT_MS;
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != connectGeneration) {
                    return;
                }
                boolean connected = service.isConnected();
                if (connected) {
                    // reported by ShowKeyboardRunnable mode 20, once the TV's MAC is taken
                    new DeviceInitListener(DeviceManager.this, 2).onResult(true);
                    return;
                }
                if (System.currentTimeMillis() >= deadline) {
                    if (callback != null) {
                        callback.onConnectResult(false);
                    }
                    return;
                }
                handler.postDelayed(this, POLL_MS);
            }
        }, POLL_MS);
    }

    public final void disconnect() {
        this.connectGeneration++;
        SamsungService service = this.samsungService;
        this.samsungService = null;
        if (service != null) {
            service.disconnect();
        }
        this.controller = null;
        this.mediaControl = null;
        this.mediaPlayer = null;
        this.mediaSession = null;
        this.remoteMediaPlayer = null;
        this.fireTvReady = false;
        setLgDevice(null);
    }
}
