/*
 * Runnable that performs one HTTP request described by an HttpRequest and posts the outcome to its
 * LoadCallback through AppHandlerHolder. Kind 0 sets UDAP and XML headers, writes a body only for
 * POST with a payload, and accepts only status 200. Any other kind switches to POST whenever the
 * method says so, writes the payload if present, and accepts 200 or 201. Other statuses map
 * through HttpError.fromStatus, and an IOException becomes an HttpError carrying its message.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.net.URI;

public final class HttpTask implements Runnable {

    public final int kind;
    public final HttpRequest request;

    public HttpTask(HttpRequest httpRequest, int i) {
        this.kind = i;
        this.request = httpRequest;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HttpRequest httpRequest = this.request;
                Object obj = httpRequest.payload;
                LoadCallback loadCallback = httpRequest.callback;
                try {
                    HttpConnection httpConnection = new HttpConnection(URI.create(httpRequest.url));
                    httpConnection.setHeader("User-Agent", "UDAP/2.0");
                    httpConnection.setHeader("Content-Type", "text/xml; charset=utf-8");
                    // A POST without a payload takes this path too, so in kind 0 it is sent
                    // without switching the method to POST.
                    if (obj != null && httpRequest.httpMethod.equalsIgnoreCase("POST")) {
                        httpConnection.connection.setRequestMethod("POST");
                        httpConnection.writeBody(obj.toString());
                    }
                    httpConnection.execute();
                    int i = httpConnection.statusCode;
                    if (i == 200) {
                        AppHandlerHolder.postSuccess(loadCallback, httpConnection.responseBody);
                        return;
                    } else {
                        AppHandlerHolder.postError(loadCallback, HttpError.fromStatus(i));
                        return;
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    AppHandlerHolder.postError(loadCallback, new HttpError(e2.getMessage(), null));
                    return;
                }
            default:
                HttpRequest httpRequest2 = this.request;
                Object obj2 = httpRequest2.payload;
                LoadCallback loadCallback2 = httpRequest2.callback;
                try {
                    HttpConnection httpConnection2 = new HttpConnection(URI.create(httpRequest2.url));
                    if (httpRequest2.httpMethod.equalsIgnoreCase("POST")) {
                        httpConnection2.connection.setRequestMethod("POST");
                        if (obj2 != null) {
                            httpConnection2.writeBody(obj2.toString());
                        }
                    }
                    httpConnection2.execute();
                    int i2 = httpConnection2.statusCode;
                    // For example, a 201 reply counts as success here but would be reported as an
                    // error by kind 0.
                    if (i2 != 200 && i2 != 201) {
                        AppHandlerHolder.postError(loadCallback2, HttpError.fromStatus(i2));
                        return;
                    } else {
                        AppHandlerHolder.postSuccess(loadCallback2, httpConnection2.responseBody);
                        return;
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                    AppHandlerHolder.postError(loadCallback2, new HttpError(e3.getMessage(), null));
                    return;
                }
        }
    }
}
