/*
 * Adapts one object to many callback and service interfaces. Every method casts the single public
 * delegate field to the type it needs, such as an ad controller, a MobileAdsHelper config source,
 * a cast fragment, a reward item, a file or a remote helper. An instance therefore answers only
 * the methods that match what it was built with. Ad load and show calls forward to the controller
 * delegate, and report a TypeTaggedHelper(8) error or a false state when it is null. getInstance
 * lazily builds one shared loader whose delegate is ConfigRegistry.current, and decrypt overwrites
 * the delegate with its key words.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.talretix.k4.control.sdk.bean.Description;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdLoader2 implements AdControllerApi, AdLoadable, AdPresenter, AdResultHandler, ResultCallback8, MediaViewListener, Callback, ReactiveMarker, AdEventListener2, AdStatusListener, AdMetadata, RewardItem, ChannelProvider, OnFailureListener {
    /**
     * Instance built with no delegate; getInstance reads its delegate field and needs a
     * MobileAdsHelper set there first.
     */
    public static final AdLoader2 EMPTY = new AdLoader2();
    /**
     * Volatile so that the double-checked locking in getInstance publishes the fully built loader
     * to other threads.
     */
    public static volatile AdLoader2 instance;
    /**
     * Untyped target that each method casts to its own expected type; a delegate of the wrong type
     * fails with ClassCastException at that call.
     */
    public Object delegate;

    public AdLoader2(Object delegate) {
        this.delegate = delegate;
    }

    public AdLoader2() {
    }

    /**
     * Double-checked locking: the loader gets its delegate while it is still a local, before it is
     * written to instance, so no thread sees it without one.
     */
    public static AdLoader2 getInstance() {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) {
                    AdLoader2 loader = new AdLoader2();
                    // fails fast when the shared helper has not been set yet
                    ((MobileAdsHelper) EMPTY.delegate).getClass();
                    loader.delegate = ConfigRegistry.current;
                    instance = loader;
                }
            }
        }

        return instance;
    }

    /**
     * The cast selects the AdRequestListener overload further down; a callback that does not
     * implement AdRequestListener throws ClassCastException here.
     */
    @Override
    public void loadAd(Context context, AdPlacement placement, AdRequestCallback callback) {
        this.loadAd(context, placement, (AdRequestListener) callback);
    }

    /**
     * Hands the item, as a Subscription, to the Acceptor delegate and returns value unchanged.
     */
    @Override
    public Object apply(Object value, Object item) {
        Subscription subscription = (Subscription) item;
        ((Acceptor) this.delegate).accept(subscription);
        return value;
    }

    /**
     * Acts only while the fragment is attached, since requireContext throws otherwise. The exact
     * title "Image online" opens ImgOnlineActivity and any other title opens BrowserActivity. The
     * title and url travel as bundle_key_name and bundle_key_value, and a null title throws at the
     * equals call.
     */
    @Override
    public void onResult(LinkItem item) {
        Fragment fragment = (CastFragment) this.delegate;
        if (fragment.isAdded()) {
            JsonNode2.logCastPageClick(item.source);
            String title = item.title;
            Intent intent;
            if (title.equals("Image online")) {
                intent = new Intent(fragment.requireContext(), ImgOnlineActivity.class);
            } else {
                intent = new Intent(fragment.requireContext(), BrowserActivity.class);
            }

            Bundle bundle = BundleUtil.create("bundle_key_name", title);
            bundle.putString("bundle_key_value", item.url);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    // 32-round block transform over big-endian packed words; the first word holds the input length
    public byte[] decrypt(byte[] data, byte[] key) {
        // A null key or one shorter than 16 bytes is rejected. Only the first 16 bytes are used,
        // read as four little-endian words that replace whatever delegate held, so later calls
        // that cast delegate to another type throw ClassCastException.
        if (key != null) {
            if (key.length >= 16) {
                this.delegate = new int[4];

                for (int i = 0; i < 4; ++i) {
                    ((int[]) this.delegate)[i] = key[i * 4] & 255 | (key[i * 4 + 1] & 255) << 8 | (key[i * 4 + 2] & 255) << 16 | (key[i * 4 + 3] & 255) << 24;
                }

                // Words are sized for whole 8-byte blocks plus the length word. Example: 10 bytes
                // give blockCount 1 and padding 1, so 5 words; bytes 0-9 fill words 1-3 and the
                // rest stay zero. Empty data leaves a one-element array, so the store into
                // words[1] throws.
                int blockCount = data.length / 8;
                int padding;
                if (data.length % 8 == 0) {
                    padding = 0;
                } else {
                    padding = 1;
                }

                int[] words = new int[(padding + blockCount) * 2 + 1];
                words[0] = data.length;
                words[1] = 0;
                int shift = 24;
                int wordIndex = 1;

                // Packs bytes big-endian, four to a word, from shift 24 down to 0; the bounds
                // check stops a write past the end once the last word is full.
                for (int i = 0; i < data.length; ++i) {
                    words[wordIndex] = words[wordIndex] | (data[i] & 255) << shift;
                    if (shift == 0) {
                        ++wordIndex;
                        if (wordIndex < words.length) {
                            words[wordIndex] = 0;
                        }

                        shift = 24;
                    } else {
                        shift -= 8;
                    }
                }

                // Each block is the word pair at indices (1,2), (3,4) and so on; word 0 is never
                // transformed, so it appears unchanged at the front of the output.
                for (wordIndex = 1; wordIndex < words.length; wordIndex += 2) {
                    int left = words[wordIndex];
                    int right = words[wordIndex + 1];
                    int sum = 0;

                    // sum moves by the same constant each round, and each half mixes the other
                    // half with two of the four key words.
                    for (int round = 32; round > 0; --round) {
                        sum -= 1640531527;
                        int[] keyWords = (int[]) this.delegate;
                        left += ((right << 4) + keyWords[0] ^ right) + (sum ^ right >>> 5) + keyWords[1];
                        right += ((left << 4) + keyWords[2] ^ left) + (sum ^ left >>> 5) + keyWords[3];
                    }

                    words[wordIndex] = left;
                    words[wordIndex + 1] = right;
                }

                // Unpacks every word big-endian, length word included, so the output is 4 *
                // words.length bytes; 10 input bytes give 20 output bytes.
                byte[] result = new byte[words.length * 4];
                int byteInWord = 0;
                wordIndex = 0;

                for (int i = 0; i < result.length; ++i) {
                    result[i] = (byte) (words[wordIndex] >> 24 - byteInWord * 8 & 255);
                    ++byteInWord;
                    if (byteInWord == 4) {
                        ++wordIndex;
                        byteInWord = 0;
                    }
                }

                return result;
            } else {
                throw new RuntimeException("Invalid key: Length was less than 16 bytes");
            }
        } else {
            throw new RuntimeException("Invalid key: Key was null");
        }
    }

    /**
     * The rewarded unlock of the cast screens: kind 1 web video (BrowserActivity), 2 online
     * image (ImgOnlineActivity), 3 screen mirroring (MirrorActivity). The reward sets the unlock
     * flag (MultiRoleHolder, by the listener's kind); when the ad is over or could not be shown,
     * HostEventListener(activity, kind) carries the screen on.
     */
    public void showUnlockAd(Activity activity, int kind) {
        showAd(activity, AdPlacement2.REWARD, new AdCallback3(activity, kind));
    }

    /**
     * With no controller, the callback first gets a TypeTaggedHelper(8) result and then
     * onStateChanged(false), in that order.
     */
    @Override
    public void showAd(Activity activity, AdPlacement placement, AdCallback3 callback) {
        AdControllerApi controller = (AdControllerApi) this.delegate;
        if (controller != null) {
            controller.showAd(activity, placement, callback);
        } else {
            callback.onResult(new TypeTaggedHelper(8));
            callback.onStateChanged(false);
        }

    }

    /**
     * Application context of the MobileAdsHelper delegate, or null when the delegate is null;
     * getHost, getSettings, getConfig and isReady use the same null check.
     */
    public Context getContext() {
        ConfigSource source = (MobileAdsHelper) this.delegate;
        Context context;
        if (source != null) {
            context = source.application.getApplicationContext();
        } else {
            context = null;
        }

        return context;
    }

    public BaseApplication getHost() {
        ConfigSource source = (MobileAdsHelper) this.delegate;
        BaseApplication host;
        if (source != null) {
            host = source.application;
        } else {
            host = null;
        }

        return host;
    }

    /**
     * RewardItem view of a PAGRewardItem delegate: the amount and type map to its reward amount
     * and reward name.
     */
    @Override
    public int getAmount() {
        return ((PAGRewardItem) this.delegate).getRewardAmount();
    }

    /**
     * Opens a new FileInputStream on the File delegate for each call; the caller must close the
     * returned channel, which also closes that stream. A missing file throws
     * FileNotFoundException.
     */
    @Override
    public FileChannel getChannel() throws FileNotFoundException {
        return (new FileInputStream((File) this.delegate)).getChannel();
    }

    @Override
    public String getType() {
        return ((PAGRewardItem) this.delegate).getRewardName();
    }

    /**
     * Reports false rather than failing when there is no controller delegate.
     */
    @Override
    public boolean isLoaded() {
        AdControllerApi controller = (AdControllerApi) this.delegate;
        boolean loaded;
        if (controller != null) {
            loaded = controller.isLoaded();
        } else {
            loaded = false;
        }

        return loaded;
    }

    @Override
    public void onAdFailedToLoad2(AdEvent event) {
    }

    @Override
    public void onAdLoaded2(TypeTaggedHelper result) {
    }

    /**
     * Posts the value with the AdTarget delegate through AppHandlerHolder as a DispatchRunnable3
     * tagged 22; onFailed posts its message the same way with tag 21.
     */
    @Override
    public void postValue(Object value) {
        AppHandlerHolder.post(new DispatchRunnable3(22, (AdTarget) this.delegate, value));
    }

    public AdSettings getSettings() {
        ConfigSource source = (MobileAdsHelper) this.delegate;
        AdSettings settings = source == null ? null : source.settings();
        return settings;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdStateChanged(boolean showing) {
    }

    /**
     * Forwards video completion to the mediation callback d of the FacebookRtbNativeAd delegate,
     * and skips it when no callback is set.
     */
    @Override
    public void onComplete(MediaView view) {
        MediationNativeAdCallback callback = ((FacebookRtbNativeAd) this.delegate).d;
        if (callback != null) {
            callback.onVideoComplete();
        }

    }

    @Override
    public void onEnterFullscreen(MediaView view) {
    }

    @Override
    public void onExitFullscreen(MediaView view) {
    }

    @Override
    public void onFailed(String message) {
        AppHandlerHolder.post(new DispatchRunnable3(21, (AdTarget) this.delegate, message));
    }

    /**
     * Only a TokenException schedules a retry; other failures are ignored. The delay doubles from
     * 30 up to 960 seconds and then holds: 240 becomes 480, 480 becomes 960 and 960 stays 960. Any
     * value outside that ladder, such as 0 or 45, restarts at 30.
     */
    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof TokenException) {
            Logger logger = AppComponent.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            AppComponent component = (AppComponent) ((MultiTaskRunnable) this.delegate).target;
            // Narrowed to int only for the comparisons; the doubling itself uses the long field.
            int delay = (int) component.refreshDelaySeconds;
            long nextDelay;
            if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay != 960) {
                    nextDelay = 30L;
                } else {
                    nextDelay = 960L;
                }
            } else {
                nextDelay = component.refreshDelaySeconds + component.refreshDelaySeconds;
            }

            component.refreshDelaySeconds = nextDelay;
            long now = DefaultClock.getInstance().currentTimeMillis();
            // nextRefreshTime is wall-clock milliseconds; the runnable is posted on the component
            // handler with the same delay converted to milliseconds.
            component.nextRefreshTime = component.refreshDelaySeconds * 1000L + now;
            logger.v(CommonUtils2.concatLong(component.nextRefreshTime, "Scheduling refresh for "));
            component.handler.postDelayed(component.refreshRunnable, component.refreshDelaySeconds * 1000L);
        }

    }

    @Override
    public void onFullscreenBackground(MediaView view) {
    }

    @Override
    public void onFullscreenForeground(MediaView view) {
    }

    @Override
    public void onPause(MediaView view) {
    }

    @Override
    public void onPlay(MediaView view) {
    }

    /**
     * A 200 response is parsed into a Description, and its text becomes the static client token.
     * Any other code, or any exception while reading or parsing the body, reports false to the
     * primary callback if one is set.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        RemoteHelper helper = (RemoteHelper) this.delegate;
        if (code == 200) {
            try {
                String description = ((Description) new JsonConverter().fromJson(((ResponseBody) response.body()).string(), Description.class)).getDescription();
                RemoteHelper.clientToken = description;
                // Mode 0 is private; the token is saved under "token", as an empty string when the
                // description is null.
                SharedPreferences.Editor editor = RemoteHelper.appContext.getSharedPreferences("FireTvControl", 0).edit();
                if (description != null) {
                    editor.putString("token", description);
                } else {
                    editor.putString("token", "");
                }

                // Uses the reflective apply method when EditorHelper holds one, and falls back to
                // a synchronous commit when it is null or the invoke fails.
                try {
                    Method applyMethod = EditorHelper.applyMethod;
                    if (applyMethod != null) {
                        applyMethod.invoke(editor);
                    } else {
                        editor.commit();
                    }
                } catch (IllegalArgumentException e) {
                    editor.commit();
                } catch (IllegalAccessException | InvocationTargetException e) {
                    editor.commit();
                }

                ResultCallback2 callback = (ResultCallback2) helper.primary;
                if (callback == null) {
                    return;
                }

                // Success means a non-empty token, so a null or empty description reports false
                // even on a 200 response.
                callback.onResult(!TextUtils.isEmpty(RemoteHelper.clientToken));
            } catch (Exception e) {
                ResultCallback2 callback = (ResultCallback2) helper.primary;
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            return;
        }

        ResultCallback2 callback = (ResultCallback2) helper.primary;
        if (callback != null) {
            callback.onResult(false);
        }

    }

    @Override
    public void onVolumeChange(MediaView view, float volume) {
    }

    /**
     * Unlike the placement overload, a missing controller only reports onStateChanged(false), with
     * no error result.
     */
    @Override
    public void showAd(BrandListActivity activity, AdCallback3 callback) {
        AdControllerApi controller = (AdControllerApi) this.delegate;
        if (controller != null) {
            controller.showAd(activity, callback);
        } else {
            callback.onStateChanged(false);
        }

    }

    public AdConfig getConfig() {
        ConfigSource source = (MobileAdsHelper) this.delegate;
        AdConfig config;
        if (source != null) {
            config = source.settings().config;
        } else {
            config = null;
        }

        return config;
    }

    /**
     * A null resource passes through as null; any other resource is wrapped with the Resources
     * delegate.
     */
    @Override
    public CachedResource wrapResource(CachedResource resource, ResourceOptions options) {
        return resource == null ? null : new DrawableResourceWrapper((Resources) this.delegate, resource);
    }

    @Override
    public void runKeyAction() {
        ((LgRemoteFragment) this.delegate).showChannelPopup();
    }

    /**
     * The success flag is ignored: the IrAbRemoteActivity behind the AdManager delegate is always
     * finished with result -1, which is Activity.RESULT_OK.
     */
    @Override
    public void finishWithResult(boolean success) {
        AdManager manager = (AdManager) this.delegate;
        ((IrAbRemoteActivity) manager.target).setResult(-1);
        ((IrAbRemoteActivity) manager.target).finish();
    }

    public boolean isReady() {
        ConfigSource source = (MobileAdsHelper) this.delegate;
        boolean ready;
        if (source != null) {
            ready = source.isReady();
        } else {
            ready = false;
        }

        return ready;
    }

    /**
     * Forwards to the controller delegate, or gives the listener a TypeTaggedHelper(8) error when
     * there is none.
     */
    public void loadAd(Context context, AdPlacement placement, AdRequestListener listener) {
        AdLoadable loader = (AdControllerApi) this.delegate;
        if (loader != null) {
            loader.loadAd(context, placement, listener);
        } else {
            listener.onError(new TypeTaggedHelper(8));
        }

    }

    /**
     * Any delegate that is not a PresenterHolder must be a BackPressCallback, or the cast throws
     * ClassCastException.
     */
    public void saveToken(String token) {
        // The Roku device-info callback (delegate PresenterHolder, set by ConnectCallbackTask):
        // the request failed, the screen refreshes its connection state.
        if (this.delegate instanceof PresenterHolder) {
            ((PresenterHolder) this.delegate).showError(token);
            return;
        }
        ((BackPressCallback) this.delegate).saveToken(token);
    }

    /**
     * A failed call reports false to the primary callback of the RemoteHelper delegate, as a
     * non-200 response does.
     */
    public void onFailure(Call call, Throwable error) {
        ResultCallback2 callback = (ResultCallback2) ((RemoteHelper) this.delegate).primary;
        if (callback != null) {
            callback.onResult(false);
        }

    }

    /**
     * throw null raises a NullPointerException on every call.
     */
    @Override
    public void loadWithRequest(Context context, BaseRequestState state, AdRequestCallback callback) {
        throw null;
    }
}
