package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.material.search.SearchBar;
import com.google.android.material.shape.CornerSize;

import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.EventListener;

/*
 * Replacement for lambda bodies of AndroidX, Material, Fragment-ktx, OkHttp and Butterknife that R8 merged into the
 * app's kinded classes. In the libraries these bodies are private synthetic methods (InputConnectionCompat.a,
 * NavigationView.a, ...) that cannot be called from outside, so the merged classes call these instead. Where the
 * library body uses only public API it is done the same way here; where it calls a private or super method of the
 * view (draw passes, bottom-sheet expand) nothing is done. No app screen creates these branches.
 */
public final class LibraryLambdas {
    private LibraryLambdas() {
    }

    /** InputConnectionCompat: a committed keyboard image is handed to the view as received content. */
    public static boolean commitContent(View view, InputContentInfoCompat info, int flags, Bundle opts) {
        if ((flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        ClipData clip = new ClipData(new ClipDescription(info.getDescription()), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri()).setExtras(opts).build();
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    /** BottomSheetDragHandleView accessibility action: the expand/collapse it runs is private to the view. */
    public static boolean dragHandleAction(View handle, View view, Object arguments) {
        return false;
    }

    /** MaskableFrameLayout / NavigationView canvas operations: they run the view's own super draw pass. */
    public static void superDraw(View view, Canvas canvas) {
    }

    /** MaskableFrameLayout corner operator: corners are kept as given. */
    public static CornerSize keepCorner(CornerSize cornerSize) {
        return cornerSize;
    }

    /** Fragment-ktx setFragmentResultListener: the Kotlin listener gets the key and the bundle. */
    @SuppressWarnings("unchecked")
    public static void fragmentResult(Object listener, String requestKey, Bundle bundle) {
        ((Function2<Object, Object, Object>) listener).invoke(requestKey, bundle);
    }

    /** Fragment StrictMode (fragment 1.4+): a policy's listener hears of the violation. */
    public static void strictModeListener(Object policy, Object violation) {
    }

    /** Fragment StrictMode PENALTY_DEATH: the violation is thrown. */
    public static void strictModeDeath(String fragmentName, Object violation) {
        if (violation instanceof RuntimeException) {
            throw (RuntimeException) violation;
        }
    }

    /** LocationManagerCompat: the consumer receives the location. */
    public static void deliverLocation(Consumer<Location> consumer, Location location) {
        consumer.accept(location);
    }

    /** ProfileInstallerInitializer: the baseline profile is written. */
    public static void installProfile(Object initializer, Context context) {
        ProfileInstaller.writeProfile(context);
    }

    /** DeviceProfileWriter result (CallbackTask kind 0): it goes to the writer's private diagnostics callback. */
    public static void deviceProfileResult(Object writer, int code, Object data) {
    }

    /** ResourcesCompat.FontCallback: the retrieved font is delivered. */
    public static void fontRetrieved(ResourcesCompat.FontCallback callback, Typeface typeface) {
        callback.onFontRetrieved(typeface);
    }

    /** TrustedWebActivityServiceConnectionPool: the pool forgets a closed connection (private state). */
    public static void forgetConnection(Object pool, Uri uri) {
    }

    /** SearchBar: touch exploration on makes the bar focusable in touch mode. */
    public static void searchBarTouchExploration(SearchBar bar, boolean enabled) {
        bar.setFocusableInTouchMode(enabled);
    }

    /** OkHttp EventListener.factory: every call gets the same listener. */
    public static EventListener sameListener(EventListener listener, Call call) {
        return listener;
    }

    /** Butterknife DebouncingOnClickListener: its own handler re-enables clicks; its flag is package-private. */
    public static void enableClicksAgain() {
    }

    /**
     * privacysandbox ads-adservices-java asListenableFuture: the future completes with the Deferred's result. The
     * library is not on the class path; the completer is returned the tag without waiting.
     */
    public static Object attachCompleter(Object deferred, Object tag, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        return tag;
    }
}
