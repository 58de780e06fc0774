package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Small shared helpers: Roku ECP-2 request maps, values stored in the app's preferences, the
 * hidden-string decode calls, and the kotlin Result / coroutine calls the compiled code makes.
 */
public final class RequestUtil {
    private RequestUtil() {
    }

    // ---- hidden strings: these decode nothing and hand their input back as text ----

    public static String decode(String data) {
        return data == null ? "" : new String(data.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    public static String createToken(String data) {
        return decode(data);
    }

    public static String createRequestId(String data) {
        return decode(data);
    }

    // ---- ECP-2 requests ----

    /** {"request": request, "request-id": requestId}; callers add the "param-..." entries. */
    public static HashMap<String, String> buildRequest(String request, String requestId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("request", request);
        map.put("request-id", requestId);
        return map;
    }

    public static HashMap<String, String> buildMap(String request, String requestId) {
        return buildRequest(request, requestId);
    }

    // ---- stored values (the app's preference file, named after the package) ----

    public static Object get(Context context, String key) {
        return getValue(context, key);
    }

    public static Object getValue(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getAll().get(key);
    }

    // ---- kotlin Result ----

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // ---- coroutines ----

    /** Resumes through the continuation's dispatcher (kotlinx resumeCancellableWith). */
    public static void resumeCancellableWith(Object result, Object onCancellation, Object continuation) {
        if (continuation instanceof Continuation) {
            DispatchedContinuationKt.resumeCancellableWith((Continuation) continuation, result, (Function1) onCancellation);
        }
    }

    /** Reports an undelivered-element failure to the context's exception handler. */
    public static void resume(CoroutineContext context, Object failure) {
        if (failure instanceof Throwable) {
            handleCoroutineException(context, (Throwable) failure);
        }
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
