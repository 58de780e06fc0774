/*
 * Runs as a two-argument coroutine lambda: invoke uses create to build a fresh copy bound to the
 * given continuation, then runs that copy's invokeSuspend directly. The body finishes in one pass
 * and never suspends. It shares one lazily built HTTP client across all requests, sends a HEAD
 * request to the URL and reads only the Content-Type header. The callback runs on the main thread
 * only for an image type. Any other type, a missing header or an exception ends the call without
 * calling it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Coroutine body run on a background dispatcher for a page load of the online-image screen that
 * has no image extension: asks the server for the content type (HEAD) and, when it is an image,
 * hands ResultInfo(true, type) to the callback on the main thread.
 */
public final class ContentTypeRequest extends LambdaWithArity implements Function2 {
    /**
     * Built on first use under the class lock, so concurrent requests share one client with 20 s
     * connect and read timeouts.
     */
    public static OkHttpClient client;
    public final String url;
    public final Function1 callback;

    public ContentTypeRequest(String url, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentTypeRequest(this.url, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentTypeRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Response response = null;
        try {
            synchronized (ContentTypeRequest.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
                }
            }
            response = client.newCall(new Request.Builder().url(this.url).head().build()).execute();
            String type = response.header("Content-Type");
            if (type != null) {
                String mime = type.toLowerCase(Locale.ROOT);
                // Parameters after a semicolon are cut, so "Image/JPEG; charset=x" becomes
                // "image/jpeg". A header that starts with ';' (index 0) is kept whole and then
                // fails the image test.
                int semicolon = mime.indexOf(';');
                if (semicolon > 0) {
                    mime = mime.substring(0, semicolon).trim();
                }
                if (mime.startsWith("image/")) {
                    final ResultInfo info = new ResultInfo(true, mime);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.invoke(info);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closed in finally, so the response is released whether the type matched, did not
            // match, or an exception was thrown.
            if (response != null) {
                response.close();
            }
        }
        return Unit.INSTANCE;
    }
}
