package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * String helpers merged into one class: the hidden-string decode call (it decodes nothing and
 * hands its input back as text), message building, and the IR test page's key-label checks.
 */
public final class StringHelper {
    /** The shared instance some callers read before decoding. */
    public static final StringHelper decoder = new StringHelper();

    private StringHelper() {
    }

    /** Hidden-string decode: hands the data bytes back as UTF-8 text, unchanged (empty in, empty out). */
    public static String decode(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** A new, empty key-to-code map for one test candidate; tag names the filter step that made it. */
    public static HashMap<String, String> createMap(String tag) {
        return new HashMap<>();
    }

    /** Whether the label shown on a test button stands for the key (TestRemoteActivity.keyNameForLabel). */
    public static boolean matchesLabel(TextView label, TestRemoteActivity activity, String key) {
        if (label == null || key == null || label.getText() == null) {
            return false;
        }
        return key.equals(activity.keyNameForLabel(label.getText().toString()));
    }
}
