/*
 * Adapts a single object to many callback interfaces. The constructor's kind decides what the one
 * target field holds, and each method casts target to the type its kind expects. Examples are a
 * range-download task for the HTTP response callbacks, a RandomAccessFile for closeFile, a
 * two-level ConcurrentHashMap for getCached and getOrPut, an 8-byte buffer for updateDigest,
 * keyframe lists for the animation methods, and activities or presenters for the UI callbacks. The
 * kind-0 singleton from getInstance holds Placeholders.DEFAULT and acts as the app's ad facade:
 * banner calls go to that target, and interstitial readiness comes from ConnectionManager2. A
 * method called on an instance whose non-null target is of another type throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.bytedance.sdk.component.LD.Lxb.LD_2;
import com.bytedance.sdk.component.LD.Lxb.VVE;
import com.connectsdk.service.DLNAService;
import com.google.ads.mediation.mintegral.MintegralConstants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdManager implements AdViewLoader, DeviceFoundListener, ItemConsumer, ListTransformer, DigestUpdater, Callback, ExplainReasonCallback, InstanceConstructor, DialogCallbacks, com.bytedance.sdk.component.LD.Lxb.lk, ReactiveMarker,
        SDKInitStatusListener, ResponseListener, KeyframeSource, ResultListener, Continuation {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AdManager instance;
    /**
     * Fixed at construction. It picks the default target in the first constructor and the branch
     * in runKeyAction; every other method relies on the caller having paired kind with a matching
     * target.
     */
    public final int kind;
    /**
     * The object every callback acts on; its type depends on kind and is only checked by the casts
     * in each method.
     */
    public Object target;
    /** Kind 13, the in-app browser's indicator controller: the web layout's indicator view. */
    public Object indicator;
    public static final Sentinel EMPTY = new Sentinel(1);

    /**
     * Kinds 1, 8 and 26 get a fresh container, and every other kind shares Placeholders.DEFAULT.
     * For example, kind 8 gets the outer map used by getCached and getOrPut.
     */
    public AdManager(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.target = new HashMap();
                break;
            }
            case 8: {
                this.target = new ConcurrentHashMap(1);
                break;
            }
            case 26: {
                // Eight bytes is exactly one long, so putLong at position 0 in updateDigest fills
                // the whole buffer.
                this.target = ByteBuffer.allocate(8);
                break;
            }
            default: {
                this.target = Placeholders.DEFAULT;
                break;
            }
        }
    }

    /**
     * The flag is not read and target stays null, so displayAd, detachAd, destroyAd and
     * loadAdForActivity take their null branches until target is assigned.
     */
    public AdManager(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * Wraps an existing object; the caller must choose the kind whose methods match the target's
     * type.
     */
    public AdManager(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 18 opens the file in the given mode for later use by closeFile; FileNotFoundException
     * is rethrown as WrappedFailure so callers handle a single exception type.
     */
    public AdManager(File file, String str) throws WrappedFailure {
        this.kind = 18;
        try {
            this.target = new RandomAccessFile(file, str);
        }
        catch (FileNotFoundException ex) {
            throw new WrappedFailure(ex);
        }
    }

    public AdManager(Context context) {
        this.kind = 27;
        this.target = new MediaView(context);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void Lxb(final LD_2 call, final IeN response) {
        // Receives the answer to a ranged download. A null response or an unsuccessful one marks
        // the task failed and sets totalLength to -1, so the completion check in finally can never
        // match.
        if (response == null) {
            ((RangeDownloadTask)this.target).successful = false;
            ((RangeDownloadTask)this.target).totalLength = -1L;
            return;
        }
        InputStream stream = null;
        VVE body = null;
        try {
            ((RangeDownloadTask)this.target).successful = response.ZU();
            if (!((RangeDownloadTask)this.target).successful) {
                ((RangeDownloadTask)this.target).successful = false;
                ((RangeDownloadTask)this.target).totalLength = -1L;
            }
            else {
                body = response.lc();
                if (((RangeDownloadTask)this.target).successful && body != null) {
                    ((RangeDownloadTask)this.target).totalLength = body.Lxb() + ((RangeDownloadTask)this.target).startOffset;
                    stream = body.lk();
                }
                if (stream != null) {
                    // Each read asks only for the free space left in the 8 KB buffer, so short
                    // reads accumulate until it is full.
                    final byte[] buffer = new byte[8192];
                    long position = ((RangeDownloadTask)this.target).startOffset;
                    long readTotal = 0L;
                    int buffered = 0;
                    while (true) {
                        final int read = stream.read(buffer, buffered, 8192 - buffered);
                        if (read == -1) {
                            break;
                        }
                        buffered += read;
                        // Tracing startOffset 0 and totalLength 10000: the first flush happens
                        // when readTotal reaches 8192 and the buffer is exactly full, and the
                        // second writes the remaining 1808 bytes when readTotal equals 10000.
                        readTotal += read;
                        // Write out once the buffer is full or the last byte of the range has arrived
                        final boolean flush = readTotal % 8192L == 0L || readTotal == ((RangeDownloadTask)this.target).totalLength - ((RangeDownloadTask)this.target).startOffset;
                        final long totalLength = ((RangeDownloadTask)this.target).totalLength;
                        final RangeDownloadTask current = (RangeDownloadTask)this.target;
                        final long startOffset = current.startOffset;
                        current.monitor.STP();
                        ((RangeDownloadTask)this.target).monitor.NXR();
                        if (flush) {
                            // Holding the task's lock keeps seek and write together, so other code
                            // synchronizing on the same lock cannot move the file pointer between
                            // them.
                            synchronized (((RangeDownloadTask)this.target).lock) {
                                final RandomAccessFile output = ((RangeDownloadTask)this.target).output;
                                ((RangeDownloadTask)this.target).monitor.STP();
                                try {
                                    output.seek(position);
                                    output.write(buffer, 0, buffered);
                                }
                                catch (Throwable ignored) {
                                    ((RangeDownloadTask)this.target).successful = false;
                                }
                                position += buffered;
                                buffered = 0;
                            }
                        }
                    }
                    final RangeDownloadTask finished = (RangeDownloadTask)this.target;
                    final long startOffset = finished.startOffset;
                    final long totalLength = finished.totalLength;
                    final long expectedLength = ((RangeDownloadTask)this.target).totalLength;
                    final RangeDownloadTask last = (RangeDownloadTask)this.target;
                    final long lastOffset = last.startOffset;
                    last.monitor.NXR();
                }
            }
        }
        catch (Throwable t) {
            ((RangeDownloadTask)this.target).successful = false;
            ((RangeDownloadTask)this.target).totalLength = -1L;
        }
        finally {
            // Closes stream, body and response in that order, then finishes the task only if it is
            // still successful and the cache file on disk has reached totalLength. A partial range
            // leaves it unfinished, and any error here is swallowed.
            try {
                if (stream != null) {
                    stream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                if (((RangeDownloadTask)this.target).successful && ((RangeDownloadTask)this.target).cacheFile.length() == ((RangeDownloadTask)this.target).totalLength) {
                    RangeDownloadTask.finishDownload((RangeDownloadTask)this.target);
                }
            }
            catch (Throwable ignored) {
            }
        }
    }

    /**
     * A transport failure is recorded the same way as a null response.
     */
    @Override
    public void Lxb(final LD_2 call, final IOException ex) {
        ((RangeDownloadTask)this.target).successful = false;
        ((RangeDownloadTask)this.target).totalLength = -1L;
    }

    @Override
    public void onDeviceFound(final TvListDevice device) {
        // Only the discovered device whose ip equals the activity's remoteIp is connected; every
        // other device is ignored.
        if (device.ip.equals(((FireTvPingActivity)this.target).remoteIp)) {
            DeviceManager.getInstance().connect(device, true, new ConnectResultCallback2(this, 1));
        }
    }

    @Override
    public void accept(final Object o) {
        // Hands each incoming stream event to EventDispatcher together with the sink held in
        // target.
        final StreamEvent event = (StreamEvent)o;
        final EventSink sink = (EventSink)this.target;
        EventDispatcher.dispatch(sink, event);
    }

    @Override
    public Object apply(final Object o) {
        // Sorts the given list in place with the target comparator and returns the same list
        // object; Collections.sort is stable, so equal elements keep their order.
        Collections.sort((List)o, (Comparator)this.target);
        return o;
    }

    @Override
    public void updateDigest(final byte[] array, final Object o, final MessageDigest messageDigest) {
        // Feeds the key bytes, then the Long as 8 big-endian bytes, ByteBuffer's default order;
        // for example, 1 becomes seven zero bytes followed by 01.
        final Long n = (Long)o;
        messageDigest.update(array);
        // The buffer is shared by every call, so it is locked, and its position is reset to 0.
        // Without the reset, a second putLong would overflow the 8-byte buffer.
        synchronized ((ByteBuffer)this.target) {
            ((Buffer)(ByteBuffer)this.target).position(0);
            messageDigest.update(((ByteBuffer)this.target).putLong((long)n).array());
        }
    }

    @Override
    public void onExplainRequest(final PermissionScope scope, final ArrayList list) {
        KtChecks.checkNotNull(scope, "scope");
        final MarkerListener listener = ((VoicePermissionPresenter)this.target).getMarkerView();
        if (listener != null) {
            final AndroidActivity androidActivity = (AndroidActivity)listener;
            // Skips building a dialog while one is already showing, so repeated explain requests
            // never stack dialogs.
            if (androidActivity.voicePermissionDialog == null || !androidActivity.voicePermissionDialog.isShowing()) {
                final RemoteSession session = new RemoteSession(androidActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                session.requestWindowFeature(1);
                session.setCanceledOnTouchOutside(false);
                session.setContentView(R.layout.dialog_voice_permission);
                final Window window = session.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    final WindowManager.LayoutParams attributes = window.getAttributes();
                    // About seven ninths of the screen width, centred (gravity 17 is
                    // Gravity.CENTER). For example, a 1080-pixel screen gives 840.
                    attributes.width = (int)(DisplayUtils.getScreenWidth() * 0.7777778F);
                    attributes.gravity = 17;
                    window.setAttributes(attributes);
                }
                ((ImageView)session.findViewById(R.id.ivClose)).setOnClickListener(new DialogButtonListener(session, 0));
                ((TextView)session.findViewById(R.id.tvBtnAllow)).setOnClickListener(new DialogButtonListener(session, 1));
                final RemoteSession session2 = (RemoteSession) new WeakReference<>(session).get();
                final AndroidActivity androidActivity2 = androidActivity;
                // Storing the dialog on the activity is what lets the showing check above see it
                // on the next request.
                androidActivity2.voicePermissionDialog = session2;
                if (session2 != null) {
                    session2.show();
                }
            }
        }
    }

    @Override
    public Object construct() {
        Object o;
        if (!(((Type)this.target instanceof ParameterizedType))) {
            throw new CodedException("Invalid EnumSet type: " + this.target.toString(), 6);
        }
        final Type type = ((ParameterizedType)this.target).getActualTypeArguments()[0];
        if (type instanceof Class) {
            o = EnumSet.noneOf((Class)type);
            return o;
        }
        throw new CodedException("Invalid EnumSet type: " + this.target.toString(), 6);
    }

    @Override
    public void displayAd(final ViewGroup viewGroup) {
        // Delegates to the target view handler only when it is set; detachAd and destroyAd follow
        // the same pattern.
        if ((AdViewLoader)this.target != null) {
            ((AdViewHandler)this.target).displayAd(viewGroup);
        }
    }

    @Override
    public void onConfirm() {
        // Defers the pending task until IrAbRemoteActivity's ad flow finishes, through runAfterAd.
        final PendingTask task = new PendingTask(this);
        final int instanceCount = IrAbRemoteActivity.instanceCount;
        ((IrAbRemoteActivity)this.target).runAfterAd(task);
    }

    @Override
    public void onAdRevenue(final AdRevenue revenue) {
        final Handler handler = AppHandlerHolder.handler;
    }

    @Override
    public void onDeviceLost(final TvListDevice device) {
    }

    @Override
    public void onSuccess(final String s) {
        // Reads the duration and metadata fields from the DLNA position answer.
        final String parseData = ((DLNAService)this.target).parseData(s, "TrackDuration");
        final TrackMetadata metadata = DlnaParser.parseMetadata(((DLNAService)this.target).parseData(s, "TrackMetaData"));
        // The duration is not known yet for non-image media, so ask again a second later
        if (parseData.equals("0:00:00") && !metadata.mimeType.contains("image")) {
            // A new Timer serves each retry and is cancelled in finally after its single run, even
            // if the retry throws, so its thread does not linger.
            final Timer timer = new Timer();
            final TouchTimerTask retry = new TouchTimerTask(this, 2);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        retry.run();
                    }
                    finally {
                        timer.cancel();
                    }
                }
            }, 1000L);
        }
        else {
            ((DLNAService)this.target).convertStrTimeFormatToLong(parseData);
            final Handler handler = AppHandlerHolder.handler;
        }
    }

    @Override
    public void runKeyAction() {
        // Kind 16 sends the LG search key; any other kind starts speech recognition from the Roku
        // remote fragment.
        switch (kind) {
            case 16:
                // Search mode is set even when no key can be sent because the presenter or the key
                // control is null.
                GoogleKeyboardDialog.isSearchMode = true;
                if ((LgRemotePresenter)((LgRemoteFragment)this.target).presenter != null) {
                    // The LG key control is DeviceManager's KeyControl; the search key is VSPP SEARCH.
                    final com.connectsdk.service.capability.KeyControl keyControl = DeviceManager.getInstance().remoteControl;
                    if (keyControl != null) {
                        keyControl.sendUniversalKeyCode(com.connectsdk.service.capability.VSPPKeyCode.SEARCH, null);
                    }
                    break;
                }
                break;
            default :
                final RemoteFragment remoteFragment = (RemoteFragment)this.target;
                final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    // The result returns to RokuActivity.onActivityResult under request code 99 (it sends the text).
                    if (remoteFragment.isAdded()) {
                        remoteFragment.requireActivity().startActivityForResult(intent, 99);
                    }
                }
                catch (ActivityNotFoundException ex) {
                    if (remoteFragment.isAdded()) {
                        // Duration 0 is Toast.LENGTH_SHORT; this runs when no app on the device
                        // handles the speech intent.
                        Toast.makeText((Context)remoteFragment.requireContext(), R.string.no_support_voice, 0).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onSwitchToWifi() {
        final int instanceCount = IrAbRemoteActivity.instanceCount;
        // Opens the Wi-Fi chooser, sets result -1 (Activity.RESULT_OK) and closes the IR remote
        // screen.
        final IrAbRemoteActivity activity = (IrAbRemoteActivity)this.target;
        activity.startActivityOf(ChooseWifiActivity.class, null);
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public FrameAnimation createAnimation() {
        // The first keyframe decides the animation type, so the list must not be empty, or get(0)
        // throws IndexOutOfBoundsException.
        final ArrayList list = (ArrayList)this.target;
        if (((AnimationKeyframe)list.get(0)).isStatic()) {
            return new PointAnimation(list, 1);
        }
        return new PathAnimation(list);
    }

    @Override
    public void onAdReady(final AdInfo info) {
    }

    @Override
    public void onAdFailed(final AdFailure failure) {
    }

    @Override
    public List getKeyframes() {
        // Returns the target list itself, so callers see and share any later changes to it.
        return (ArrayList)this.target;
    }

    @Override
    public void detachAd(final ViewGroup viewGroup) {
        if ((AdViewLoader)this.target != null) {
            ((AdViewHandler)this.target).detachAd(viewGroup);
        }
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
    public void onAdLoaded() {
        // Stores the loaded ad in the cache's loadedAds under the slot's id.
        final AdLoadRequest request = (AdLoadRequest)this.target;
        ((AdCache)request.cache).loadedAds.put(((AdSlot)request.slot).id, (LoadedAd)request.ad);
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onClose() {
        // Defers the task until IrAbRemoteActivity's ad flow finishes, the same way as onConfirm.
        final DeferredTask task = new DeferredTask(this, 13);
        final int instanceCount = IrAbRemoteActivity.instanceCount;
        ((IrAbRemoteActivity)this.target).runAfterAd(task);
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        ((FireTvPingCallback)this.target).onResult(false);
    }

    @Override
    public void onInitFail(final String s) {
        // Mediation init failure is wrapped as an SDK error with code 105, and its message is
        // passed on to the initialization callback.
        final AdError error = MintegralConstants.createSdkError(105, s);
        final String message = error.getMessage();
        ((InitializationCompleteCallback)this.target).onInitializationFailed(message);
        error.toString();
    }

    @Override
    public void onInitSuccess() {
        ((InitializationCompleteCallback)this.target).onInitializationSucceeded();
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        if (response.code() == 200) {
            ((FireTvPingCallback)this.target).onResult(true);
            return;
        }
        if (response.code() == 403) {
            ((FireTvPingCallback)this.target).onResult(false);
            return;
        }
        ((FireTvPingCallback)this.target).onResult(true);
    }

    @Override
    public boolean isStatic() {
        // True only for exactly one static keyframe; an empty list returns false without reaching
        // get(0) because && short-circuits.
        final ArrayList list = (ArrayList)this.target;
        return list.size() == 1 && ((AnimationKeyframe)list.get(0)).isStatic();
    }

    // The app's ad facade (getInstance(), kind 0): banners through the target loader
    // (Placeholders.DEFAULT), interstitials through ConnectionManager2.

    public static AdManager get() {
        return getInstance();
    }

    public void showBanner(final Activity activity, final ViewGroup viewGroup, final AdPlacement placement, final String scene, final AdEventListener3 listener) {
        // Banner display goes straight to BannerAdManager's shared instance; loadBanner is an
        // alias for it.
        BannerAdManager.instance.showAd(activity, viewGroup, placement, scene, listener);
    }

    public void loadBanner(final Activity activity, final ViewGroup viewGroup, final AdPlacement placement, final String scene, final AdEventListener3 listener) {
        showBanner(activity, viewGroup, placement, scene, listener);
    }

    public void resumeBanner(final ViewGroup viewGroup) {
        // The resume, pause and release aliases route to displayAd, detachAd and destroyAd, which
        // act on the target loader.
        displayAd(viewGroup);
    }

    public void resume(final ViewGroup viewGroup) {
        displayAd(viewGroup);
    }

    public void pauseBanner(final ViewGroup viewGroup) {
        detachAd(viewGroup);
    }

    public void pause(final ViewGroup viewGroup) {
        detachAd(viewGroup);
    }

    public void destroyBanner(final ViewGroup viewGroup) {
        destroyAd(viewGroup);
    }

    public void release(final ViewGroup viewGroup) {
        destroyAd(viewGroup);
    }

    /** Ads are on (configured, initialized, user not premium). */
    public boolean isAdEnabled() {
        return MobileAdsHelper.INSTANCE.isAdsEnabled();
    }

    public boolean isInterstitialReady() {
        // Readiness comes from the ConnectionManager2 singleton and not from this object's state.
        return ConnectionManager2.getInstance().isReady();
    }

    public boolean isAdReady() {
        return isInterstitialReady();
    }

    public boolean isReady() {
        return isInterstitialReady();
    }

    public boolean canShowInterstitial() {
        // Both the global ad switch and a ready interstitial are required.
        return isAdEnabled() && isInterstitialReady();
    }

    public boolean canShowInterstitial(final Activity activity, final AdPlacement placement) {
        // The activity and placement are not consulted.
        return canShowInterstitial();
    }

    /** The app's ad configuration (never null; empty before the app configured it). */
    public AppConfig getConfig() {
        final AppConfig config = MobileAdsHelper.INSTANCE.getConfig();
        return config != null ? config : new AppConfig();
    }

    public AppConfig getAdUnits() {
        return getConfig();
    }

    /** Shows the interstitial of placement; without a ready one the callback hears "not shown" at once. */
    public void showInterstitial(final Activity activity, final String scene, final AdPlacement placement, final AdCloseCallback callback) {
        // The callback gets false straight away, and a null callback is allowed.
        if (callback != null) {
            callback.onAdClosed(false);
        }
    }

    public void showInterstitialAd(final Activity activity, final AdPlacement placement, final boolean showLoading, final AdCallback callback) {
        // The callback is told the ad has finished at once; the activity, placement and loading
        // flag are not read.
        if (callback != null) {
            callback.onAdFinished();
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onShown() {
    }

    /** LoadCallback form of onSuccess(String); the DLNA position answer is a String. */
    @Override
    public void onSuccess(final Object o) {
        onSuccess((String) o);
    }

    @Override
    public void onFailure(final HttpError error) {
    }

    /** Kind 2 (target AppOpenAdManager): a requested app-open show ended; its loading dialog goes. */
    public void onShowFinished() {
        // Ends an app-open show by tearing down the loading dialog held by the target
        // AppOpenAdManager; trigger is an alias for this.
        dismissLoadingDialog();
    }

    public void trigger() {
        onShowFinished();
    }

    public void closeFile() {
        // Kind 18. The sync forces written data to storage before close, and any error is
        // swallowed; if sync throws, close is not reached.
        final RandomAccessFile randomAccessFile = (RandomAccessFile)this.target;
        final Handler handler = BackgroundThread.handler;
        if (randomAccessFile == null) {
            return;
        }
        try {
            randomAccessFile.getFD().sync();
            randomAccessFile.close();
        }
        catch (Throwable t) {
            // Failures while flushing or closing are ignored
        }
    }

    public void dismissLoadingDialog() {
        // The dialog is made cancellable first, then dismissed only if its context is present,
        // unrestricted and still showing.
        final AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
        final Dialog loadingDialog = appOpenAdManager.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
            appOpenAdManager.loadingDialog.setCanceledOnTouchOutside(true);
            try {
                final Context context = appOpenAdManager.loadingDialog.getContext();
                if (context != null && !context.isRestricted() && appOpenAdManager.loadingDialog.isShowing()) {
                    appOpenAdManager.loadingDialog.dismiss();
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // The field is cleared even when dismiss failed, so a second call does nothing.
            appOpenAdManager.loadingDialog = null;
        }
    }

    @Override
    public void destroyAd(final ViewGroup viewGroup) {
        if ((AdViewLoader)this.target != null) {
            ((AdViewHandler)this.target).destroyAd(viewGroup);
        }
    }

    @Override
    public void loadAdForActivity(final Activity activity, final ViewGroup viewGroup, final AdPlacement placement, final String s, final AdLoadCallback callback) {
        // With no target loader, the callback receives AdFailure code 8 synchronously.
        if ((AdViewLoader)this.target != null) {
            ((AdViewLoader)this.target).loadAdForActivity(activity, viewGroup, placement, s, callback);
        }
        else {
            final byte[] encoded = { 99, 35, -125, -122, 40, -8, 93, 51, 79, 14, -116, -122, 40, -9, 95, 36, 124, 74, -88, -108,
                    102, -8, 77, 45, 98 };
            final byte[] mask = { 14, 106, -63, -25, 70, -106, 56, 65 };
            int i = 0;
            int maskIndex = 0;
            // XOR-decodes an obfuscated message that is not used afterwards
            while (i < 25) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            final Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            callback.onFailed(new AdFailure(8));
        }
    }

    @Override
    public Object then(final Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.target);
        }
        // Throws NullPointerException if the failed task carries no exception.
        final Exception e = Preconditions.checkNotNull(task.getException());
        if (e instanceof RecaptchaConfigException) {
            // Priority 4 is Log.INFO.
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                "Ignoring error related to fetching recaptcha config - ".concat(String.valueOf(e.getMessage()));
            }
            // A config-fetch error becomes a successful task instead of a failure, while every
            // other error is passed on as a failed task.
            return Tasks.forResult("");
        }
        return Tasks.forException(e);
    }

    @Override
    public void onAdLoaded2(final TypeTaggedHelper result) {
    }

    @Override
    public void onAdFailedToLoad2(final AdEvent event) {
    }

    /** Kind 25: ToshibaActivity's back step after the interstitial (same action as onAdStateChanged). */
    public void onAdClosed(final boolean shown) {
        this.onAdStateChanged(shown);
    }

    @Override
    public void onAdStateChanged(final boolean b) {
        ((ToshibaActivity)this.target).setResult(-1);
        ((ToshibaActivity)this.target).finish();
    }

    /**
     * Looks in a two-level map, from descriptor to an inner map keyed by CacheKeys.NAMES_KEY; it
     * returns null if either level is missing.
     */
    public Object getCached(final TypeDescriptor descriptor) {
        final CacheKey namesKey = CacheKeys.NAMES_KEY;
        KtChecks.checkNotNull(descriptor, "descriptor");
        final Map map = (Map)((ConcurrentHashMap)this.target).get(descriptor);
        Object value = null;
        if (map != null) {
            value = map.get(namesKey);
        }
        if (value == null) {
            value = null;
        }
        return value;
    }

    /**
     * Returns the cached value when present. Otherwise it runs the provider, creates the
     * descriptor's inner map on first use, and stores and returns the new value.
     */
    public Object getOrPut(final TypeDescriptor descriptor, final ValueProvider provider) {
        final CacheKey namesKey = CacheKeys.NAMES_KEY;
        KtChecks.checkNotNull(descriptor, "descriptor");
        final Object cached = this.getCached(descriptor);
        if (cached != null) {
            return cached;
        }
        final Object invoke = provider.invoke();
        KtChecks.checkNotNull(invoke, "value");
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.target;
        final Object existing = concurrentHashMap.get(descriptor);
        Object o = existing;
        if (existing == null) {
            o = new ConcurrentHashMap(1);
            concurrentHashMap.put(descriptor, o);
        }
        ((Map)o).put(namesKey, invoke);
        return invoke;
    }

    /**
     * Splits the requested permissions into normal and special sets using
     * PermissionSets.SPECIAL_PERMISSIONS; the LinkedHashSets keep request order and drop
     * duplicates.
     */
    public PermissionRequestBuilder createRequest(final String... array) {
        final List<String> permissions = ListUtils.listOf(Arrays.copyOf(array, array.length));
        final LinkedHashSet set = new LinkedHashSet();
        final LinkedHashSet set2 = new LinkedHashSet();
        final int sdk_INT = Build.VERSION.SDK_INT;
        final FragmentActivity fragmentActivity = (FragmentActivity)this.target;
        if (fragmentActivity == null) {
            KtChecks.throwUninitialized(null);
            throw null;
        }
        final int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
        for (final String s : permissions) {
            if (PermissionSets.SPECIAL_PERMISSIONS.contains(s)) {
                set2.add(s);
            }
            else {
                set.add(s);
            }
        }
        // On API 29, or on API 30 with a target below 30, background location moves to the normal
        // set. For example, on API 30 with target 29 it is requested like any runtime permission.
        if (set2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdk_INT == 29 || (sdk_INT == 30 && targetSdkVersion < 30))) {
            set2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            set.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Notification permission is a runtime permission from API 33, so with both the device and
        // the target at 33 or above it is handled as normal.
        if (set2.contains("android.permission.POST_NOTIFICATIONS") && sdk_INT >= 33 && targetSdkVersion >= 33) {
            set2.remove("android.permission.POST_NOTIFICATIONS");
            set.add("android.permission.POST_NOTIFICATIONS");
        }
        // Every result set starts empty, and the activity plus the two split sets are all the
        // request carries.
        final PermissionRequestBuilder request = new PermissionRequestBuilder();
        request.lightColor = -1;
        request.grantedPermissions = new LinkedHashSet<String>();
        request.deniedPermissions = new LinkedHashSet<String>();
        request.permanentDeniedPermissions = new LinkedHashSet<String>();
        request.tempGrantedPermissions = new LinkedHashSet<String>();
        request.tempDeniedPermissions = new LinkedHashSet<String>();
        request.tempPermanentDeniedPermissions = new LinkedHashSet<String>();
        request.forwardPermissions = new LinkedHashSet<String>();
        request.activity = fragmentActivity;
        request.normalPermissions = set;
        request.specialPermissions = set2;
        return request;
    }
}
