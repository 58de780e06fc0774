/*
 * Acts as a local HTTP proxy for one remote video. For a matching request it fetches sourceUrl
 * with OkHttp and returns the body as video/mp4, either whole or as a requested byte range,
 * together with range and DLNA streaming headers. A HEAD request returns only the upstream length.
 * An unset sourceUrl, a non-matching path, a failed upstream call or a missing body all fall back
 * to NanoHTTPD's default serve. stopServer stops and clears the one instance held in the static
 * field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Lazy;

/**
 * Local HTTP server on port 43888 that streams sourceUrl to requests whose uri starts with
 * /youtubeVideo; other requests go to the base handler.
 */
public final class YoutubeVideoHandler extends NanoHTTPD {
    /**
     * The constructor resets this static field to null each time a handler is created.
     */
    public static RxPlugins httpClientHolder;
    /**
     * stopServer reads and clears this field; the constructor does not set it.
     */
    public static YoutubeVideoHandler instance;
    public static final ActivityCleaner logger = new ActivityCleaner();
    /**
     * The OkHttpClient is created on the first proxied request and reused by this instance
     * afterward.
     */
    public final Lazy clientLazy;
    /**
     * A null or empty value sends every request to the default handling.
     */
    public String sourceUrl;

    public YoutubeVideoHandler() {
        // With a null hostname, NanoHTTPD listens on all interfaces of port 43888 once it is
        // started.
        super(null, 43888);
        new ArrayList<>();
        // The holder of the first commit is never read; nothing creates one here.
        httpClientHolder = null;
        this.clientLazy = Intrinsics.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return new OkHttpClient();
            }
        });
    }

    @Override
    public final NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession obj) {
        try {
            String url = this.sourceUrl;
            if (url != null && url.length() != 0 && obj != null) {
                String uri = obj.getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                if (KotlinStrings.startsWith(uri, "/youtubeVideo", false)) {
                    // NanoHTTPD stores header names in lower case, so the lookup uses "range".
                    String range = (String) obj.getHeaders().get("range");
                    boolean isHead = obj.getMethod() == NanoHTTPD.Method.HEAD;
                    Request.Builder builder = new Request.Builder();
                    // The client's Range header is not forwarded. The whole resource is fetched
                    // and the range is cut locally by skipping bytes.
                    String sourceUrl = this.sourceUrl;
                    Request.Builder requestBuilder = builder.url(sourceUrl == null ? "" : sourceUrl)
                            .header("Connection", isHead ? "close" : "keep-alive");
                    Request request = isHead ? requestBuilder.head().build() : requestBuilder.get().build();
                    NanoHTTPD.Response httpResponse = null;
                    okhttp3.Response response = null;
                    try {
                        // Any failure of the upstream call leaves response null, which leads to
                        // the default handling below.
                        response = ((OkHttpClient) this.clientLazy.getValue()).newCall(request).execute();
                    } catch (Exception ignored) {
                    }
                    // A non-2xx upstream status also leads to the default handling, where the
                    // response is closed.
                    if (response != null && response.isSuccessful()) {
                        NanoHTTPD.Response.Status ok = NanoHTTPD.Response.Status.OK;
                        if (isHead) {
                            // For HEAD, the upstream Content-Length is copied, defaulting to "0"
                            // when absent. The upstream response is closed at once because no body
                            // is streamed.
                            String contentLengthHeader = response.header("Content-Length", "0");
                            response.close();
                            httpResponse = newFixedLengthResponse(ok, "video/mp4", null, -1L);
                            httpResponse.addHeader("Accept-Ranges", "bytes");
                            httpResponse.addHeader("Content-Length", contentLengthHeader);
                        } else {
                            ResponseBody body = response.body();
                            // A null body on GET leaves httpResponse null and takes the fallback
                            // path.
                            if (body != null) {
                                // OkHttp reports -1 when the length is unknown, and that value
                                // flows into the response length and the range arithmetic
                                // unchanged.
                                long contentLength = body.contentLength();
                                BufferedInputStream inputStream = new BufferedInputStream(body.byteStream());
                                // An empty Range header is treated the same as none.
                                if (range != null && range.length() != 0) {
                                    // Serve only the requested byte range
                                    CharSequence rangeValue = kotlin.text.StringsKt.replace(range, "bytes=", "", false);
                                    Pattern pattern = Pattern.compile("-");
                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                                    KotlinStrings.checkLimit(0);
                                    Matcher matcher = pattern.matcher(rangeValue);
                                    List parts;
                                    // With no '-' present, the whole value is the only part, so
                                    // bounds has length 1.
                                    if (!matcher.find()) {
                                        parts = TypeUtils.singletonList(rangeValue.toString());
                                    } else {
                                        // The parts are split by hand on each '-': "100-199" gives
                                        // ["100","199"], "100-" gives ["100",""] and "-500" gives
                                        // ["","500"].
                                        ArrayList split = new ArrayList<>(10);
                                        int start = 0;
                                        do {
                                            split.add(rangeValue.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        split.add(rangeValue.subSequence(start, rangeValue.length()).toString());
                                        parts = split;
                                    }
                                    List trimmedParts;
                                    // Drop trailing empty parts
                                    trim: {
                                        // The loop scans from the end and keeps everything up to
                                        // the last non-empty part, so ["100",""] becomes ["100"].
                                        // An all-empty result such as that of "bytes=-" becomes an
                                        // empty list, and reading bounds[0] then throws into the
                                        // rethrow.
                                        if (!parts.isEmpty()) {
                                            ListIterator listIterator = parts.listIterator(parts.size());
                                            while (listIterator.hasPrevious()) {
                                                if (((String) listIterator.previous()).length() != 0) {
                                                    trimmedParts = ListUtils.take((Iterable) parts, listIterator.nextIndex() + 1);
                                                    break trim;
                                                }
                                            }
                                        }
                                        trimmedParts = kotlin.collections.CollectionsKt.emptyList();
                                    }
                                    String[] bounds = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                                    // An empty start, as in "-500", asks for the last bytes; a
                                    // non-numeric bound makes parseLong throw, and the exception
                                    // leaves handle through the rethrow.
                                    boolean suffix = bounds[0].length() == 0;
                                    // With contentLength 1000: "100-199" gives start 100 and end
                                    // 199; "100-" gives 100 and 999; "-500" gives 500 and 999;
                                    // "-2000" is clamped to a start of 0.
                                    long j = suffix ? Math.max(0L, contentLength - Long.parseLong(bounds[1])) : Long.parseLong(bounds[0]);
                                    // An explicit end bound is taken as given; otherwise the end
                                    // is the last byte, contentLength minus 1.
                                    long j2 = bounds.length > 1 && !suffix ? Long.parseLong(bounds[1]) : contentLength - 1L;
                                    // The skipped bytes are read from the upstream stream and
                                    // discarded before streaming starts.
                                    inputStream.skip(j);
                                    NanoHTTPD.Response.Status partialContent = NanoHTTPD.Response.Status.PARTIAL_CONTENT;
                                    // Both bounds are inclusive, so 100 to 199 is 100 bytes, sent
                                    // with status 206.
                                    httpResponse = newFixedLengthResponse(partialContent, "video/mp4", inputStream, j2 - j + 1L);
                                    // Content-Range is built from the start, end and total, which
                                    // are 100, 199 and 1000 in the example above.
                                    httpResponse.addHeader("Content-Range",
                                            StringUtils.buildRange(j, "bytes ", "-").append(j2).append("/").append(contentLength)
                                            .toString());
                                } else {
                                    // Without a range the whole body is sent with status 200 and
                                    // the upstream length.
                                    httpResponse = newFixedLengthResponse(ok, "video/mp4", inputStream, contentLength);
                                }
                                // Both GET variants get these range, CORS and DLNA streaming
                                // headers; the HEAD response gets only Accept-Ranges and
                                // Content-Length.
                                httpResponse.addHeader("Accept-Ranges", "bytes");
                                httpResponse.addHeader("Connection", "keep-alive");
                                httpResponse.addHeader("Access-Control-Allow-Origin", "*");
                                httpResponse.addHeader("Access-Control-Allow-Headers", "*");
                                httpResponse.addHeader("TimeSeekRange.DLNA.ORG", "npt=0.00-");
                                httpResponse.addHeader("TransferMode.DLNA.ORG", "Streaming");
                                httpResponse.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*");
                                httpResponse.addHeader("Content-Disposition", "inline; filename=stream");
                                httpResponse.addHeader("Access-Control-Allow-Methods", "GET,HEAD,PUT,PATCH,POST,DELETE,OPTIONS");
                                httpResponse.addHeader("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000");
                            }
                        }
                    }
                    // On the fallback path any upstream response still open is closed before the
                    // default handler runs.
                    if (httpResponse == null) {
                        if (response != null) {
                            response.close();
                        }
                        httpResponse = super.serve(obj);
                        Intrinsics.checkNotNullExpressionValue(httpResponse, "handle(...)");
                    }
                    return httpResponse;
                }
                NanoHTTPD.Response httpResponse = super.serve(obj);
                Intrinsics.checkNotNullExpressionValue(httpResponse, "handle(...)");
                return httpResponse;
            }
            NanoHTTPD.Response httpResponse = super.serve(obj);
            Intrinsics.checkNotNullExpressionValue(httpResponse, "handle(...)");
            return httpResponse;
        } catch (Throwable thrown) {
            // Any throwable, such as a NumberFormatException from a bad range or an IOException
            // from skip, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The shared cleaner that MediaCastManager runs before each new cast.
     */
    public static ActivityCleaner getLogger() {
        return logger;
    }

    /** Stops the running stream server (MediaCastManager does so before each new cast). */
    public static synchronized void stopServer() {
        YoutubeVideoHandler running = instance;
        instance = null;
        if (running != null) {
            running.stop();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable reaches the caller unchanged. The
        // method never returns normally, and its return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
