/*
 * Static helpers used across the app: sRGB-aware color blending, conversion of elliptic curves
 * between BouncyCastle and java.security.spec forms, kotlinx.serialization support (JSON encoder
 * and decoder casts, nullable field wrappers, missing-field errors), Android runtime-permission
 * checks, view and WebView helpers, an ad-display counter, and mapping of Firebase Auth records to
 * MultiFactorInfo. Most helpers stand alone. blendColors relies on toLinear and toSrgb,
 * filterUngrantedPermissions on hasPermissions, nullable on makeNullable, and
 * toMultiFactorInfoList on toMultiFactorInfo. The only static field any method here writes is
 * adCounter, which showInterstitialAd advances across calls.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.color.MaterialColors;
import com.google.android.gms.internal.firebase_auth_api.zzahf;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.MissingFieldException;
import org.bouncycastle.math.ec.ECCurve;

public abstract class CommonUtils implements Codec {
    /**
     * Shared counter of calls to showInterstitialAd; it starts at 0 and only that method writes
     * it.
     */
    public static int adCounter;
    public static final BracketedName resumeToken = new BracketedName("RESUME_TOKEN");
    public static final Locker dispatchLock = new Locker(2);
    /**
     * handler, toast and sharedState are static and start as null; no method in this class assigns
     * them.
     */
    public static Handler handler;
    public static Toast toast;
    public static AdSessionManager sharedState;

    // Throws as soon as the list holds any element.
    public static void assertEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            // A null first element makes getClass throw NullPointerException instead of the
            // ClassCastException.
            it.next().getClass();
            throw new ClassCastException();
        }
    }

    /**
     * Decodes one sRGB channel in 0..1 to linear light, using a straight line at or below 0.04045
     * and a 2.4 power curve above it. Example: 0.5 gives ((0.5+0.055)/1.055)^2.4, about 0.214.
     */
    public static float toLinear(float x) {
        return x <= 0.04045f ? x / 12.92f : (float) Math.pow((x + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of toLinear, encoding a linear channel back to sRGB; 0.214 maps back to about 0.5,
     * and inputs at or below 0.0031308 are just scaled by 12.92.
     */
    public static float toSrgb(float x) {
        return x <= 0.0031308f ? x * 12.92f
                : (float) (1.0549999475479126d * Math.pow((double) x, 0.4166666567325592d) - 0.054999999701976776d);
    }

    /**
     * Builds a java.security.spec curve from a BouncyCastle one, carrying a and b over as
     * BigIntegers and attaching the given seed. Any curve that is not ECCurve.Fp is cast to the
     * binary F2m form, so other subclasses throw ClassCastException.
     */
    public static EllipticCurve toEllipticCurve(ECCurve curve, byte[] seed) {
        if (curve instanceof ECCurve.Fp) {
            return new EllipticCurve(new ECFieldFp(((ECCurve.Fp) curve).getQ()), curve.getA().toBigInteger(),
                    curve.getB().toBigInteger(), seed);
        }
        ECCurve.F2m expandedField = (ECCurve.F2m) curve;
        int k2 = expandedField.getK2();
        int m = expandedField.getM();
        int k1 = expandedField.getK1();
        int k3 = expandedField.getK3();
        // k2 and k3 both zero means a trinomial, described by the single middle term k1. Otherwise
        // the pentanomial terms are passed high to low as k3, k2, k1, the descending order
        // ECFieldF2m takes.
        if (k2 == 0 && k3 == 0) {
            return new EllipticCurve(new ECFieldF2m(m, new int[]{k1}), curve.getA().toBigInteger(),
                    curve.getB().toBigInteger(), seed);
        }
        return new EllipticCurve(new ECFieldF2m(m, new int[]{k3, k2, k1}), curve.getA().toBigInteger(),
                curve.getB().toBigInteger(), seed);
    }

    /**
     * Reverse of toEllipticCurve: a prime field maps to ECCurve.Fp, and any other field is cast to
     * ECFieldF2m and rebuilt as ECCurve.F2m; the curve's seed is not carried over.
     */
    public static ECCurve toCurveParams(EllipticCurve curve) {
        ECField field = curve.getField();
        BigInteger b;
        BigInteger a;
        a = curve.getA();
        b = curve.getB();
        if (field instanceof ECFieldFp) {
            return new ECCurve.Fp(((ECFieldFp) field).getP(), a, b);
        }
        ECFieldF2m binaryField = (ECFieldF2m) field;
        int m = binaryField.getM();
        int[] ks = binaryField.getMidTermsOfReductionPolynomial();
        // Reduction polynomial terms in ascending order
        int[] sorted = new int[3];
        // A single term leaves sorted[1] and sorted[2] at 0, which describes a trinomial to
        // ECCurve.F2m. Three terms are sorted ascending by the branches below, and any other count
        // is rejected.
        if (ks.length == 1) {
            sorted[0] = ks[0];
        } else if (ks.length != 3) {
            throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
        } else if (ks[0] >= ks[1] || ks[0] >= ks[2]) {
            if (ks[1] >= ks[2]) {
                sorted[0] = ks[2];
                if (ks[0] < ks[1]) {
                    sorted[1] = ks[0];
                    sorted[2] = ks[1];
                } else {
                    sorted[1] = ks[1];
                    sorted[2] = ks[0];
                }
            } else {
                sorted[0] = ks[1];
                if (ks[0] < ks[2]) {
                    sorted[1] = ks[0];
                    sorted[2] = ks[2];
                } else {
                    sorted[1] = ks[2];
                    sorted[2] = ks[0];
                }
            }
        } else if (ks[1] < ks[2]) {
            sorted[0] = ks[0];
            sorted[1] = ks[1];
            sorted[2] = ks[2];
        } else {
            sorted[0] = ks[0];
            sorted[1] = ks[2];
            sorted[2] = ks[1];
        }
        return new ECCurve.F2m(m, sorted[0], sorted[1], sorted[2], a, b);
    }

    /**
     * Wraps fieldInfo in a SerialCodec backed by the shared CodecRegistry instance.
     */
    public static final SerialCodec createSerialCodec(FieldInfo fieldInfo) {
        return new SerialCodec(CodecRegistry.instance, fieldInfo, 1);
    }

    /**
     * Narrows a ValueReader to JsonDecoder. Any other kind of reader fails with an
     * IllegalStateException that names its actual class, and the Kotlin intrinsic rejects null up
     * front.
     */
    public static final JsonDecoder asJsonDecoder(ValueReader valueReader) {
        Intrinsics.checkNotNullParameter(valueReader, "<this>");
        JsonDecoder jsonDecoder = null;
        if (valueReader instanceof JsonDecoder)
            jsonDecoder = (JsonDecoder) valueReader;
        if (jsonDecoder != null)
            return jsonDecoder;
        throw new IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got " + TypeUtils2.classReference(valueReader.getClass()));
    }

    /**
     * Same check as asJsonDecoder, applied to writers.
     */
    public static final JsonEncoder asJsonEncoder(ValueWriter valueWriter) {
        Intrinsics.checkNotNullParameter(valueWriter, "<this>");
        JsonEncoder jsonEncoder;
        if (valueWriter instanceof JsonEncoder)
            jsonEncoder = (JsonEncoder) valueWriter;
        else
            jsonEncoder = null;
        if (jsonEncoder != null)
            return jsonEncoder;
        throw new IllegalStateException("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got " + TypeUtils2.classReference(valueWriter.getClass()));
    }

    public static final FieldInfo nullable(FieldInfo fieldInfo) {
        return makeNullable(fieldInfo);
    }

    /** The value, which must not be null (message names what was expected). */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Idempotent: a field whose descriptor already reports nullable is returned as is, so wrappers
     * never stack, and any other field is wrapped once in NullableFieldInfo.
     */
    public static final FieldInfo makeNullable(FieldInfo fieldInfo) {
        Intrinsics.checkNotNullParameter(fieldInfo, "<this>");
        return fieldInfo.getDescriptor().isNullable() ? fieldInfo : new NullableFieldInfo(fieldInfo);
    }

    /**
     * Follows DescriptorWrapper.delegate links recursively until it reaches a RootDescriptor and
     * returns that descriptor's root class; a chain ending in any other descriptor yields null.
     */
    public static final KClass resolveRootDescriptor(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor instanceof RootDescriptor ? ((RootDescriptor) descriptor).root : descriptor instanceof DescriptorWrapper ? resolveRootDescriptor(((DescriptorWrapper) descriptor).delegate) : null;
    }

    /**
     * Bit i of present and required stands for element i of the descriptor. The bits set in
     * required but not in present are the missing ones, and their element names go into the thrown
     * MissingFieldException. Only the low 32 elements can be reported.
     */
    public static final void throwMissingFields(int present, int required, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList missingFields = new ArrayList();
        // Example: present = 0b101 and required = 0b111 give mask 0b010, so only element 1 is
        // named and the singular message is built.
        int mask = ~present & required;
        for (int index = 0; index < 32; index++) {
            if ((mask & 1) != 0)
                missingFields.add(descriptor.getElementName(index));
            // Unsigned shift, so a set top bit does not bring ones back in from the left.
            mask >>>= 1;
        }
        StringBuilder sb;
        String serialName = descriptor.getSerialName();
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        if (missingFields.size() == 1) {
            sb = new StringBuilder("Field '");
            sb.append((String) missingFields.get(0));
            sb.append("' is required for type with serial name '");
            sb.append(serialName);
            sb.append("', but it was missing");
        } else {
            sb = new StringBuilder("Fields ");
            sb.append(missingFields);
            sb.append(" are required for type with serial name '");
            sb.append(serialName);
            sb.append("', but they were missing");
        }

        throw new MissingFieldException(missingFields, sb.toString(), null);
    }

    /**
     * Mixes two ARGB colors by fraction. Red, green and blue are converted to linear light before
     * mixing and back to sRGB after, while alpha is mixed without conversion. Equal colors, and
     * fractions outside the open range 0..1, return an endpoint untouched.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor)
            return startColor;
        if (fraction <= 0.0f)
            return startColor;
        if (fraction >= 1.0f)
            return endColor;
        float alpha = ((float) (startColor >> 24 & 255)) / 255.0f;
        float startRed = toLinear(((float) (startColor >> 16 & 255)) / 255.0f);
        float startGreen = toLinear(((float) (startColor >> 8 & 255)) / 255.0f);
        float startBlue = toLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = toLinear(((float) (endColor >> 16 & 255)) / 255.0f);
        float endGreen = toLinear(((float) (endColor >> 8 & 255)) / 255.0f);
        float endBlue = toLinear(((float) (endColor & 255)) / 255.0f);
        // Each channel goes through CommonUtils2.scaleWithOffset with end, start, fraction and
        // start. The variables are reused: endRed ends up holding the mixed red and endGreen the
        // mixed blue.
        alpha = CommonUtils2.scaleWithOffset(((float) (endColor >> 24 & 255)) / 255.0f, alpha, fraction, alpha);
        endRed = CommonUtils2.scaleWithOffset(endRed, startRed, fraction, startRed);
        float green = CommonUtils2.scaleWithOffset(endGreen, startGreen, fraction, startGreen);
        endGreen = CommonUtils2.scaleWithOffset(endBlue, startBlue, fraction, startBlue);
        // Each mixed channel is scaled back to 0..255 and rounded, then packed as alpha, red,
        // green and blue from the high byte down.
        return (((((Math.round(255.0f * alpha) << 24) | (Math.round(toSrgb(endRed) * 255.0f) << 16)) | (Math.round(toSrgb(green) * 255.0f) << 8)) | Math.round(toSrgb(endGreen) * 255.0f)));
    }

    /**
     * True only if every permission passes both checks. On API levels below 23 it returns true
     * without checking, and an empty list also returns true.
     */
    public static boolean hasPermissions(Context context, String... permissionArray) {
        List permissions = Arrays.asList(permissionArray);

        if (Build.VERSION.SDK_INT >= 23) {
            Iterator it = permissions.iterator();
            while (it.hasNext()) {
                String permission = (String) it.next();
                // A permission passes when checkSelfPermission returns anything other than -1 and
                // its app op, if it has one, is noted with a result of 0; a permission with no
                // mapped op passes on the first check alone.
                if (ContextCompat.checkSelfPermission(context, permission) != -1) {
                    String op = AppOpsManagerCompat.permissionToOp(permission);
                    if (TextUtils.isEmpty(op) || AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName()) == 0) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the permissions that hasPermissions rejects, each checked on its own, in input
     * order. Null or empty input gives the shared immutable empty list, so callers must not add to
     * the result.
     */
    public static List filterUngrantedPermissions(Activity activity, String[] permissions) {
        if (permissions == null) {
            return Collections.EMPTY_LIST;
        }
        if (permissions.length == 0) {
            return Collections.EMPTY_LIST;
        }
        List missing = new ArrayList(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermissions(activity, permissions[i])) {
                missing.add(permissions[i]);
            }
        }
        return missing;
    }

    /**
     * Climbs from the WebView's parent through ancestor ViewGroups until one carries the
     * web_parent_layout_id id, then reads that layout's webHolder. It throws IllegalStateException
     * when the direct parent is not a ViewGroup or no ancestor matches, and a matching view of
     * another type fails the cast.
     */
    public static WebHolder findWebHolder(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            while (viewGroup != null) {
                viewGroup.toString();
                String tag = ErrorStrings.TAG;
                if (viewGroup.getId() == R.id.web_parent_layout_id) {
                    return ((WebParentLayout) viewGroup).webHolder;
                }
                ViewParent parent = viewGroup.getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                } else {
                    viewGroup = null;
                }
            }
            throw new IllegalStateException("please check webcreator's create method was be called ?");
        }
        throw new IllegalStateException("please check webcreator's create method was be called ?");
    }

    /**
     * Tints the underline through a ColorStateList, then uses reflection on private TextView and
     * editor fields to replace the cursor drawables with copies filtered to color.
     */
    public static void tintEditText(EditText editText, int color) {
        int[] colors = new int[3];
        Context context = editText.getContext();
        colors[0] = MaterialColors.getColor(context, R.attr.colorControlNormal, 0);
        colors[1] = MaterialColors.getColor(context, R.attr.colorControlNormal, 0);
        colors[2] = color;
        // Three state sets with matching colors: the first two use colorControlNormal, and the
        // empty last set matches any state, so color applies whenever neither earlier set does.
        int[][] states = new int[][]{new int[]{-16842910}, new int[]{-16842908, -16842919}, new int[0]};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(colorStateList);
        } else {
            editText.setBackgroundTintList(colorStateList);
        }


        // Reflection failures, including a null editor or cursor drawable, are caught and printed,
        // so the background tint still holds when the cursor cannot be recolored.
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            int cursorRes = field.getInt(editText);
            Field innerField = TextView.class.getDeclaredField("mEditor");
            innerField.setAccessible(true);
            Object editor = innerField.get(editText);
            innerField = editor.getClass().getDeclaredField("mCursorDrawable");
            innerField.setAccessible(true);
            Drawable[] drawables = new Drawable[2];
            drawables[0] = ContextCompat.getDrawable(editText.getContext(), cursorRes);
            drawables[1] = ContextCompat.getDrawable(editText.getContext(), cursorRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            innerField.set(editor, drawables);
        } catch (NoSuchFieldException e) {
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the file-chooser builder named in the class string entirely by reflection, so that
     * class need not be on the compile path. Each optional setter is called only for a non-null
     * argument, or for a non-empty acceptType, and the permission interceptor is always set to
     * null before build and openFileChooser.
     */
    public static boolean openAgentWebFileChooser(Activity activity, WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams, String acceptType, JsChannelCallback jsChannelCallback) {
        String tag;
        try {
            Object newBuilder = Class.forName("com.just.agentweb.filechooser.FileChooser").getDeclaredMethod("newBuilder", new Class[]{Activity.class, WebView.class}).invoke(null, new Object[]{activity, webView});
            Class builderClass = newBuilder.getClass();
            Method declaredMethod;
            if (valueCallback != null) {
                declaredMethod = builderClass.getDeclaredMethod("setUriValueCallbacks", new Class[]{ValueCallback.class});
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(newBuilder, new Object[]{valueCallback});
            }
            if (fileChooserParams != null) {
                declaredMethod = builderClass.getDeclaredMethod("setFileChooserParams", new Class[]{WebChromeClient.FileChooserParams.class});
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(newBuilder, new Object[]{fileChooserParams});
            }
            if (!(TextUtils.isEmpty(acceptType))) {
                declaredMethod = builderClass.getDeclaredMethod("setAcceptType", new Class[]{String.class});
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(newBuilder, new Object[]{acceptType});
            }
            if (jsChannelCallback != null) {
                declaredMethod = builderClass.getDeclaredMethod("setJsChannelCallback", new Class[]{Handler.Callback.class});
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(newBuilder, new Object[]{jsChannelCallback});
            }
            declaredMethod = builderClass.getDeclaredMethod("setPermissionInterceptor", new Class[]{EmptyArrays.class});
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(newBuilder, new Object[]{null});
            declaredMethod = builderClass.getDeclaredMethod("build", new Class[0]);
            declaredMethod.setAccessible(true);
            Object fileChooser = declaredMethod.invoke(newBuilder, new Object[0]);
            declaredMethod = fileChooser.getClass().getDeclaredMethod("openFileChooser", new Class[0]);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(fileChooser, new Object[0]);
            return true;
        } catch (Throwable e) {
            tag = ErrorStrings.TAG;
            boolean classMissing = e instanceof ClassNotFoundException;
            if (valueCallback != null) {
                return false;
            }
            return true;
        }
    }

    // Shows an ad when the incremented counter hits 5 modulo 11.
    public static void showInterstitialAd(FragmentActivity fragmentActivity, View view) {
        // Example: adCounter 4 gives i = 5, the show branch; on any other value adCounter simply
        // becomes i. In the show branch the counter moves only when view is null, so a call
        // blocked by the readiness, finishing or ad-free checks leaves it at 4 and the next call
        // tries again.
        int i = adCounter + 1;
        if (i % 11 == 5) {
            if (TypeDispatcher.getInstance().isActive() && fragmentActivity != null && !fragmentActivity.isFinishing() && TypeDispatcher.getInstance().isReady()) {
                if (AppUtils.isAdFree()) {
                    return;
                }
                // With a view, the ad is started through ShowAdRunnable on the UI thread and this
                // method leaves adCounter unchanged. Without one, the counter is advanced here and
                // the activity is handed to TypeDispatcher.
                if (view != null) {
                    fragmentActivity.runOnUiThread(new ShowAdRunnable(view, fragmentActivity, 0));
                } else {
                    adCounter++;
                    TypeDispatcher.getInstance().attachActivity(fragmentActivity);
                }
            }
        } else {
            adCounter = i;
        }
    }

    /**
     * Chooses the factor type by the fields the source carries: a non-empty zzf() makes a
     * PhoneMultiFactorInfo, otherwise a non-null zzc() makes a TotpMultiFactorInfo, otherwise the
     * result is null. In both cases zze(), zzd() and zza() feed the first three arguments.
     */
    public static MultiFactorInfo toMultiFactorInfo(zzahf source) {
        if (source == null) {
            return null;
        }
        if (!TextUtils.isEmpty(source.zzf())) {
            return new PhoneMultiFactorInfo(source.zze(), source.zzd(),
                    source.zza(), Preconditions.checkNotEmpty(source.zzf()));
        }
        if (source.zzc() != null) {
            return new TotpMultiFactorInfo(source.zze(),
                    source.zzd(), source.zza(), Preconditions.checkNotNull(source.zzc(), "totpInfo cannot be null."));
        }
        return null;
    }

    /**
     * Converts each element with toMultiFactorInfo and drops those that map to null. Null or empty
     * input gives a new empty list, and each element must be a zzahf or the cast throws.
     */
    public static ArrayList toMultiFactorInfoList(List list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList result = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MultiFactorInfo multiFactorInfo = toMultiFactorInfo((zzahf) it.next());
            if (multiFactorInfo != null) {
                result.add(multiFactorInfo);
            }
        }
        return result;
    }
}
