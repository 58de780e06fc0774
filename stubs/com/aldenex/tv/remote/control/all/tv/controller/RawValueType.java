/* Stand-in for the enum RawValueResolver (its Kotlin companion) looks values up in: rawValueMap maps raw Integer values to constants; no constants are known here, so it starts empty. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;
import java.util.Map;

public final class RawValueType {
    public static final Map rawValueMap = new HashMap();

    private RawValueType() {
    }
}
