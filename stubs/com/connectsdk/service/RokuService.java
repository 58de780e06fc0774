// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: a Roku player, driven over
// its External Control Protocol (plain HTTP on port 8060, e.g. POST /keypress/Home). Each HttpRequest sent here is made to
// its URL with its method; the answer's text goes to the request's callback. Service id "Roku". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.AppHandlerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.HttpError;
import com.aldenex.tv.remote.control.all.tv.controller.HttpRequest;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.LoadCallback;
import com.connectsdk.etc.helper.HttpConnection;

import java.net.URI;

public class RokuService extends y {
    public static final String ID = "Roku";
    /** Apps whose presence on the player adds "Launcher.<name>" capabilities. */
    public static final String[] registeredApps = {"YouTube", "Netflix", "Hulu", "Amazon"};

    public RokuService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "roku:ecp");
    }

    /** http://<ip>:8060/ (the port discovery found, 8060 when it found none). */
    protected String requestURL(String path) {
        DeviceInfo info = serviceDescription;
        int port = info.port > 0 ? info.port : 8060;
        return "http://" + info.ipAddress + ":" + port + "/" + path;
    }

    public void home(LoadCallback callback) {
        HttpRequest request = new HttpRequest(this, requestURL("keypress/Home"), null, callback);
        request.execute();
    }

    @Override
    public void sendCommand(final HttpRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpConnection connection = HttpConnection.newInstance(URI.create(request.url));
                    boolean post = !HttpRequest.TYPE_GET.equalsIgnoreCase(request.httpMethod);
                    connection.setMethod(post ? HttpConnection.Method.POST : HttpConnection.Method.GET);
                    if (post) {
                        connection.setPayload(request.payload == null ? "" : request.payload.toString());
                    }
                    connection.execute();
                    int code = connection.getResponseCode();
                    if (code == 200 || code == 201 || code == 202) {
                        AppHandlerHolder.resolve(request.callback, connection.getResponseString());
                    } else {
                        AppHandlerHolder.reject(request.callback, HttpError.fromStatus(code));
                    }
                } catch (Exception e) {
                    AppHandlerHolder.reject(request.callback, new HttpError(e.getMessage(), null));
                }
            }
        }, "Roku-ECP").start();
    }
}
