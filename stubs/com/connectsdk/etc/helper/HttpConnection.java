// Replacement for the Connect SDK (com.connectsdk): a plain HTTP request over HttpURLConnection, as the Sony, Philips and
// Panasonic services use it. Only the members they call.
package com.connectsdk.etc.helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConnection {
    public enum Method { GET, POST, PUT, DELETE, SUBSCRIBE, UNSUBSCRIBE }

    private final URI uri;
    private Method method = Method.GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] payload;
    private int responseCode;
    private String responseString;
    private Map<String, java.util.List<String>> responseHeaders;

    private HttpConnection(URI uri) {
        this.uri = uri;
    }

    public static HttpConnection newInstance(URI uri) {
        return new HttpConnection(uri);
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setPayload(String payload) {
        this.payload = payload == null ? null : payload.getBytes(StandardCharsets.UTF_8);
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        try {
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Content-Length is worked out by HttpURLConnection from the body itself.
                if (!"Content-Length".equalsIgnoreCase(header.getKey())) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (payload != null && (method == Method.POST || method == Method.PUT)) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(payload.length);
                OutputStream out = connection.getOutputStream();
                out.write(payload);
                out.close();
            }
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            responseString = in == null ? null : readAll(in);
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseString() {
        return responseString;
    }

    public String getResponseHeader(String name) {
        if (responseHeaders == null) {
            return null;
        }
        for (Map.Entry<String, java.util.List<String>> header : responseHeaders.entrySet()) {
            if (header.getKey() != null && header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
