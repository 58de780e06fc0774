package com.aldenex.tv.remote.control.all.tv.controller;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.Regex;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Site rules of the media sniffer. The page patterns tell MediaSniffer.handleResource which rule a
 * page's loads follow (Facebook / Instagram direct video files, Vimeo range segments, Dailymotion,
 * Twitch, IMDb / Yahoo / BuzzVideos, Fox News, ESPN). YouTube pages are not sniffed from their
 * loads but extracted from the page itself (isExtractablePage, then resolveUrl / buildRequest /
 * parseItems run by the extraction task).
 */
public final class SiteMatchers {
    public static final SnifferConfig config = new SnifferConfig();
    public static final Regex directVideoPattern = new Regex("https?://([a-z0-9-]+\\.)*facebook\\.com/.*");
    public static final Regex directVideoAltPattern = new Regex("https?://([a-z0-9-]+\\.)*instagram\\.com/.*");
    public static final Regex rangeSegmentPattern = new Regex("https?://([a-z0-9-]+\\.)*vimeo\\.com/.*");
    public static final Regex dmcdnPattern = new Regex("https?://([a-z0-9-]+\\.)*dailymotion\\.com/.*");
    public static final Regex usherPattern = new Regex("https?://([a-z0-9-]+\\.)*twitch\\.tv/.*");
    public static final Regex genericVideoPattern = new Regex("https?://([a-z0-9-]+\\.)*(imdb\\.com|yahoo\\.com|buzzvideos\\.com)/.*");
    public static final Regex boltPattern = new Regex("https?://([a-z0-9-]+\\.)*foxnews\\.com/.*");
    public static final Regex akamaiPattern = new Regex("https?://([a-z0-9-]+\\.)*espn\\.com/.*");
    public static final Regex youtubePagePattern = new Regex("https?://(www\\.|m\\.)?(youtube\\.com/(watch\\?.*v=|embed/|shorts/|live/)|youtu\\.be/).*");

    private SiteMatchers() {
    }

    /**
     * A YouTube video page (watch, embed, shorts, live or youtu.be link).
     */
    public static boolean isExtractablePage(String url) {
        return url != null && url.length() != 0 && youtubePagePattern.matches(url);
    }

    /**
     * Loads that are never media: images, styles, scripts, fonts, icons, trackers.
     */
    public static boolean isIgnoredResource(String url) {
        String lower = url.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        String path = query >= 0 ? lower.substring(0, query) : lower;
        String[] endings = {".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg", ".ico", ".css", ".js", ".json", ".woff", ".woff2", ".ttf", ".otf", ".html", ".htm"};
        for (String ending : endings) {
            if (path.endsWith(ending)) {
                return true;
            }
        }
        return lower.contains("google-analytics.com") || lower.contains("doubleclick.net") || lower.contains("googlesyndication.com") || lower.contains("googletagmanager.com") || lower.contains("/favicon");
    }

    /**
     * A link copied out of page script still carries JSON escapes ("\\u0026", "\\/").
     */
    public static boolean needsNormalize(String url) {
        return url.contains("\\u0026") || url.contains("\\/");
    }

    public static String normalizeUrl(String url) {
        return url.replace("\\u0026", "&").replace("\\/", "/");
    }

    /**
     * The page to fetch for a YouTube link: its watch page; any other link as it is.
     */
    public static String resolveUrl(String url) {
        String id = youtubeVideoId(url);
        if (id == null || id.length() == 0) {
            return url;
        }
        return "https://www.youtube.com/watch?v=" + id;
    }

    public static String youtubeVideoId(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host == null) {
                return null;
            }
            if (host.endsWith("youtu.be")) {
                return uri.getLastPathSegment();
            }
            if (!host.endsWith("youtube.com")) {
                return null;
            }
            String v = uri.getQueryParameter("v");
            if (v != null && v.length() != 0) {
                return v;
            }
            java.util.List segments = uri.getPathSegments();
            if (segments.size() >= 2) {
                String first = (String) segments.get(0);
                if (first.equals("embed") || first.equals("shorts") || first.equals("live")) {
                    return (String) segments.get(1);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public static Request buildRequest(String url) {
        return new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36").header("Accept-Language", "en-US,en;q=0.9").build();
    }

    /**
     * The playable streams of a fetched YouTube watch page: from the player data in the page, the
     * HLS manifest of a live video, else each stream with audio and video in one file (best first).
     * Streams whose address needs deciphering are left out. Each item's selected flag is true.
     */
    public static ArrayList parseItems(String webUrl, String html) {
        ArrayList items = new ArrayList();
        try {
            JSONObject player = extractJsonObject(html, "ytInitialPlayerResponse");
            if (player == null) {
                return items;
            }
            JSONObject details = player.optJSONObject("videoDetails");
            String title = details != null ? details.optString("title", "") : "";
            boolean live = details != null && details.optBoolean("isLive", false);
            JSONObject streaming = player.optJSONObject("streamingData");
            if (streaming == null) {
                return items;
            }
            String hls = streaming.optString("hlsManifestUrl", "");
            if (hls.length() != 0) {
                MediaItem item = new MediaItem(title, (Integer) null, (Integer) null, true, Boolean.TRUE, webUrl, hls);
                item.mimeType = "application/x-mpegURL";
                item.mediaType = item.mimeType;
                items.add(item);
                return items;
            }
            JSONArray formats = streaming.optJSONArray("formats");
            if (formats == null) {
                return items;
            }
            for (int i = 0; i < formats.length(); i++) {
                JSONObject format = formats.optJSONObject(i);
                if (format == null) {
                    continue;
                }
                String url = format.optString("url", "");
                if (url.length() == 0) {
                    continue;
                }
                Integer width = format.has("width") ? format.optInt("width") : null;
                Integer height = format.has("height") ? format.optInt("height") : null;
                MediaItem item = new MediaItem(title, width, height, true, live, webUrl, url);
                String mime = format.optString("mimeType", "video/mp4");
                int semicolon = mime.indexOf(';');
                item.mimeType = semicolon > 0 ? mime.substring(0, semicolon) : mime;
                item.mediaType = item.mimeType;
                // Larger pictures first.
                int at = 0;
                while (at < items.size()) {
                    Integer other = ((MediaItem) items.get(at)).height;
                    if (height != null && (other == null || other < height)) {
                        break;
                    }
                    at++;
                }
                items.add(at, item);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return items;
    }

    /**
     * The JSON object assigned to name in the page's script ("name = {...};"), or null.
     */
    public static JSONObject extractJsonObject(String html, String name) {
        int at = html.indexOf(name);
        while (at >= 0) {
            int start = html.indexOf('{', at);
            if (start < 0) {
                return null;
            }
            String between = html.substring(at + name.length(), start).trim();
            if (between.equals("=") || between.equals("\"]=") || between.equals("']=")) {
                int end = matchingBrace(html, start);
                if (end > start) {
                    try {
                        return new JSONObject(html.substring(start, end + 1));
                    } catch (Exception e) {
                        return null;
                    }
                }
                return null;
            }
            at = html.indexOf(name, at + name.length());
        }
        return null;
    }

    private static int matchingBrace(String text, int start) {
        int depth = 0;
        boolean inString = false;
        char quote = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == quote) {
                    inString = false;
                }
            } else if (c == '"' || c == '\'') {
                inString = true;
                quote = c;
            } else if (c == '{') {
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth == 0) {
                    return i;
                }
            }
        }
        return -1;
    }
}
