/*
 * Runs TV discovery as a process-wide singleton on top of WifiConnectionManager and a player
 * DiscoveryController. Each start method clears local state, unregisters all service/provider
 * pairs, stops scanning and registers the services it wants. It then stores or clears the callback
 * and calls attachDiscoveryListener, which replays known devices into deviceListListener,
 * subscribes it and posts a search task. Found devices are read back from devices as snapshot
 * lists, by brand or by ip. context must be set first, or every start method returns without doing
 * anything.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AndroidService;
import com.connectsdk.service.AndroidService2;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.NetcastTVService;
import com.connectsdk.service.NewRokuService;
import com.connectsdk.service.SamsungService;
import com.connectsdk.service.WebOSTVService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DiscoveryManager {
    /**
     * Created lazily by getInstance; synchronized so that concurrent first calls share one object.
     */
    public static DiscoveryManager instance;

    /**
     * Values are read as TvListDevice; the getters copy them into new lists so callers never
     * iterate the live map.
     */
    public final ConcurrentHashMap devices = new ConcurrentHashMap();
    public final List services = new ArrayList();
    public final ConcurrentHashMap deviceCache = new ConcurrentHashMap();
    public final DeviceListFilter deviceListListener = new DeviceListFilter(this);
    public final ArrayList entries = new ArrayList();
    public final PlayerDiscoveryListener playerServiceDiscovery = new PlayerDiscoveryListener(this);
    public DiscoveryController discoveryController;
    /**
     * Must be non-null before any start method runs; it is also handed to the DiscoveryController.
     */
    public AllRemoteApp context;
    /**
     * Set by startDiscovery and startCastDiscovery; the DLNA, Roku and Samsung start methods reset
     * it to null.
     */
    public DeviceDiscoveryCallback listener;

    public static synchronized DiscoveryManager getInstance() {
        if (DiscoveryManager.instance == null) {
            DiscoveryManager.instance = new DiscoveryManager();
        }
        return DiscoveryManager.instance;
    }

    /**
     * Registers nothing: it unregisters nine service/provider pairs so each start method begins
     * from an empty set. The first exception skips the remaining calls and is swallowed.
     */
    public static void registerDiscoveryProviders() {
        try {
            WifiConnectionManager.getInstance().unregisterDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(NetcastTVService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(SamsungService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(NewRokuService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(AndroidService.class, ZeroconfDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(AndroidService2.class, ZeroconfDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
            WifiConnectionManager.getInstance().unregisterDeviceService(CastService.class, CastDiscoveryProvider.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns null for a null or empty ip, or for value 0. Otherwise returns the first device with
     * that exact ip whose brand passes StringUtils.matches; with several matches, which one
     * wins follows the map's unspecified iteration order.
     */
    public final TvListDevice findDevice(int value, String ip) {
        if (TextUtils.isEmpty(ip) || value == 0) {
            return null;
        } else {
            // Iterates a snapshot copy, so changes to devices during the loop do not affect it.
            for (TvListDevice device : (ArrayList<TvListDevice>) this.getDevices()) {
                if (device.ip.equals(ip) && StringUtils.matches(device.brand, value)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Also clears the cache of DIAL sightings by address (deviceCache).
     */
    public final void reset() {
        devices.clear();
        services.clear();
        entries.clear();
        deviceCache.clear();
    }

    /**
     * Returns a new list on each call; edits to it do not touch devices.
     */
    public final ArrayList getDevices() {
        return new ArrayList<>(devices.values());
    }

    /** The devices found of one brand (TvListDevice.brand), as a new list. */
    public final ArrayList getDevices(int brand) {
        ArrayList found = new ArrayList<>();
        for (Object item : devices.values()) {
            if (((TvListDevice) item).brand == brand) {
                found.add(item);
            }
        }
        return found;
    }

    public final void startPlayerDiscovery() {
        // Created once on first use with the current context; later calls reuse it.
        if (discoveryController == null) {
            discoveryController = new DiscoveryController(context);
        }

        // Stopping first makes a repeated call restart the discovery; if stopping fails, the
        // failure is ignored and start still runs.
        try {
            discoveryController.stop();
        } catch (Exception e) {
            e.getMessage();
        }

        discoveryController.start(playerServiceDiscovery);
    }

    /** Stops the Fire TV (player) discovery if it ever started. */
    public final void stopDiscovery() {
        if (discoveryController != null) {
            discoveryController.stop();
        }
    }

    public final void attachDiscoveryListener() {
        // Removing first keeps deviceListListener from being registered twice when attach is
        // repeated.
        WifiConnectionManager.getInstance().listeners.remove(deviceListListener);
        WifiConnectionManager.getInstance().stop();

        {
            WifiConnectionManager wifiConnectionManager = WifiConnectionManager.getInstance();
            // Replays the devices WifiConnectionManager already holds through onDeviceAdded, then
            // subscribes the listener for later ones.
            for (TvDevice device : (Collection<TvDevice>) wifiConnectionManager.devices.values()) {
                deviceListListener.onDeviceAdded(device);
            }
            wifiConnectionManager.listeners.add(deviceListListener);
        }

        {
            WifiConnectionManager wifiConnectionManager = WifiConnectionManager.getInstance();
            // A search already running is left alone; otherwise, if providers exist, it sets
            // searching, takes the lock and posts the search task to the app handler.
            if (wifiConnectionManager.searching) {
                return;
            }
            if (wifiConnectionManager.providers != null) {
                wifiConnectionManager.searching = true;
                wifiConnectionManager.lock.acquire();
                AppHandlerHolder.post(new MultiTaskRunnable2(wifiConnectionManager, 5));
            }
        }
    }

    /**
     * Does nothing until context is set. The order matters: clear state, unregister everything,
     * stop, register the default services, then attach and also start player discovery.
     */
    public final void startDiscovery(DeviceDiscoveryCallback listener) {
        if (context == null) {
            return;
        }

        reset();
        registerDiscoveryProviders();
        WifiConnectionManager.getInstance().stop();
        WifiConnectionManager.getInstance().registerDefaultServices();
        this.listener = listener;
        attachDiscoveryListener();
        startPlayerDiscovery();
    }

    /**
     * Same sequence as startDiscovery, but it registers only Cast, both Android services and DIAL,
     * and does not start player discovery.
     */
    public final void startCastDiscovery(DeviceDiscoveryCallback listener) {
        if (context == null) {
            return;
        }

        reset();
        registerDiscoveryProviders();
        WifiConnectionManager.getInstance().stop();
        WifiConnectionManager.getInstance().registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        WifiConnectionManager.getInstance().registerDeviceService(AndroidService.class, ZeroconfDiscoveryProvider.class);
        WifiConnectionManager.getInstance().registerDeviceService(AndroidService2.class, ZeroconfDiscoveryProvider.class);
        WifiConnectionManager.getInstance().registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        this.listener = listener;
        attachDiscoveryListener();
    }

    /**
     * Registers only DLNA and WebOS over SSDP, and clears listener so that no callback is kept for
     * this scan.
     */
    public final void startDlnaDiscovery() {
        if (context == null) {
            return;
        }

        reset();
        registerDiscoveryProviders();
        WifiConnectionManager.getInstance().stop();
        WifiConnectionManager.getInstance().registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        WifiConnectionManager.getInstance().registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        listener = null;
        attachDiscoveryListener();
    }

    /**
     * Scans for NewRokuService over SSDP only, with no callback kept.
     */
    public final void startRokuDiscovery() {
        if (context == null) {
            return;
        }

        reset();
        registerDiscoveryProviders();
        WifiConnectionManager.getInstance().stop();
        WifiConnectionManager.getInstance().registerDeviceService(NewRokuService.class, SSDPDiscoveryProvider.class);
        listener = null;
        attachDiscoveryListener();
    }

    /**
     * Scans for SamsungService over SSDP only, with no callback kept.
     */
    public final void startSamsungDiscovery() {
        if (context == null) {
            return;
        }

        reset();
        registerDiscoveryProviders();
        WifiConnectionManager.getInstance().stop();
        WifiConnectionManager.getInstance().registerDeviceService(SamsungService.class, SSDPDiscoveryProvider.class);
        listener = null;
        attachDiscoveryListener();
    }
}
