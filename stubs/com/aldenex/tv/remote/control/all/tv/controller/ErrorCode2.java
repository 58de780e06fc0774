package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
/* The Vungle SDK error reasons the merged error classes name (a protobuf enum); numbered in declaration order. */
public enum ErrorCode2 implements com.google.protobuf.Internal.EnumLite {
    AD_NOT_LOADED,
    API_REQUEST_ERROR,
    CONCURRENT_PLAYBACK_UNSUPPORTED,
    GZIP_ENCODE_ERROR,
    INVALID_ADUNIT_BID_PAYLOAD,
    INVALID_JSON_BID_PAYLOAD,
    INVALID_PLACEMENT_ID,
    INVALID_TEMPLATE_URL,
    INVALID_WATERFALL_PLACEMENT_ID,
    PRIVACY_URL_ERROR,
    SDK_NOT_INITIALIZED,
    WEBVIEW_ERROR;

    @Override
    public int getNumber() {
        return ordinal();
    }

    public static ErrorCode2 forNumber(int number) {
        ErrorCode2[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
