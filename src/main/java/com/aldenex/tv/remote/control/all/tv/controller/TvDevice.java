package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One TV service found on the network (one sighting: an address and the service that answered
 * there, such as "DLNA", "webOS TV", "Tizen", "Roku", "Chromecast", "AndroidTV" or "DIAL").
 * connect() connects the service; its listeners (DiscoveryPluginListener) hear on the main thread
 * when it is ready or failed. getCapability hands out the service as a capability it offers.
 */
public class TvDevice implements ConnectionListener {
    public String ip;
    public String name;
    public String type;
    public String manufacturer;
    public String model;
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private final CopyOnWriteArrayList<y> services = new CopyOnWriteArrayList<>();

    public TvDevice(DeviceInfo description) {
        this.ip = description.ipAddress;
        this.name = description.friendlyName;
        this.manufacturer = description.manufacturer;
        this.model = description.modelName;
        this.type = description.serviceId;
    }

    /** The id of the service this device stands for. */
    public String getServiceId() {
        return this.type;
    }

    public String getDeviceType() {
        return this.type;
    }

    public String getFriendlyName() {
        return this.name;
    }

    public String getModelName() {
        return this.model;
    }

    public void addService(y service) {
        for (y s : this.services) {
            if (s.getClass() == service.getClass()) {
                return;
            }
        }
        this.services.add(service);
    }

    public List<y> getServices() {
        return new ArrayList<>(this.services);
    }

    public y getServiceByName(String serviceId) {
        for (y service : this.services) {
            if (serviceId != null && serviceId.equals(service.getServiceName())) {
                return service;
            }
        }
        return null;
    }

    /** Connects every service that needs a connection; ready is reported once all are connected. */
    public void connect() {
        boolean waiting = false;
        for (y service : this.services) {
            if (service.isConnectable() && !service.isConnected()) {
                service.setListener(this);
                service.connect();
                waiting = true;
            }
        }
        if (!waiting) {
            onConnected();
        }
    }

    public void disconnect() {
        for (y service : this.services) {
            if (service.isConnectable()) {
                service.setListener(null);
                service.disconnect();
            }
        }
    }

    public boolean isConnected() {
        for (y service : this.services) {
            if (service.isConnectable() && !service.isConnected()) {
                return false;
            }
        }
        return !this.services.isEmpty();
    }

    public boolean hasCapability(String capability) {
        for (y service : this.services) {
            if (service.hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    /** The service that offers that capability, preferring the one that rates itself highest. */
    public <T> T getCapability(Class<T> capabilityClass) {
        T best = null;
        int bestLevel = -1;
        for (y service : this.services) {
            T api = service.getAPI(capabilityClass);
            if (api == null) {
                continue;
            }
            int level = Capability.class.isAssignableFrom(capabilityClass)
                    ? service.getPriorityLevel((Class<? extends Capability>) capabilityClass).getValue() : 0;
            if (level > bestLevel) {
                best = api;
                bestLevel = level;
            }
        }
        return best;
    }

    /** A service finished connecting: once all are connected the listeners hear the device is ready. */
    @Override
    public void onConnected() {
        if (!isConnected()) {
            return;
        }
        AppHandlerHolder.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : listeners) {
                    ((DiscoveryPluginListener) listener).onServiceReady(TvDevice.this);
                }
            }
        });
    }

    /** A service could not connect or lost its connection. */
    public void onConnectionFailed() {
        AppHandlerHolder.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : listeners) {
                    ((DiscoveryPluginListener) listener).onServiceLost(TvDevice.this, new HttpError("Failed to connect to " + ip, null));
                }
            }
        });
    }

    /** A service asks to be paired (a prompt or PIN on the TV). */
    public void onPairingRequired(final y service, final ServiceDescription pairingType) {
        AppHandlerHolder.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : listeners) {
                    ((DiscoveryPluginListener) listener).onServiceConnected(TvDevice.this, service, pairingType);
                }
            }
        });
    }
}
