/*
 * Classifies a URL string by testing its host and path against knownSites in the map's iteration
 * order, returning the first matching tag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.Pair;

// Maps a URL to the short tag of a known site, or "others".
public abstract class UrlCategorizer {
    /**
     * Order matters: mapOf keeps insertion order, and youtube.com/gaming comes before youtube.com,
     * so a gaming path is tagged ytb_game rather than youtube.
     */
    public static final Object knownSites = kotlin.collections.MapsKt.mapOf(new Pair("youtube.com/gaming", "ytb_game"), new Pair("youtube.com", "youtube"), new Pair("google.com", "google"), new Pair("instagram.com", "ins"), new Pair("facebook.com", "fb"), new Pair("disney.com", "disney"), new Pair("twitch.com", "twitch"), new Pair("twitch.tv", "twitch"));

    public static String categorize(String urlString) {
        Preconditions2.checkParameterNotNull(urlString, "urlString");
        try {
            URL url = new URL(urlString);
            String host = url.getHost();
            String path = url.getPath();
            Preconditions2.checkNotNull(path);
            if (!(path.length() > 0)) {
                path = null;
            }
            if (path == null) {
                path = "/";
            }
            Map.Entry entry2 = null;
            for (Object item : ((Map) knownSites).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String str = (String) entry.getKey();
                Preconditions2.checkNotNull(host);
                // A key matches when the host ends with it, or when host plus path contains it,
                // both case-sensitively. For example, m.youtube.com/gaming/x contains
                // youtube.com/gaming and yields ytb_game.
                if (StringsKt.endsWith(host, str, false) || KotlinStrings.contains(host + path, str, false)) {
                    entry2 = entry;
                    break;
                }
            }
            if (entry2 != null) {
                String str2 = (String) entry2.getValue();
                if (str2 != null) {
                    return str2;
                }
            }
            return "others";
        } catch (MalformedURLException unused) {
            return "others";
        }
    }
}
