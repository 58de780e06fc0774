/*
 * Static wrappers around platform calls. Five of them are permission checks that return the
 * Context.checkSelfPermission result, PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. The
 * rest are thin forwards to the StaticLayout, MediaDescription and PrintAttributes builders.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class CompatUtils {
    public static int checkWriteStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkFullScreenIntentPermission(Context context) {
        return context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int checkReadMediaImagesPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        // Uses characters 0 to i of the text and a layout width of Integer.MAX_VALUE, so lines
        // break only at explicit line breaks, never to fit a width.
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, Integer.MAX_VALUE);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int i) {
        builder.setDuplexMode(i);
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static int checkReadStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
