/*
 * Combines many small callback and helper roles in one class, and the integer kind fixed at
 * construction picks the behaviour. getDataClass, construct, both log overloads and toString
 * switch on kind; the other methods act the same for every instance. Static helpers build Samsung
 * channel JSON messages and a socket URL, clear or open SharedPreferences, and map
 * java.util.logging levels to Android log priorities. Preset instances for kinds 1 to 6 sit in
 * static fields, and getInstance lazily creates one shared kind-0 instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.gson.Gson;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ByteBufferUtil;
import io.reactivex.plugins.RxJavaPlugins;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import io.reactivex.exceptions.OnErrorNotImplementedException;

public class TypeTaggedHelper implements FileOpener, IconPathProvider, Converter, LevelLogger, ResourceEncoder, AdAdapter, ObjectConstructor, ResourceTranscoder, Consumer, ValueParser, BitmapCallback, ReleaseCallback, MediaCallback2 {
    public static TypeTaggedHelper instance;
    public static final TypeTaggedHelper KIND_1;
    public static final TypeTaggedHelper KIND_2;
    public static final TypeTaggedHelper KIND_2_ALT;
    public static final TypeTaggedHelper KIND_3;
    public static final TypeTaggedHelper KIND_4;
    public static final TypeTaggedHelper KIND_5;
    public static final TypeTaggedHelper KIND_6;
    static {
        KIND_1 = new TypeTaggedHelper(1);
        KIND_2 = new TypeTaggedHelper(2);
        // A second, separate instance with kind 2, so KIND_2 and KIND_2_ALT are equal in behaviour
        // but not the same reference.
        KIND_2_ALT = new TypeTaggedHelper(2);
        KIND_3 = new TypeTaggedHelper(3);
        KIND_4 = new TypeTaggedHelper(4);
        KIND_5 = new TypeTaggedHelper(5);
        KIND_6 = new TypeTaggedHelper(6);
    }
    /**
     * Selects the branch taken by each switching method; values without a case fall through to
     * each method's default.
     */
    public final int kind;

    public TypeTaggedHelper(int kind) {
        this.kind = kind;
    }

    public static void clearAll(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        // Each key is removed through one editor, and apply commits all removals together in the
        // background without blocking the caller.
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static final SharedPreferences browserSignInPrefs(Context ctx, String s) {
        // Each suffix gets its own preferences file under the Firebase browser sign-in prefix,
        // opened with mode 0 (MODE_PRIVATE).
        return ctx.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + s, 0);
    }

    public static synchronized TypeTaggedHelper getInstance() {
        // Synchronized lazy creation, so concurrent first calls still share one kind-0 instance.
        if (instance == null) {
            instance = new TypeTaggedHelper(0);
        }
        return instance;
    }

    public static String iconRequest(String iconPath) {
        HashMap data = StringUtils.hashMapOf("iconPath", iconPath);
        HashMap params = KotlinHelpers.hashMapOf("event", "ed.apps.icon", "to", "host");
        params.put("data", data);
        HashMap request = new HashMap<>();
        request.put("method", "ms.channel.emit");
        request.put("params", params);
        // The result has the form
        // {"method":"ms.channel.emit","params":{"event":"ed.apps.icon","to":"host","data":{"iconPath":...}}};
        // HashMap order decides the key order in the JSON.
        return new Gson().toJson(request);
    }

    public static String installedAppsRequest() {
        HashMap params = KotlinHelpers.hashMapOf("event", "ed.installedApp.get", "to", "host");
        HashMap request = new HashMap<>();
        request.put("method", "ms.channel.emit");
        request.put("params", params);
        // Same ms.channel.emit envelope as iconRequest, with the ed.installedApp.get event and no
        // data field.
        return new Gson().toJson(request);
    }

    public static String samsungSocketUrl(String host, String token) {
        String fallback = "";
        byte[] bytes = (TextUtils.isEmpty("") ? "Remote Control:" + Build.MODEL : "").getBytes();
        String name;
        try {
            // US-ASCII is always supported on the JVM, so the AssertionError path is not expected
            // to run; Base64 output is plain ASCII.
            name = new String(Base64Util.encode(bytes), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        // Gives a secure WebSocket URL on port 8002 with the Base64 client name; "&token=" plus
        // the token is added only when a token is given.
        return new StringBuilder("wss://").append(host).append(":8002/api/v2/channels/samsung.remote.control?name=")
                .append(name).append(!TextUtils.isEmpty(token) ? KotlinHelpers.concat("&token=", token) : fallback).toString();
    }

    // Maps java.util.logging levels to android.util.Log priorities.
    public static int toAndroidLogLevel(Level level) {
        int value = level.intValue();
        // Worked values: FINEST (300) gives 2, FINE (500) gives 3, INFO (800) gives 4, WARNING
        // (900) gives 5, and SEVERE (1000) or above gives 6.
        if (value < 800) {
            if (value < 500) {
                return 2;
            }
            return 3;
        }
        if (value < 900) {
            return 4;
        }
        if (value < 1000) {
            return 5;
        }
        return 6;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        // A null throwable is replaced by a NullPointerException so RxJavaPlugins always gets a
        // cause.
        RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
    }

    @Override
    public void applyMediaType() {
        MediaItem item = MediaCastManager.currentMedia;
        if (item != null) {
            Locale locale = Locale.ROOT;
            String type = item.type;
            // The type is lower-cased with Locale.ROOT before comparing, so "IMAGE" and "Video"
            // match too; any type that is neither image nor video sets the audio flag.
            if (StringUtils.lowerCaseMatches(type, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                JsonNode2.logSuccessPlayCastLocalFile("photo");
            } else if (StringUtils.lowerCaseMatches(type, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                VideoPlaybackFlags.active = true;
            } else {
                AudioPlaybackFlags.active = true;
            }
        }
    }

    @Override
    public Class getDataClass() {
        // Kind 9 reports ByteBuffer data; every other kind reports InputStream, matching the open
        // and close methods.
        switch (this.kind) {
            case 9:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public Object construct() {
        // Kind 12 builds a sorted TreeSet and kind 13 a concurrent sorted map; all other kinds get
        // a LinkedTreeMap created with true.
        switch (this.kind) {
            case 12:
                return new TreeSet<>();
            case 13:
                return new ConcurrentSkipListMap<>();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public void onResult(Bitmap bitmap, BitmapPool transition) {
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        // Kind 7 writes to Android's log under the EventBus tag, with the stack trace added after
        // a newline; other kinds print the level and message to standard output and then the stack
        // trace.
        switch (this.kind) {
            case 7:
                // Level.OFF produces no output for kind 7.
                if (level != Level.OFF) {
                    int priority = toAndroidLogLevel(level);
                    StringBuilder text = StringUtils.newBuilder(message, "\n").append(Log.getStackTraceString(throwable));
                    Log.println(priority, "EventBus", text.toString());
                    return;
                }
                break;
            default:
                PrintStream out = System.out;
                out.println("[" + level + "] " + message);
                throwable.printStackTrace(out);
        }
    }

    @Override
    public void log(Level level, String message) {
        switch (this.kind) {
            case 7:
                if (level != Level.OFF) {
                    Log.println(toAndroidLogLevel(level), "EventBus", message);
                    return;
                }
                break;
            default:
                System.out.println("[" + level + "] " + message);
        }
    }

    @Override
    public Integer getAdInfoViewId() {
        return R.id.txAdInfo;
    }

    @Override
    public Object getAdRateViewId() {
        return R.id.vAdRate;
    }

    @Override
    public Integer getAdActionViewId() {
        return R.id.txAdAction;
    }

    @Override
    public Object getAdRateNumViewId() {
        return R.id.txAdRateNum;
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 1;
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
        boolean success = false;
        try {
            // asReadOnlyBuffer gives an independent position, so writing the file does not move
            // the drawable's own buffer; an IOException leaves the result false.
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
        }
        return success;
    }

    @Override
    public Object parse(JsonReader reader, float scale) {
        // Tokens 1 and 3 are both handed to JsonUtils.jsonToPoint; token 7 reads two numbers in a
        // row.
        int token = reader.peek();
        PointF point;
        switch (token) {
            case 1:
                point = JsonUtils.jsonToPoint(reader, scale);
                break;
            case 3:
                point = JsonUtils.jsonToPoint(reader, scale);
                break;
            case 7:
                // For example, with scale 2 the values 3.0 and 4.0 become the point (6, 8); any
                // further values are skipped.
                point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);

                while (reader.hasNext()) {
                    reader.skipValue();
                }
                break;
            default:
                // Any other token is rejected, and the message names it through
                // BundleUtil.tokenName.
                StringBuilder message = new StringBuilder("Cannot convert json to point. Next token is ");
                message.append(BundleUtil.tokenName(token));
                throw new IllegalArgumentException(message.toString());
        }

        return point;
    }

    @Override
    public Integer getPlaceholderLayoutId() {
        return R.layout.layout_native_has_rate_small_placeholder;
    }

    @Override
    public Integer getAdTitleViewId() {
        return R.id.txAdTitle;
    }

    @Override
    public String toString() {
        String text;
        switch (this.kind) {
            // Only kind 22 has a fixed label; the others use Object's default class-and-hash text.
            case 22:
                text = "EmptyAction";
                break;
            default:
                text = super.toString();
        }

        return text;
    }

    @Override
    public Integer getAdIconViewId() {
        return R.id.imgAdIcon;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Returns the same resource without conversion.
        return resource;
    }

    @Override
    public void close(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public void onError() {
    }

    @Override
    public void run() {
    }

    @Override
    public void onRelease() {
    }
}
