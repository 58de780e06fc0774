package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's own promoted apps (name, package, rating, id, ...) from remote configuration; empty
 * while none is fetched.
 */
public final class PromoConfig {
    public static final List<Map<String, String>> promoApps = new ArrayList<>();

    private PromoConfig() {
    }
}
