// Replacement for the Connect SDK (com.connectsdk): base of every TV service (one protocol on one TV). It holds the service's
// description, config, pairing type and listener, reports connection events and answers capability queries. Only the members
// the app and its services (Sony, Philips, Panasonic, webOS) call.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    protected ServiceDescription serviceDescription;
    protected ServiceConfig serviceConfig;
    protected DeviceServiceListener listener;
    protected PairingType pairingType = PairingType.NONE;
    protected boolean connected;
    protected final List<String> mCapabilities = new ArrayList<>();

    public DeviceService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        this.serviceDescription = serviceDescription;
        this.serviceConfig = serviceConfig;
        if (serviceDescription != null) {
            setServiceDescription(serviceDescription);
        }
    }

    public DeviceService(ServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    /** The service's id ("webOS TV", "Sony", "AndroidTV2"...), taken from its description. */
    public String getServiceName() {
        return serviceDescription != null ? serviceDescription.getServiceID() : null;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public void setServiceConfig(ServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    public DeviceServiceListener getListener() {
        return listener;
    }

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    public PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    /** Whether the service needs connect() before use; plain descriptive services do not. */
    public boolean isConnectable() {
        return false;
    }

    /**
     * Returns the connected field, which stays false until a subclass sets it, disconnect() clears
     * it or reportConnected() stores its argument; the Connect SDK's base class always returns
     * true here.
     */
    public boolean isConnected() {
        return connected;
    }

    public void connect() {
    }

    public void disconnect() {
        connected = false;
    }

    public void sendPairingKey(String pairingKey) {
    }

    public void cancelPairing() {
    }

    /** Sends one command; each protocol's service overrides this. */
    public void sendCommand(ServiceCommand<?> command) {
        Util.postError(command.getResponseListener(), ServiceCommandError.notSupported());
    }

    public void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    /** Marks the service connected (or not) and tells the listener on the UI thread. */
    protected void reportConnected(boolean ready) {
        // Unlike this stub, the Connect SDK's reportConnected stores nothing and only calls
        // onConnectionSuccess on the UI thread; here the ready argument becomes what isConnected()
        // returns.
        connected = ready;
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnectionSuccess(DeviceService.this);
                }
            }
        });
    }

    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAPI(Class<T> clazz) {
        return clazz.isInstance(this) ? (T) this : null;
    }

    public List<String> getCapabilities() {
        return Collections.unmodifiableList(mCapabilities);
    }

    protected void setCapabilities(List<String> capabilities) {
        mCapabilities.clear();
        mCapabilities.addAll(capabilities);
    }

    public boolean hasCapability(String capability) {
        return mCapabilities.contains(capability);
    }

    public boolean hasAnyCapability(String... capabilities) {
        for (String capability : capabilities) {
            if (hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    public interface DeviceServiceListener {
        void onConnectionRequired(DeviceService service);

        void onConnectionSuccess(DeviceService service);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onDisconnect(DeviceService service, Error error);

        void onConnectionFailure(DeviceService service, Error error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);

        void onPairingSuccess(DeviceService service);

        void onPairingFailed(DeviceService service, Error error);
    }
}
