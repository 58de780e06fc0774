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
     * As find, but a key must also hold one of the qualifiers (the direction of a volume or
     * channel key: "up", "+", "down", "-" ...) in what is left of it once the keyword is taken out:
     * "ch_up" is channel + "_up", while "ch_down" does not count as channel up although it holds
     * "ch" (a qualifier of the "+" keyword, for keys like "+ch").
     */
    public static HashMap findWithExclusions(ArrayList keys, String[] keywords, String[] qualifiers) {
        HashMap result = new HashMap();
        if (keys == null || keywords == null || qualifiers == null) {
            return result;
        }
        for (String keyword : keywords) {
            Pattern pattern = Pattern.compile(keyword);
            for (Object key : keys) {
                java.util.regex.Matcher matcher = pattern.matcher((String) key);
                if (!matcher.find()) {
                    continue;
                }
                String rest = ((String) key).substring(0, matcher.start()) + ((String) key).substring(matcher.end());
                for (String qualifier : qualifiers) {
                    if (Pattern.compile(qualifier).matcher(rest).find()) {
                        result.put(key, keyword);
                        break;
                    }
                }
            }
            if (!result.isEmpty()) {
                return result;
            }
        }
        return result;
    }
}
