/*
 * Wraps one HttpURLConnection with 10-second connect and read timeouts. The caller sets headers
 * and a body through setHeader and writeBody, then execute reads the status, stores the body as
 * text and disconnects. Because execute disconnects, each instance carries one request.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * One plain HTTP request to a TV (Roku ECP on 8060, Samsung app launch on 8001): the caller sets the
 * method on connection, then execute() (or send()) performs it and keeps the status code and the
 * response body as text.
 */
public class HttpConnection {
    public final HttpURLConnection connection;
    public int statusCode;
    public String responseBody;

    public HttpConnection(URI uri) throws IOException {
        this.connection = (HttpURLConnection) uri.toURL().openConnection();
        this.connection.setConnectTimeout(10000);
        this.connection.setReadTimeout(10000);
    }

    public HttpConnection execute() throws IOException {
        try {
            this.statusCode = this.connection.getResponseCode();
            // For statuses of 400 and above the body comes from the error stream, which can be
            // null. A null stream leaves an empty body.
            InputStream in = this.statusCode >= 400 ? this.connection.getErrorStream() : this.connection.getInputStream();
            this.responseBody = in == null ? "" : readAll(in);
        } finally {
            // The disconnect runs even when reading fails, so the IOException propagates with the
            // connection already released.
            this.connection.disconnect();
        }
        return this;
    }

    public void send() throws IOException {
        execute();
    }

    public void setHeader(String name, String value) {
        this.connection.setRequestProperty(name, value);
    }

    public void writeBody(String body) throws IOException {
        // Output must be enabled before getOutputStream, and the body has to be written before
        // execute, since it is sent as part of the request.
        this.connection.setDoOutput(true);
        try (java.io.OutputStream out = this.connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        // The stream is closed after reading. The bytes are decoded as UTF-8 only at the end, so
        // characters split across 4096-byte reads stay intact.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
