package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.internal.Symbol;

/**
 * Screen sizes and dp/px conversions, the remote-key hook every remote page calls after sending a
 * key (counts the press, then runs the key's follow-up action), the native ad request of the ad
 * views, and a few helpers R8 merged in here (coroutine symbols, flow fusion, map helpers).
 */
public final class DisplayUtils {
    /** Remote keys pressed since the splash screen started (reset by StartActivity). */
    public static int counter;

    /** Marks a segment / value that is not there yet (kotlinx "undecided" / "no segment"). */
    public static final Object sentinel = new Symbol("NO_SEGMENT");
    /** Marks a closed list node. */
    public static final Object CLOSED = new Symbol("CLOSED");
    /** Marks an empty buffer slot. */
    public static final Object EMPTY = new Symbol("NO_VALUE");

    private DisplayUtils() {
    }

    // ---- dp / px and screen sizes ----

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen width in pixels (used by dialogs to size their window). */
    public static int t(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Screen diagonal in whole inches, from the real display size and its dpi. */
    public static int getScreenInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return (int) Math.sqrt(width * width + height * height);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // ---- remote keys: every remote page reports each key here after sending it ----

    /**
     * Counts the key press and then runs the key's follow-up action (open the keyboard, a popup,
     * voice input ...). A null callback means nothing more happens.
     */
    public static void dispatchKey(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        counter++;
        if (callback != null && activity != null && !activity.isFinishing()) {
            callback.runKeyAction();
        }
    }

    public static void handleKey(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    public static void onKeyAction(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    public static void onKeyPressed(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    public static void sendKeyEvent(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    public static void showPrompt(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    public static void showFeatureDialog(Activity activity, KeyCode keyCode, AdEventListener2 callback) {
        dispatchKey(activity, keyCode, callback);
    }

    // ---- native ads ----

    /**
     * Requests count native ads of the config's unit. The listener gets the ad if it takes native
     * ads (NativeAd.OnNativeAdLoadedListener) and the load result if it is an AdListener.
     */
    public static void loadNativeAd(Activity activity, AdConfig adConfig, int count, Object listener, int mode) {
        loadNativeAd(activity, adConfig.getAdUnitId(), count, listener);
    }

    private static void loadNativeAd(Context context, String adUnitId, int count, Object listener) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        if (listener instanceof NativeAd.OnNativeAdLoadedListener) {
            builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) listener);
        }
        if (listener instanceof com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) {
            builder.forUnifiedNativeAd((com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) listener);
        }
        if (listener instanceof AdListener) {
            builder.withAdListener((AdListener) listener);
        }
        builder.build().loadAds(new AdRequest.Builder().build(), count);
    }

    // ---- helpers merged in by R8 ----

    /** Builds a map from key/value pairs, in order. */
    public static HashMap toMap(Pair... pairs) {
        HashMap map = new HashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** The value under key, which must be present. */
    public static Object getRequired(Object map, Object key) {
        Map m = (Map) map;
        Object value = m.get(key);
        if (value == null && !m.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static String hexAddress(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }

    /** Stores value in the ring-buffer slot of the sequence number (slot count is a power of two). */
    public static void setSlot(Object[] slots, long index, Object value) {
        slots[((int) index) & (slots.length - 1)] = value;
    }

    /**
     * Fuses a flow with a context, capacity and overflow policy (onBufferOverflow is the unboxed
     * enum: 1 SUSPEND, 2 DROP_OLDEST, 3 DROP_LATEST).
     */
    public static Flow fuseFlow(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        return new ChannelFlowOperatorImpl(flow, context, capacity, BufferOverflow.values()[onBufferOverflow - 1]);
    }

    public static Flow fuse(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        return fuseFlow(flow, context, capacity, onBufferOverflow);
    }
}
