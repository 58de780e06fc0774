// Replacement for the Connect SDK (com.connectsdk): one TV found on the network, with the services (protocols) discovery found
// for its IP address. connect() connects every service that needs it and reports pairing and readiness to the listeners on
// the UI thread. Only the members the app calls.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.GenericService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private final String ipAddress;
    private final List<DeviceService> services = new CopyOnWriteArrayList<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean readyReported;

    public ConnectableDevice(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /** A stable id: the UPnP UUID of the first service that has one, else the address. */
    public String getId() {
        // Unlike the Connect SDK, whose getId() returns a random UUID made on first call and then
        // kept, this stub works the id out on every call, so it can change from the IP address to
        // a UUID when a service that has one is added later.
        for (DeviceService service : services) {
            ServiceDescription d = service.getServiceDescription();
            if (d != null && d.getUUID() != null) {
                return d.getUUID();
            }
        }
        return ipAddress;
    }

    public synchronized void addService(DeviceService service) {
        // A service whose name is already present is dropped here, while the Connect SDK keeps
        // services in a map by name, where a later service with the same name replaces the earlier
        // one.
        for (DeviceService s : services) {
            if (s.getServiceName() != null && s.getServiceName().equals(service.getServiceName())) {
                return;
            }
        }
        services.add(service);
    }

    public List<DeviceService> getServices() {
        return new ArrayList<>(services);
    }

    public DeviceService getServiceByName(String name) {
        for (DeviceService service : services) {
            if (name != null && name.equals(service.getServiceName())) {
                return service;
            }
        }
        return null;
    }

    private static boolean isRemoteService(DeviceService service) {
        return !(service instanceof GenericService) || (service.getServiceName() != null && service.getServiceName().startsWith("AndroidTV"));
    }

    private List<DeviceService> namedServices() {
        List<DeviceService> remote = new ArrayList<>();
        for (DeviceService service : services) {
            if (isRemoteService(service)) {
                remote.add(service);
            }
        }
        return remote.isEmpty() ? new ArrayList<>(services) : remote;
    }

    /** The id of the device's main service: a remote-control service when there is one, else the first found (DLNA, DIAL). */
    public String getServiceId() {
        List<DeviceService> named = namedServices();
        return named.isEmpty() ? null : named.get(0).getServiceName();
    }

    /** The ids of the device's remote-control services joined with ", " (all services when it has none); null without services. */
    public String getConnectedServiceNames() {
        // The Connect SDK joins the names of all the device's services here; this stub leaves out
        // the generic ones whenever a remote-control service exists.
        List<DeviceService> named = namedServices();
        if (named.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (DeviceService service : named) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(service.getServiceName());
        }
        return builder.toString();
    }

    public String getFriendlyName() {
        for (DeviceService service : namedServices()) {
            ServiceDescription d = service.getServiceDescription();
            if (d != null && d.getFriendlyName() != null) {
                return d.getFriendlyName();
            }
        }
        for (DeviceService service : services) {
            ServiceDescription d = service.getServiceDescription();
            if (d != null && d.getFriendlyName() != null) {
                return d.getFriendlyName();
            }
        }
        return null;
    }

    public String getModelName() {
        for (DeviceService service : services) {
            ServiceDescription d = service.getServiceDescription();
            if (d != null && d.getModelName() != null) {
                return d.getModelName();
            }
        }
        return null;
    }

    public String getManufacturer() {
        for (DeviceService service : services) {
            ServiceDescription d = service.getServiceDescription();
            if (d != null && d.getManufacturer() != null) {
                return d.getManufacturer();
            }
        }
        return null;
    }

    public List<ConnectableDeviceListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        for (DeviceService service : services) {
            service.setPairingType(pairingType);
        }
    }

    public void connect() {
        readyReported = false;
        boolean waiting = false;
        for (DeviceService service : services) {
            if (service.isConnectable() && !service.isConnected()) {
                service.setListener(this);
                service.connect();
                waiting = true;
            }
        }
        if (!waiting) {
            reportReady();
        }
    }

    /**
     * Unlike the Connect SDK's disconnect(), which posts onDeviceDisconnected to every listener,
     * this stub clears each connectable service's listener before disconnecting it and posts
     * nothing.
     */
    public void disconnect() {
        for (DeviceService service : services) {
            if (service.isConnectable()) {
                service.setListener(null);
                service.disconnect();
            }
        }
        readyReported = false;
    }

    public boolean isConnected() {
        boolean any = false;
        for (DeviceService service : services) {
            if (service.isConnectable()) {
                any = true;
                if (!service.isConnected()) {
                    return false;
                }
            }
        }
        // The Connect SDK counts the device connected once every connectable service is; this stub
        // also waits for the posted onDeviceReady, so it stays false until that report has run on
        // the UI thread.
        return !any || readyReported;
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services) {
            service.sendPairingKey(pairingKey);
        }
    }

    public void cancelPairing() {
        for (DeviceService service : services) {
            service.cancelPairing();
        }
    }

    public boolean hasCapability(String capability) {
        for (DeviceService service : services) {
            if (service.hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAnyCapability(String... capabilities) {
        for (DeviceService service : services) {
            if (service.hasAnyCapability(capabilities)) {
                return true;
            }
        }
        return false;
    }

    /** The service offering that capability interface, preferring the one that rates itself highest. */
    public <T extends CapabilityMethods> T getCapability(Class<T> controllerClass) {
        T best = null;
        int bestLevel = -1;
        for (DeviceService service : services) {
            T api = service.getAPI(controllerClass);
            if (api != null) {
                int level = service.getPriorityLevel(controllerClass).getValue();
                if (level > bestLevel) {
                    best = api;
                    bestLevel = level;
                }
            }
        }
        return best;
    }

    private void reportReady() {
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (readyReported) {
                    return;
                }
                readyReported = true;
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceReady(ConnectableDevice.this);
                }
            }
        });
    }

    // DeviceService.DeviceServiceListener: what the services report, passed on to the app's listeners.

    @Override
    public void onConnectionRequired(DeviceService service) {
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        for (DeviceService s : services) {
            if (s.isConnectable() && !s.isConnected()) {
                return;
            }
        }
        reportReady();
    }

    @Override
    public void onCapabilitiesUpdated(final DeviceService service, final List<String> added, final List<String> removed) {
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onCapabilityUpdated(ConnectableDevice.this, added, removed);
                }
            }
        });
    }

    @Override
    public void onDisconnect(DeviceService service, Error error) {
        // Every single service's disconnect is passed on as a device disconnect here, whereas the
        // Connect SDK reports onDeviceDisconnected only when no service is left connected.
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                readyReported = false;
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceDisconnected(ConnectableDevice.this);
                }
            }
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, final Error error) {
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                ServiceCommandError commandError = error instanceof ServiceCommandError ? (ServiceCommandError) error
                        : new ServiceCommandError(0, error != null ? error.getMessage() : null, null);
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onConnectionFailed(ConnectableDevice.this, commandError);
                }
            }
        });
    }

    @Override
    public void onPairingRequired(final DeviceService service, final DeviceService.PairingType pairingType, Object pairingData) {
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onPairingRequired(ConnectableDevice.this, service, pairingType);
                }
            }
        });
    }

    @Override
    public void onPairingSuccess(DeviceService service) {
    }

    @Override
    public void onPairingFailed(DeviceService service, Error error) {
        onConnectionFailure(service, error);
    }

    @Override
    public String toString() {
        return "ConnectableDevice{" + ipAddress + ", " + getConnectedServiceNames() + "}";
    }
}
