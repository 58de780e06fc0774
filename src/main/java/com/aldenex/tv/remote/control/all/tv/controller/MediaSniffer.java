/*
 * Inspects resource URLs loaded for a web page and reports those that look like playable media to
 * a TypeDispatcher listener as single-item MediaItem lists on the main thread. process sends pages
 * that SiteMatchers calls extractable to startPageExtraction, which schedules a DispatchRunnable.
 * All other pages go to handleResource, which tests the page URL against SiteMatchers patterns in
 * a fixed order and applies the first matching rule. lastUrl and seenUrls are shared state:
 * registerUrl uses them so a resource already handled for the current page is skipped. reset
 * clears that state and removes any pending extraction task.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Base64;

import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaSniffer implements MediaLinkFinder {

    public static MediaSniffer instance;
    public static final LazyHolder holder = new LazyHolder(7);
    /**
     * The shared sniffer, created by holder on first use.
     */
    public static final SharedInstanceHolder lock = new SharedInstanceHolder(holder);
    /**
     * Built on first call to getClient and reused afterwards.
     */
    public OkHttpClient client;
    /**
     * The latest extraction task. It is removed from the executor before a replacement is created
     * and on reset.
     */
    public DispatchRunnable pendingTask;
    /**
     * The page that seenUrls belongs to. It is empty at construction and after reset, and
     * startPageExtraction also sets it without clearing the list.
     */
    public String lastUrl;
    /**
     * Resource URLs already handled for lastUrl. handleRangeUrl also stores range-stripped base
     * URLs here.
     */
    public ArrayList seenUrls;

    public MediaSniffer() {
        this.lastUrl = "";
        this.seenUrls = new ArrayList();
    }

    public static boolean isExcludedSite(String str) {
        // Case-insensitive substring match against ten fixed host names, so a name appearing
        // anywhere in the URL, including its path or query, counts. handleResource checks this
        // only after every site pattern has failed, so these hosts get no generic media reporting.
        return KotlinStrings.contains(str, "youtube.com", true) || KotlinStrings.contains(str, "facebook.com", true) || KotlinStrings.contains(str, "vimeo.com", true)
                || KotlinStrings.contains(str, "imdb.com", true) || KotlinStrings.contains(str, "instagram.com", true) || KotlinStrings.contains(str, "buzzvideos.com", true)
                || KotlinStrings.contains(str, "twitch.com", true) || KotlinStrings.contains(str, "yahoo.com", true) || KotlinStrings.contains(str, "foxnews.com", true)
                || KotlinStrings.contains(str, "espn.com", true);
    }

    // Delivers a found media link to the listener on the main thread.
    public static void postResult(String title, String pageUrl, String mediaUrl, TypeDispatcher afListener) {
        // Only title, page URL and media URL are filled in; the other fields are null or false.
        MediaItem item = new MediaItem(title, (Integer) null, (Integer) null, false, (Boolean) null, pageUrl, mediaUrl);
        // Off the main thread, the item is posted through a TaskRunnable. On the main thread the
        // listener is called directly, and a null listener is skipped.
        if (!AbstractValueDecoder.isMainThread()) {
            AbstractValueDecoder.postToMainThread(new TaskRunnable(24, afListener, item));
        } else if (afListener != null) {
            afListener.updateItems(TypeUtils.listOf(item));
        }
    }

    // Returns false if the resource was already seen for the current page; a new page resets the seen list.
    public final boolean registerUrl(String pageUrl, String resourceUrl) {
        // Example: with lastUrl "A" and seen [x], ("A","x") returns false; ("A","y") returns true
        // and seen becomes [x,y]; ("B","x") returns true, lastUrl becomes "B" and seen becomes
        // [x].
        boolean samePage = Intrinsics.areEqual(this.lastUrl, pageUrl);
        ArrayList arrayList = this.seenUrls;
        if (samePage) {
            if (arrayList.contains(resourceUrl)) {
                return false;
            }
            arrayList.add(resourceUrl);
        } else {
            // A new page is recorded, the list cleared, and the resource stored as its first entry.
            this.lastUrl = pageUrl;
            arrayList.clear();
            arrayList.add(resourceUrl);
        }
        return true;
    }

    public final void reset() {
        this.lastUrl = "";
        this.seenUrls.clear();
        // Any exception from removing the pending task is swallowed, so reset still completes.
        try {
            if (this.pendingTask != null) {
                AbstractValueDecoder.getExecutor().remove(this.pendingTask);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void handleUsherUrl(String title, String webUrl, String resourceUrl, TypeDispatcher afListener) {
        // Registering first marks even a non-matching resource as seen, so it is not checked again
        // for this page.
        if (!registerUrl(webUrl, resourceUrl)) {
            return;
        }
        try {
            if (KotlinStrings.contains(resourceUrl, ".mp4", true) || KotlinStrings.contains(resourceUrl, "m3u8", true) || KotlinStrings.contains(resourceUrl, "m3u", true)) {
                int slash = KotlinStrings.lastIndexOf(6, webUrl, "/");
                if (slash > 0) {
                    // The part after the last slash of the page URL must occur in the resource
                    // URL. For example, a page ending in "/channel" needs "channel" in the
                    // resource. A page URL ending in "/" gives an empty segment, which every
                    // resource contains. A slash at index 0 or none at all skips the check.
                    String lastSegment = webUrl.substring(slash + 1);
                    if (KotlinStrings.contains(resourceUrl, lastSegment, true) && StringsKt.startsWith(resourceUrl, "https://usher.ttvnw.net/", true)) {
                        postResult(title, webUrl, resourceUrl, afListener);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void process(String title, String webUrl, String resourceUrl, SniffMode type, TypeDispatcher afListener) {
        // Both branches do the same thing, so the outcome depends only on whether the page URL is
        // extractable, whatever the SniffMode.
        if (type == SniffMode.API) {
            if (SiteMatchers.isExtractablePage(webUrl)) {
                startPageExtraction(webUrl, afListener);
            } else {
                handleResource(title, webUrl, resourceUrl, afListener);
            }
        } else if (SiteMatchers.isExtractablePage(webUrl)) {
            startPageExtraction(webUrl, afListener);
        } else {
            handleResource(title, webUrl, resourceUrl, afListener);
        }
    }

    public final void startPageExtraction(String webUrl, TypeDispatcher afListener) {
        if (webUrl.length() == 0) {
            return;
        }
        // An empty URL, or a repeat of the current page, starts nothing, so repeated calls for one
        // page start one extraction. lastUrl is set before the task exists.
        if (Intrinsics.areEqual(this.lastUrl, webUrl)) {
            return;
        }
        this.lastUrl = webUrl;
        if (this.pendingTask != null) {
            try {
                AbstractValueDecoder.getExecutor().remove(this.pendingTask);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        this.pendingTask = new DispatchRunnable(webUrl, this, afListener, 29);
        // On the main thread the task is queued on the shared executor. On any other thread it
        // runs synchronously in the caller.
        if (AbstractValueDecoder.isMainThread()) {
            AbstractValueDecoder.getExecutor().execute(this.pendingTask);
        } else {
            DispatchRunnable task = this.pendingTask;
            if (task != null) {
                task.run();
            }
        }
    }

    public final void handleResource(String title, String webUrl, String resourceUrl, TypeDispatcher afListener) {
        try {
            // Checks run in a fixed order and each matching branch returns, so the first rule that
            // fits the page URL decides. Any exception is swallowed by the outer catch and nothing
            // is reported.
            if (webUrl.length() == 0 || resourceUrl.length() == 0) {
                return;
            }
            if (SiteMatchers.isIgnoredResource(resourceUrl)) {
                return;
            }
            // An embedded player URL is extracted as a page of its own. lastUrl is then set back
            // to webUrl because startPageExtraction replaced it with the embed URL, which keeps
            // the embedding page's seen list in use.
            if (KotlinStrings.contains(resourceUrl, "youtube.com/embed", true)) {
                if (registerUrl(webUrl, resourceUrl)) {
                    startPageExtraction(resourceUrl, afListener);
                    this.lastUrl = webUrl;
                }
                return;
            }
            int length = webUrl.length();
            boolean z = false;
            if ((length == 0 ? false : SiteMatchers.directVideoPattern.matches(webUrl))
                    || (webUrl.length() == 0 ? false : SiteMatchers.directVideoAltPattern.matches(webUrl))) {
                // registerUrl runs before the extension test, so a non-media resource is still
                // marked seen.
                if (registerUrl(webUrl, resourceUrl) && (KotlinStrings.contains(resourceUrl, ".mp4", true) || KotlinStrings.contains(resourceUrl, "m3u8", true) || KotlinStrings.contains(resourceUrl, "m3u", true))) {
                    postResult(title, webUrl, resourceUrl, afListener);
                }
                return;
            }
            if (webUrl.length() == 0 ? false : SiteMatchers.rangeSegmentPattern.matches(webUrl)) {
                handleRangeUrl(title, webUrl, resourceUrl, afListener);
                return;
            }
            if (webUrl.length() == 0 ? false : SiteMatchers.dmcdnPattern.matches(webUrl)) {
                // Requires an .m3u8 link that carries the codec tag or starts with the fixed host
                // prefix.
                if (registerUrl(webUrl, resourceUrl) && KotlinStrings.contains(resourceUrl, ".m3u8", true)
                        && (KotlinStrings.contains(resourceUrl, "mp4_h264_aac", true) || StringsKt.startsWith(resourceUrl, "https://vod3.cf.dmcdn.net", true))) {
                    postResult(title, webUrl, resourceUrl, afListener);
                }
                return;
            }
            if (webUrl.length() == 0 ? false : SiteMatchers.usherPattern.matches(webUrl)) {
                handleUsherUrl(title, webUrl, resourceUrl, afListener);
                return;
            }
            if (webUrl.length() == 0 ? false : SiteMatchers.genericVideoPattern.matches(webUrl)) {
                if (registerUrl(webUrl, resourceUrl)) {
                    try {
                        if (KotlinStrings.contains(resourceUrl, ".mp4", true) || KotlinStrings.contains(resourceUrl, "m3u8", true) || KotlinStrings.contains(resourceUrl, "m3u", true)) {
                            postResult(title, webUrl, resourceUrl, afListener);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            }
            if (webUrl.length() == 0 ? false : SiteMatchers.boltPattern.matches(webUrl)) {
                // Only the master playlist from the fixed manifest host is reported.
                if (registerUrl(webUrl, resourceUrl) && StringsKt.startsWith(resourceUrl, "https://manifest.prod.boltdns.net", true)
                        && KotlinStrings.contains(resourceUrl, "master.m3u8", true)) {
                    postResult(title, webUrl, resourceUrl, afListener);
                }
                return;
            }
            // z is false, so an empty page URL never matches. A match needs a media extension plus
            // either the fixed host prefix or a name ending in playlist.m3u8.
            if (webUrl.length() != 0 ? SiteMatchers.akamaiPattern.matches(webUrl) : z) {
                if (registerUrl(webUrl, resourceUrl) && (KotlinStrings.contains(resourceUrl, ".mp4", true) || KotlinStrings.contains(resourceUrl, "m3u8", true) || KotlinStrings.contains(resourceUrl, "m3u", true))
                        && (StringsKt.startsWith(resourceUrl, "https://service-pkgespn.akamaized.net", true)
                        || StringsKt.endsWith(resourceUrl, "playlist.m3u8", true))) {
                    postResult(title, webUrl, resourceUrl, afListener);
                }
                return;
            }
            if (isExcludedSite(webUrl)) {
                return;
            }
            // For any other site, a link with a media extension is reported once per page.
            if (KotlinStrings.contains(resourceUrl, ".mp4", true) || KotlinStrings.contains(resourceUrl, "m3u8", true) || KotlinStrings.contains(resourceUrl, "m3u", true)) {
                if (registerUrl(webUrl, resourceUrl)) {
                    postResult(title, webUrl, resourceUrl, afListener);
                }
                return;
            }
            // Every remaining resource is registered and handed to a ResourceProbeTask. It runs on
            // the executor when called from the main thread and inline otherwise.
            if (registerUrl(webUrl, resourceUrl)) {
                try {
                    ResourceProbeTask probeTask = new ResourceProbeTask(resourceUrl, this, title, webUrl, afListener, 2);
                    if (AbstractValueDecoder.isMainThread()) {
                        AbstractValueDecoder.getExecutor().execute(probeTask);
                    } else {
                        probeTask.run();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Strips the "&range=" part and reports the link when its encoded "r=" value names the east1 region.
    public final void handleRangeUrl(String title, String webUrl, String resourceUrl, TypeDispatcher afListener) {
        if (!registerUrl(webUrl, resourceUrl)) {
            return;
        }
        String baseUrl;
        try {
            // Needs .m3u8 or .mp4, and also either "&range" or "?pathsig=".
            if (!KotlinStrings.contains(resourceUrl, ".m3u8", true) && !KotlinStrings.contains(resourceUrl, ".mp4", true)
                    || !KotlinStrings.contains(resourceUrl, "&range", true) && !KotlinStrings.contains(resourceUrl, "?pathsig=", true)) {
                return;
            }
            int rangeIndex = KotlinStrings.lastIndexOf(6, resourceUrl, "&range=");
            // A URL with "?pathsig=" but no "&range=" past index 0 stops here.
            if (rangeIndex <= 0) {
                return;
            }
            baseUrl = resourceUrl.substring(0, rangeIndex);
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        // Base URLs are deduplicated separately so range chunks of one stream are reported once.
        // For example, "seg.mp4?x=1&range=0-999" and "seg.mp4?x=1&range=1000-1999" share the base
        // "seg.mp4?x=1", so the second is skipped.
        ArrayList arrayList = this.seenUrls;
        try {
            if (arrayList.contains(baseUrl)) {
                return;
            }
            arrayList.add(baseUrl);
            // The base URL is normalized and URL-decoded, and the text after its last "r=" is
            // Base64-decoded with default flags. The link reported is this decoded base, not the
            // original resource URL.
            String decode = URLDecoder.decode(SiteMatchers.normalizeUrl(baseUrl), "utf-8");
            int index = KotlinStrings.lastIndexOf(6, decode, "r=");
            if (index > 0) {
                index += 2;
                String substring = decode.substring(index);
                byte[] decode2 = Base64.decode(substring, 0);
                if (!KotlinStrings.contains(new String(decode2, CharsetConstants.charset), "east1", true)) {
                    return;
                }
                postResult(title, webUrl, decode, afListener);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final OkHttpClient getClient() throws KeyManagementException, NoSuchAlgorithmException {
        // Built once with 20-second connect, read and write timeouts, then reused for every later
        // call.
        if (this.client == null) {
            SnifferConfig config = SiteMatchers.config;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            OkHttpClient.Builder writeTimeout = builder.connectTimeout(20L, timeUnit).readTimeout(20L, timeUnit).writeTimeout(20L, timeUnit);
            this.client = writeTimeout.build();
        }
        return this.client;
    }
}
