package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.gson.Gson;

/**
 * Reads JSON answers of the TV into beans.
 */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
