package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.wifi.WifiManager;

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

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network discovery core (Connect SDK's discovery manager): which TV services are searched
 * for by which discovery provider (SSDP, Zeroconf, Cast), the running providers, the devices they
 * found (by address) and the listeners told about them. DiscoveryManager drives it; a search runs
 * on MultiTaskRunnable2 (kind 5), which loads and starts the providers while Wi-Fi is connected.
 */
public final class WifiConnectionManager {
    public static WifiConnectionManager instance;

    public final Context context;
    /** How often a failed connection is retried (set by AllRemoteApp). */
    public int retryLimit;
    /** Found devices by IP address. */
    public final ConcurrentHashMap devices = new ConcurrentHashMap();
    /** DiscoveryManager's device listeners (DeviceListFilter). */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** The running discovery providers (DiscoveryProvider). */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    /** Provider class -> the service classes it searches for. */
    public final ConcurrentHashMap serviceClasses = new ConcurrentHashMap();
    public volatile boolean searching;
    /** Held while searching, so the Wi-Fi chip passes multicast (SSDP / mDNS) packets. */
    public final WifiManager.MulticastLock lock;

    public WifiConnectionManager(Context context) {
        this.context = context;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.lock = wifiManager.createMulticastLock("Connect SDK");
        this.lock.setReferenceCounted(true);
    }

    public static synchronized WifiConnectionManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WifiConnectionManager is created by AllRemoteApp.onCreate");
        }
        return instance;
    }

    /** Searches with the provider for the service (the provider starts with the next search). */
    public void registerDeviceService(Class serviceClass, Class providerClass) {
        Set services = (Set) this.serviceClasses.get(providerClass);
        if (services == null) {
            services = new LinkedHashSet();
            this.serviceClasses.put(providerClass, services);
        }
        services.add(serviceClass);
        if (!this.providers.isEmpty() && findProvider(providerClass) == null) {
            DiscoveryProvider provider = createProvider(providerClass);
            if (provider != null) {
                this.providers.add(provider);
            }
        }
    }

    /** Stops searching for the service; a provider left with no service is stopped and dropped. */
    public void unregisterDeviceService(Class serviceClass, Class providerClass) {
        Set services = (Set) this.serviceClasses.get(providerClass);
        if (services == null) {
            return;
        }
        services.remove(serviceClass);
        if (services.isEmpty()) {
            this.serviceClasses.remove(providerClass);
            DiscoveryProvider provider = findProvider(providerClass);
            if (provider != null) {
                provider.stop();
                this.providers.remove(provider);
            }
        }
    }

    /** The services searched for by default. */
    public void registerDefaultServices() {
        registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(NetcastTVService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(SamsungService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(NewRokuService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        registerDeviceService(AndroidService.class, ZeroconfDiscoveryProvider.class);
        registerDeviceService(AndroidService2.class, ZeroconfDiscoveryProvider.class);
        registerDeviceService(CastService.class, CastDiscoveryProvider.class);
    }

    /** Creates one provider for each provider class registered. */
    public void loadProviders() {
        for (Object providerClass : this.serviceClasses.keySet()) {
            if (findProvider((Class) providerClass) == null) {
                DiscoveryProvider provider = createProvider((Class) providerClass);
                if (provider != null) {
                    this.providers.add(provider);
                }
            }
        }
    }

    /** Ends the search: providers stop, the multicast lock is released. */
    public void stop() {
        if (!this.searching) {
            return;
        }
        this.searching = false;
        for (Object provider : this.providers) {
            ((DiscoveryProvider) provider).stop();
        }
        if (this.lock.isHeld()) {
            this.lock.release();
        }
    }

    /** A provider found a device: it is kept by address and handed to the listeners. */
    public void onDeviceFound(TvDevice device) {
        if (device == null || device.ip == null) {
            return;
        }
        this.devices.put(device.ip, device);
        for (Object listener : this.listeners) {
            if (listener instanceof DeviceListFilter) {
                ((DeviceListFilter) listener).onDeviceAdded(device);
            }
        }
    }

    private DiscoveryProvider findProvider(Class providerClass) {
        Iterator iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            Object provider = iterator.next();
            if (provider.getClass() == providerClass) {
                return (DiscoveryProvider) provider;
            }
        }
        return null;
    }

    private DiscoveryProvider createProvider(Class providerClass) {
        try {
            return (DiscoveryProvider) providerClass.getConstructor(Context.class).newInstance(this.context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
