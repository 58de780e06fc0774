package com.aldenex.tv.remote.control.all.tv.controller;

import app.text.codec.CodecRuntime;

/**
 * A purchase record of the billing code (order id, SKU, token, payload, time, type, state; signed
 * data and signature when checked). Also holds one shared DeviceConnection that the static block
 * creates once, when the class loads.
 */
public final class AppConstants {
    public static final DeviceConnection CONSTANTS_HOLDER;
    public String id;
    public String sku;
    public String token;
    public String payload;
    public String type;

    public String state;
    /** Signed purchase data and its signature, when the record is checked for a signature. */
    public String signedData;
    public String signature;
    public long timestamp;

    static {
        // Decodes an obfuscated string; the result is not kept.
        byte[] encoded = {62, -124, -74, 94, 93, 125, 2, 96, 59, -78, -81, 105};
        // Touching CodecRuntime.INSTANCE loads that class before StringCodec.decode runs.
        CodecRuntime.INSTANCE.getClass();
        StringCodec.decode(encoded, new byte[]{72, -19, -58, 13, 41, 28, 118, 21});
        // This is assigned only after decode returns, so a throw from decode leaves the class
        // unusable.
        CONSTANTS_HOLDER = new DeviceConnection(6);
    }
}
