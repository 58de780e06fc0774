package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

/**
 * Connects the LG remote screen to the webOS TV at LgActivity.ipAddress (the saved remote's address): the TV's webOS
 * service at that address is connected at once (SSDP discovery may not reach it), paired by its on-screen prompt, and
 * once ready handed to DeviceManager for the remote, touch pad and app pages. The screen is told of success, of a
 * network failure (no answer, or no address) or of a pairing failure (the TV asked for pairing, then refused).
 */
public final class LgConnectionPresenter extends BasePresenter implements DiscoveryManagerListener, ConnectableDeviceListener {
    /** The cast helper the mini player passes to MediaCastManager for this screen. */
    public TypeTaggedHelper helper;
    public ConnectableDevice device;
    /** The TV asked for pairing during the current attempt: a failure after that is a refused pairing. */
    public boolean pairingRequested;

    public LgConnectionPresenter() {
        super(0);
    }

    private LgActivity view() {
        Object view = getView();
        return view instanceof LgActivity ? (LgActivity) view : null;
    }

    /** Starts (or restarts) the connection to the TV at the screen's address. */
    public final void connect() {
        DeviceManager.getInstance().setLgDevice(null);
        if (device != null) {
            device.removeListener(this);
            device.disconnect();
            device = null;
        }
        String ip = LgActivity.ipAddress;
        if (ip == null || ip.isEmpty()) {
            LgActivity view = view();
            if (view != null && !view.isFinishing()) {
                view.showConnectError(view.errorNetworkCode);
            }
            return;
        }
        ServiceDescription description = new ServiceDescription(WebOSService.discoveryFilter().getServiceFilter(), null, ip);
        description.setServiceID(WebOSService.ID);
        ConnectableDevice tv = new ConnectableDevice(ip);
        tv.addService(new WebOSService(description, new ServiceConfig(ip)));
        onDeviceAdded(null, tv);
    }

    @Override
    public final void detach() {
        DiscoveryManager.getInstance().removeListener(this);
        if (device != null) {
            device.removeListener(this);
            if (DeviceManager.getInstance().tvDevice != device) {
                device.disconnect();
            }
        }
        super.detach();
    }

    // DiscoveryManagerListener

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice found) {
        String ip = LgActivity.ipAddress;
        if (ip == null || !ip.equals(found.getIpAddress()) || found.getServiceByName(WebOSService.ID) == null) {
            return;
        }
        if (found == device && found.isConnected()) {
            return;
        }
        if (device != null && device != found) {
            device.removeListener(this);
        }
        device = found;
        pairingRequested = false;
        found.addListener(this);
        found.setPairingType(DeviceService.PairingType.FIRST_SCREEN);
        found.connect();
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice found) {
        onDeviceAdded(manager, found);
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice found) {
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        LgActivity view = view();
        if (view != null && !view.isFinishing()) {
            view.showConnectError(view.errorNetworkCode);
        }
    }

    // ConnectableDeviceListener

    @Override
    public void onDeviceReady(ConnectableDevice ready) {
        DeviceManager.getInstance().setLgDevice(ready);
        DeviceManager.connectedIp = ready.getIpAddress();
        LgActivity view = view();
        if (view != null && !view.isFinishing()) {
            view.showConnectSuccess();
        }
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice disconnected) {
        if (DeviceManager.getInstance().tvDevice == disconnected) {
            DeviceManager.getInstance().setLgDevice(null);
        }
        LgActivity view = view();
        if (view != null && !view.isFinishing()) {
            view.showConnectError(view.errorNetworkCode);
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice pairing, DeviceService service, DeviceService.PairingType pairingType) {
        pairingRequested = true;
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice updated, List<String> added, List<String> removed) {
    }

    @Override
    public void onConnectionFailed(ConnectableDevice failed, ServiceCommandError error) {
        if (failed != device) {
            return;
        }
        LgActivity view = view();
        if (view != null && !view.isFinishing()) {
            view.showConnectError(pairingRequested ? view.errorPinCode : view.errorNetworkCode);
        }
    }
}
