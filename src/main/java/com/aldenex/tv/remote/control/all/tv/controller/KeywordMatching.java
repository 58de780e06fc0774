package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Finds the IR code keys (lower-case key names from a code file) that stand for one remote button.
 * Keywords are regular expressions tried in order of preference: the first keyword that some key
 * contains decides, and every key containing it is returned (key -> that keyword).
 */
public final class KeywordMatching {
    private KeywordMatching() {
    }

    public static HashMap find(ArrayList keys, String[] keywords) {
        HashMap result = new HashMap();
        if (keys == null || keywords == null) {
            return result;
        }
        for (String keyword : keywords) {
            Pattern pattern = Pattern.compile(keyword);
            for (Object key : keys) {
                if (pattern.matcher((String) key).find()) {
                    result.put(key, keyword);
                }
            }
            if (!result.isEmpty()) {
                return result;
            }
        }
        return result;
    }

    /**
     * As find, but a key must also contain one of the qualifiers (the direction of a volume or
     * channel key: "up", "+", "down", "-" ...).
     */
    public static HashMap findWithExclusions(ArrayList keys, String[] keywords, String[] qualifiers) {
        ArrayList qualified = new ArrayList();
        if (keys != null && qualifiers != null) {
            for (Object key : keys) {
                for (String qualifier : qualifiers) {
                    if (Pattern.compile(qualifier).matcher((String) key).find()) {
                        qualified.add(key);
                        break;
                    }
                }
            }
        }
        return find(qualified, keywords);
    }
}
