package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Image loading of the brand / app / website icons through Glide, and small string and math
 * helpers R8 merged in here.
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    /** Loads a drawable resource into the image view. */
    public static void bindImage(int resId, RequestManager requestManager, ImageView imageView) {
        requestManager.load(Integer.valueOf(resId)).into(imageView);
    }

    public static void loadImage(int resId, RequestManager requestManager, ImageView imageView) {
        bindImage(resId, requestManager, imageView);
    }

    public static void loadDrawable(int resId, RequestManager requestManager, ImageView imageView) {
        bindImage(resId, requestManager, imageView);
    }

    /** (end - start) * fraction + offset: linear interpolation when offset is start. */
    public static float scaleWithOffset(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }
}
