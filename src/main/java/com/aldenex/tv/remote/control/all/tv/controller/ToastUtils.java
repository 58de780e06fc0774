package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged static helpers called under this name: toasts, the coroutine builders launch and
 * withContext (in the decompiled "$default" call shape, handed on to kotlinx.coroutines), the
 * billing log event factory, and a few shared values.
 */
public final class ToastUtils {

    /** Set once the app has finished its start-up work. */
    public static boolean enabled;

    /** The pending local-source state, if any (read by ActionDispatcher). */
    public static Object currentState;

    /** No type-parameter serializers. */
    public static final FieldInfo[] DEFAULT_SERIALIZERS = new FieldInfo[0];
    public static final FieldInfo[] TYPE_PARAMETER_SERIALIZERS = DEFAULT_SERIALIZERS;

    private ToastUtils() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToast(Context context, int duration, String text) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * launch$default(scope, context, start, block, mask): mask bit 1 leaves the context empty, bit 2
     * uses the default start. The block is a suspend lambda (a Function2 of scope and continuation).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        if ((mask & 2) == 0 && start >= 0 && start < CoroutineStart.values().length) {
            coroutineStart = CoroutineStart.values()[start];
        }
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /** withContext(context, block) of kotlinx.coroutines, arguments in the decompiled order. */
    public static Object withContext(Function2 block, CoroutineContext context, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Builds the billing log event for a failed call: reason, operation and the result. */
    public static Object createEvent(int reason, int operation, Object result) {
        return "reason=" + reason + " operation=" + operation + " result=" + result;
    }

    /**
     * The generated serializer of a @Serializable class. The serialization compiler plugin is not
     * used in this build, so no class has one: null.
     */
    public static FieldInfo createSerializer(kotlin.reflect.KClass cls, FieldInfo... typeArgumentsSerializers) {
        return null;
    }

    /** Converts a value between duration units. */
    public static long convertUnits(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }
}
