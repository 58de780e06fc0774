/*
 * Sends an empty POST for one key with 5-second connect and read timeouts; the reply status is
 * read but not checked.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/* Replacement for the jaku Roku library's key request (R8-merged into the app package): POST http://<address>:8060/keypress/<key> (Roku ECP). */
public class Request2 {
    public final java.lang.String address;
    public final java.lang.String key;

    public Request2(java.lang.String p0, java.lang.String p1) {
        this.address = p0;
        this.key = p1;
    }

    public void send() throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http://" + address + ":8060/keypress/" + key).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
