package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Statics R8 merged into one class: the activity tracker of the application, the QuickSet SDK
 * package found on the device, opening one of the maker's other apps, Gson type helpers and a few
 * kotlin / kotlinx helpers.
 */
public final class TypeUtils {
    /** Registered once by BaseApplication. */
    public static ActivityTracker activityTracker;
    /** The QuickSet SDK package to bind (looked up once). */
    public static String sdkPackage;
    /** The QuickSet SDK package found among the installed packages. */
    public static String detectedPackage;

    private TypeUtils() {
    }

    /** Opens the app when it is installed, else its Play Store page with the referrer. */
    public static void openApp(Activity activity, String packageName, String referrer) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            try {
                activity.startActivity(launch);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RemoteKeyUtilsKt.openPlayStoreWithReferrer(activity, packageName, referrer);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(String element) {
        return Collections.singletonList(element);
    }

    // ---- Gson types ----

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typeEquals(ParameterizedType a, ParameterizedType b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    /** Primitive types cannot be type arguments. */
    public static void validateTypeArgument(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    // ---- kotlin / kotlinx ----

    /**
     * Calls the undelivered-element handler; a failure is returned wrapped (or added to previous),
     * null when it ran fine.
     */
    public static UndeliveredElementException transform(Function1 onUndelivered, Object element, UndeliveredElementException previous) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable ex) {
            if (previous != null && previous.getCause() != ex) {
                previous.addSuppressed(ex);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, ex);
            }
        }
        return previous;
    }

    /** The Delay of the continuation's context (used for the timeout message). */
    public static Delay cancelCoroutine(Continuation continuation) {
        return DelayKt.getDelay(continuation.getContext());
    }
}
