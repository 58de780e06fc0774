// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery and casting code calls: an LG webOS
// TV found by SSDP. The ssap WebSocket work (registration with the on-screen prompt, requests and subscriptions) is done by
// the WebOSService replacement, which this service drives: connect() registers with the TV, and each HttpRequest sent here
// goes out as an ssap request (a "subscribe" method as a subscription). Service id "webOS TV". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.AppHandlerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.HttpError;
import com.aldenex.tv.remote.control.all.tv.controller.HttpRequest;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.LoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ServiceDescription;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WebOSTVService extends y {
    public static final String ID = WebOSService.ID;

    private WebOSService webOS;

    public WebOSTVService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        com.connectsdk.discovery.DiscoveryFilter filter = WebOSService.discoveryFilter();
        return new DiscoveryFilter(filter.getServiceId(), filter.getServiceFilter());
    }

    /** The ssap connection to this TV, made once from what discovery found. */
    private synchronized WebOSService webOS() {
        if (webOS == null) {
            DeviceInfo info = serviceDescription;
            com.connectsdk.service.config.ServiceDescription description =
                    new com.connectsdk.service.config.ServiceDescription(info.serviceFilter, info.deviceId, info.ipAddress);
            description.setServiceID(WebOSService.ID);
            description.setFriendlyName(info.friendlyName);
            description.setModelName(info.modelName);
            description.setManufacturer(info.manufacturer);
            description.setPort(info.port);
            webOS = new WebOSService(description, new ServiceConfig(info.deviceId != null ? info.deviceId : info.ipAddress));
            webOS.setListener(new DeviceService.DeviceServiceListener() {
                @Override
                public void onConnectionRequired(DeviceService service) {
                }

                @Override
                public void onConnectionSuccess(DeviceService service) {
                    reportConnected(true);
                }

                @Override
                public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
                }

                @Override
                public void onDisconnect(DeviceService service, Error error) {
                    reportFailure();
                }

                @Override
                public void onConnectionFailure(DeviceService service, Error error) {
                    reportFailure();
                }

                @Override
                public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
                    reportPairingRequired(pairingType == DeviceService.PairingType.PIN_CODE
                            ? ServiceDescription.PIN_CODE : ServiceDescription.FIRST_SCREEN);
                }

                @Override
                public void onPairingSuccess(DeviceService service) {
                }

                @Override
                public void onPairingFailed(DeviceService service, Error error) {
                    reportFailure();
                }
            });
        }
        return webOS;
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public boolean isConnected() {
        WebOSService service = webOS;
        return service != null && service.isConnected();
    }

    @Override
    public void connect() {
        webOS().connect();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        WebOSService service = webOS;
        if (service != null) {
            service.disconnect();
        }
    }

    /** Sends the request to its ssap:// URI; the answer's payload (a JSONObject) goes to the request's callback. */
    @Override
    public void sendCommand(final HttpRequest request) {
        JSONObject payload = request.payload instanceof JSONObject ? (JSONObject) request.payload : null;
        final LoadCallback callback = request.callback;
        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(webOS(), request.url, payload,
                new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        AppHandlerHolder.reject(callback, new HttpError(error.getMessage(), error.getPayload()));
                    }
                });
        if ("subscribe".equalsIgnoreCase(request.httpMethod)) {
            command.setHttpMethod(ServiceCommand.TYPE_SUB);
        }
        command.send();
    }

    /** The TV's inputs from the "devices" array of ssap://tv/getExternalInputList. */
    public List<ExternalInputInfo> externalnputInfoFromJSONArray(JSONArray devices) {
        List<ExternalInputInfo> inputs = new ArrayList<>();
        // Entries that are not JSON objects are skipped, and a null array gives an empty list. Any
        // other entry is kept, and a missing "id" or "label" becomes null and a missing
        // "connected" becomes false. The Connect SDK's own version works differently: it reads
        // "id", "label", "connected" and "icon" with the throwing getters, also sets the icon URL,
        // and drops any entry where one of those fields is missing.
        for (int i = 0; devices != null && i < devices.length(); i++) {
            JSONObject device = devices.optJSONObject(i);
            if (device == null) {
                continue;
            }
            ExternalInputInfo info = new ExternalInputInfo();
            info.setId(device.optString("id", null));
            info.setName(device.optString("label", null));
            info.setConnected(device.optBoolean("connected"));
            info.setRawData(device);
            inputs.add(info);
        }
        return inputs;
    }
}
