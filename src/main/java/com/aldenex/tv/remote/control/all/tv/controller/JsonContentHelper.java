/*
 * Reads one key of a JSON object as the string content of a primitive, returning null rather than
 * throwing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class JsonContentHelper {
    public static final JsonContentHelper INSTANCE = new JsonContentHelper();

    private JsonContentHelper() {
    }

    public final String getContentStringValue(CommandContext json, String key) {
        PrimitiveElement it;
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(key, "key");
        String result = null;
        // Any exception during lookup or the type check, including one from getRequired, makes the
        // method return null.
        try {
            BaseTemplate element = (BaseTemplate) DisplayUtils.getRequired(json, key);
            Intrinsics.checkNotNullParameter(element, "<this>");
            if (element instanceof PrimitiveElement) {
                it = (PrimitiveElement) element;
            } else {
                it = null;
            }
            if (it != null) {
                return it.getContent();
            }
            // After the type is reported, throw null raises a NullPointerException that the catch
            // below turns into the null result.
            ToastUtils.reportUnexpectedType(element, "JsonPrimitive");
            throw null;
        } catch (Exception e) {
            return result;
        }
    }
}
