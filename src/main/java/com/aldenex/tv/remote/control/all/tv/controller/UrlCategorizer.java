package com.aldenex.tv.remote.control.all.tv.controller;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

// Maps a URL to the short tag of a known site, or "others".
public abstract class UrlCategorizer {
    /**
     * Keys are matched against the host suffix or anywhere in host plus path. The first matching
     * entry in map iteration order wins.
     */
    public static final Object knownSites = Sha1Digest.createMap(new KeyValuePair("youtube.com", "youtube"), new KeyValuePair("google.com", "google"), new KeyValuePair("youtube.com/gaming", "ytb_game"), new KeyValuePair("instagram.com", "ins"), new KeyValuePair("facebook.com", "fb"), new KeyValuePair("disney.com", "disney"), new KeyValuePair("twitch.com", "twitch"), new KeyValuePair("twitch.tv", "twitch"));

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
                if (StringAffixKt.endsWith(host, str, false) || KotlinStrings.contains(host + path, str, false)) {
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
