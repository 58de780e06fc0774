package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * R8-merged static helpers called under this name: RxJava's global error hook, glide's argument
 * check, the coroutine thread-context switch, the browser's URL checks and the text/map helpers
 * of the socket and cast code.
 */
public final class RxPlugins {

    /** Marker returned by updateContext when the context has no thread-context elements. */
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.*", Pattern.DOTALL);

    private RxPlugins() {
    }

    /** RxJava's global error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Returns the value; throws NullPointerException with the message when it is null. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Hands back its input unchanged (the text is used as given). */
    public static String decode(String text) {
        return text;
    }

    /** Hands back its input unchanged (the text is used as given). */
    public static String wrap(String text) {
        return text;
    }

    /** A map holding the one entry key -> value. */
    public static HashMap newEntryMap(Object value, String key) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** True when the text looks like a web address (with or without a scheme). */
    public static boolean isUrl(String text) {
        return text != null && android.util.Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** True when the text starts with a scheme such as "http://". */
    public static boolean hasScheme(String text) {
        return text != null && SCHEME.matcher(text).matches();
    }

    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
