package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * JSON string escape tables of the app's JSON writers. replacements (128 entries, used by the
 * okio-based writer in RemoteHelper) holds the escaped text of each ASCII character that needs one,
 * null otherwise. escapeMarkers / escapeStrings (used by BrowserController's text writer) cover the
 * characters up to '\\': marker 0 means no escape, 1 means write escapeStrings[c] (a \\u escape),
 * any other value is the character written after a backslash.
 */
public final class JsonEscapes {
    public static final String[] replacements = new String[128];
    public static final String[] escapeStrings = new String[93];
    public static final byte[] escapeMarkers = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            String unicode = String.format("\\u%04x", c);
            replacements[c] = unicode;
            escapeStrings[c] = unicode;
            escapeMarkers[c] = 1;
        }
        char[] shortForms = {'\b', 'b', '\t', 't', '\n', 'n', '\f', 'f', '\r', 'r', '"', '"', '\\', '\\'};
        for (int i = 0; i < shortForms.length; i += 2) {
            char c = shortForms[i];
            String escaped = "\\" + shortForms[i + 1];
            replacements[c] = escaped;
            escapeStrings[c] = escaped;
            escapeMarkers[c] = (byte) shortForms[i + 1];
        }
    }

    private JsonEscapes() {
    }
}
