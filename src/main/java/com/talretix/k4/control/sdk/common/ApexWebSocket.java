/*
 * Singleton that opens a secure WebSocket to port 9090 of the given host and copies every entry of
 * the header map onto the upgrade request.
 */
package com.talretix.k4.control.sdk.common;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import retrofit2.http.HeaderMap;

public final class ApexWebSocket {

  public static final ApexWebSocket INSTANCE = new ApexWebSocket();

  private ApexWebSocket() {
  }

  public final WebSocket createSocket(String serverAddress, @HeaderMap Map<String, String> headerMap,
      OkHttpClient okHttpClient, WebSocketListener socketListener) {
    Request.Builder builder = new Request.Builder()
        .url("wss://" + serverAddress + ":9090/");

    for (Map.Entry<String, String> entry : headerMap.entrySet()) {
      builder.addHeader(entry.getKey(), entry.getValue());
    }
    // OkHttp connects asynchronously; the open event, messages and failures all reach
    // socketListener.
    return okHttpClient.newWebSocket(builder.build(), socketListener);
  }
}
