// Replacement for the Connect SDK (com.connectsdk), in the obfuscated form the app's casting code calls (class "y" is the
// SDK's DeviceService): base of every TV service of the app's own discovery (DLNA, webOS, Tizen, Roku, Cast, DIAL...). It
// holds what discovery learned (a DeviceInfo) and the stored config (a JsonMessage), tells its device (ConnectionListener)
// when it is connected, answers capability queries and sends HttpRequests (CommandChannel). Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.AppHandlerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.Capability;
import com.aldenex.tv.remote.control.all.tv.controller.CommandChannel;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionListener;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.HttpRequest;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.LoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PriorityLevel;
import com.aldenex.tv.remote.control.all.tv.controller.ServiceDescription;
import com.aldenex.tv.remote.control.all.tv.controller.SessionCallback;
import com.aldenex.tv.remote.control.all.tv.controller.SubscribeRequest;
import com.aldenex.tv.remote.control.all.tv.controller.TvDevice;
import com.aldenex.tv.remote.control.all.tv.controller.UnsupportedError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class y implements CommandChannel {
    public DeviceInfo serviceDescription;
    public JsonMessage serviceConfig;
    public ConnectionListener listener;
    protected boolean connected;
    protected final CopyOnWriteArrayList<String> capabilities = new CopyOnWriteArrayList<>();

    public y(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        this.serviceConfig = serviceConfig;
        setServiceDescription(serviceDescription);
    }

    public DeviceInfo getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(DeviceInfo serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    /** The service's id ("DLNA", "webOS TV", "Tizen"...), as discovery found it. */
    public String getServiceName() {
        return serviceDescription != null ? serviceDescription.serviceId : null;
    }

    public ConnectionListener getListener() {
        return listener;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /** Whether the service needs connect() before use; plain HTTP services do not. */
    public boolean isConnectable() {
        return false;
    }

    public boolean isConnected() {
        return !isConnectable() || connected;
    }

    public void connect() {
    }

    public void disconnect() {
        connected = false;
    }

    /** Marks the service connected (or not); a connected service tells its device. */
    public void reportConnected(boolean ready) {
        connected = ready;
        ConnectionListener l = listener;
        if (ready && l != null) {
            l.onConnected();
        }
    }

    /** Tells the device that connecting failed or the connection was lost. */
    protected void reportFailure() {
        connected = false;
        if (listener instanceof TvDevice) {
            ((TvDevice) listener).onConnectionFailed();
        }
    }

    /** Tells the device that the TV asks for pairing. */
    protected void reportPairingRequired(ServiceDescription pairingType) {
        if (listener instanceof TvDevice) {
            ((TvDevice) listener).onPairingRequired(this, pairingType);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getAPI(Class<T> clazz) {
        return clazz.isInstance(this) ? (T) this : null;
    }

    public PriorityLevel getPriorityLevel(Class<? extends Capability> clazz) {
        return PriorityLevel.NOT_SUPPORTED;
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    public void addCapability(String capability) {
        if (capability != null && !capabilities.contains(capability)) {
            capabilities.add(capability);
        }
    }

    public void addCapabilities(List<String> list) {
        for (String capability : list) {
            addCapability(capability);
        }
    }

    /** Sends one command over the service's protocol; each service overrides this. */
    @Override
    public void sendCommand(HttpRequest request) {
        AppHandlerHolder.reject(request.callback, new UnsupportedError());
    }

    @Override
    public void unsubscribe(SubscribeRequest subscription) {
    }

    /** Closes an app started on the TV by this service. */
    public void closeApp(SessionCallback session, LoadCallback callback) {
        AppHandlerHolder.reject(callback, new UnsupportedError());
    }
}
