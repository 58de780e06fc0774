package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the keys of one IR code file for the A/B test page, and compares codes.
 */
public final class RemoteKeyLoader {
    /** Keys offered as test buttons, in order of preference; POWER first. */
    public static final String[] TEST_KEYS = {"POWER", "VOLUME_UP", "CHANNEL_UP", "MUTE", "OK", "INFO", "SOURCE", "MENU", "NUM_1", "HOME", "PLAY", "RECORD"};

    private RemoteKeyLoader() {
    }

    /** Told the chosen key names (at most the count asked for) and every key of the file. */
    public interface KeysCallback {
        void onKeys(ArrayList<String> keyNames, ArrayMap<String, String> keyCodes);
    }

    /**
     * Reads the file on a background thread (RemoteKeyUtilsKt.buildKeyMap) and picks up to count
     * keys: those of TEST_KEYS in that order, then the file's other keys in file order.
     */
    public static void loadKeys(final String path, final int count, final KeysCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, String> map = RemoteKeyUtilsKt.buildKeyMap(path);
                ArrayList<String> names = new ArrayList<>();
                for (String key : TEST_KEYS) {
                    if (names.size() >= count) {
                        break;
                    }
                    if (map.containsKey(key)) {
                        names.add(key);
                    }
                }
                for (int i = 0; i < map.size() && names.size() < count; i++) {
                    String key = map.keyAt(i);
                    if (!names.contains(key)) {
                        names.add(key);
                    }
                }
                callback.onKeys(names, map);
            }
        }, "remote-key-loader").start();
    }

    /**
     * A code as a list of its numbers ("38000,342,171" gives [38000, 342, 171]), so two codes
     * compare equal whatever the separators; parts that are not numbers stay text.
     */
    public static List<Object> toCodeList(String code) {
        List<Object> result = new ArrayList<>();
        if (TextUtils.isEmpty(code)) {
            return result;
        }
        for (String part : code.trim().split("[,\\s]+")) {
            if (part.isEmpty()) {
                continue;
            }
            try {
                result.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException e) {
                result.add(part.trim());
            }
        }
        return result;
    }
}
