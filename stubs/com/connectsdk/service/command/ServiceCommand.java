// Replacement for the Connect SDK (com.connectsdk): one request to a TV service (HTTP, SOAP or WebSocket); send() hands it to
// the service's sendCommand. Only the members the app calls.
package com.connectsdk.service.command;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.HashMap;

public class ServiceCommand<T extends ResponseListener<? extends Object>> {
    public static final String TYPE_REQ = "request";
    public static final String TYPE_SUB = "subscribe";
    public static final String TYPE_GET = "GET";
    public static final String TYPE_POST = "POST";
    public static final String TYPE_DEL = "DELETE";
    public static final String TYPE_PUT = "PUT";

    protected DeviceService service;
    protected String target;
    protected Object payload;
    protected T responseListener;
    protected String httpMethod = TYPE_POST;
    protected HashMap<String, String> headers = new HashMap<>();
    protected int requestId;

    public ServiceCommand(DeviceService service, String target, Object payload, T listener) {
        this.service = service;
        this.target = target;
        this.payload = payload;
        this.responseListener = listener;
    }

    public void send() {
        service.sendCommand(this);
    }

    public DeviceService getCommandProcessor() {
        return service;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public T getResponseListener() {
        return responseListener;
    }

    public void setResponseListener(T listener) {
        this.responseListener = listener;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
