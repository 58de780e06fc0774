package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.util.Base64;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static helpers that the app calls under this name: the minified kotlin Intrinsics
 * checks (b, f, h, i, H), lazy creation (u, lazy), the billing cache preferences (prefsName,
 * putString, getString), glide's image-type sniffing and the pairing key decoding.
 * The kotlin checks hand on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {

    /** Name of the shared-preferences file the billing cache lives in (set when billing starts). */
    public static String prefsName;

    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void f(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void H(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy u(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Stores a value in the billing cache preferences. */
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(prefsName, 0).edit().putString(key, value).apply();
    }

    /** Reads a value from the billing cache preferences. */
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(prefsName, 0).getString(key, defValue);
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    public static ImageHeaderParser.ImageType getTypeFromStream(List parsers, InputStream stream, ArrayPool pool) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, pool);
    }

    /** Decodes the base64 text of a stored key. */
    public static byte[] decodeKey(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
