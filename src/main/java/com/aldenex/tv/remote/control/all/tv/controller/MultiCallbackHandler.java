/*
 * Adapter that implements many unrelated callback interfaces and forwards each call to target, an
 * Object whose real type depends on the constructor or method that set it: a pool deque, the ad
 * manager, a binder, an Rx observer or function, a view attacher, a preload thread, the
 * application, a P2P session, or a screen. Each method casts target to the type it needs, so a
 * call meant for another target type fails with ClassCastException. buildProxyUrl is static and
 * rewrites a video source into a local caching-proxy URL.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.NewRokuService;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.VolumeGroupVisibilityRunnable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.Observer;

public final class MultiCallbackHandler implements ViewAttacher, DownloadProgressListener, OnCompleteListener, MediaCallback2, Callback, ChannelCallback, AdEventListener2, ProxyCallbacks, ProgressListener, BiddingTokenCallback, RokuCallbacks, OnUserEarnedRewardListener, RewardCallbacks, DialogHelper.IpListener {
    /**
     * Set lazily by getInstance; volatile so that double-checked locking sees a fully built
     * object.
     */
    public static volatile MultiCallbackHandler instance;
    /**
     * Among the methods that read it, only queryStatus, sendSimpleCommand, sendIntArrayCommand,
     * the ViewAttacher methods, startProxyCache and onResponse handle a null target.
     */
    public Object target;

    public MultiCallbackHandler() {
    }

    /** Called once when SharedRegistry builds its shared instance; that instance keeps no other state. */
    public void initialize() {
    }

    public MultiCallbackHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Mode 3 makes `target` an empty ArrayDeque, which releaseToPool uses as a pool. Every other
     * value makes `target` AdManagerFallback.INSTANCE (the native ad manager).
     */
    public MultiCallbackHandler(int i) {
        switch (i) {
            case 3: {
                char[] cArr = Objects2.chars;
                this.target = new ArrayDeque<>(0);
                return;
            }
            default: {
                ((MobileAdsHelper) AdLoader2.EMPTY.delegate).getClass();
                this.target = AdManagerFallback.INSTANCE;
                return;
            }
        }
    }

    /**
     * The key is the active unit type, or the source id when that is empty. A unit-type key is
     * sent unchanged as k; a source-id key is hashed for k. An empty key, a missing cache, or a
     * proxy state other than 1 returns the source id unchanged.
     */
    public static String buildProxyUrl(VideoCacheModel videoCacheModel) {
        boolean noUnitType = TextUtils.isEmpty(videoCacheModel.getActiveUnitType());
        String key = !noUnitType ? videoCacheModel.getActiveUnitType() : videoCacheModel.getActiveSourceId();
        ProxyServer proxyServer = ProxyServer.getInstance();
        String[] urls = {videoCacheModel.getActiveSourceId()};
        if (TextUtils.isEmpty(key) || proxyServer.diskCache == null || proxyServer.preloadCache == null
                || proxyServer.state.get() != 1) {
            return urls[0];
        }
        ArrayList list = CollectionUtil.toList(urls);
        if (list == null) {
            return urls[0];
        }
        String hashedKey = !noUnitType ? key : HashUtil.hashKey(key);
        StringBuilder builder = new StringBuilder(512);
        String query = null;
        String candidate = null;
        while (true) {
            // Drop trailing urls until the query is short enough
            if (candidate != null) {
                if (list.size() == 1) {
                    break;
                }
                list.remove(list.size() - 1);
            }
            builder.delete(0, builder.length());
            builder.append("rk=");
            builder.append(Uri.encode(key));
            builder.append("&k=");
            builder.append(Uri.encode(hashedKey));
            int size = list.size();
            for (int i = 0; i < size; i++) {
                builder.append("&u");
                builder.append(i);
                builder.append("=");
                builder.append(Uri.encode((String) list.get(i)));
            }
            candidate = builder.toString();
            // The query must be at most 3072 characters. If it is still longer with one url left,
            // the loop breaks with query null and the plain source id is returned.
            if (candidate.length() <= 3072) {
                query = candidate;
                break;
            }
        }
        // The local proxy is reached over plain http
        return query == null ? urls[0] : ("https://" + ProxyServer.getHost() + ":" + proxyServer.port + "?" + query).replaceFirst("s", "");
    }

    /**
     * Double-checked locking on the volatile field builds the instance at most once. It uses mode
     * 0, so `target` is AdManagerFallback.INSTANCE.
     */
    public static MultiCallbackHandler getInstance() {
        if (instance == null) {
            synchronized (MultiCallbackHandler.class) {
                if (instance == null) {
                    instance = new MultiCallbackHandler(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailed(String str) {
        // str is not passed on; a runnable built with this handler is posted through Dispatcher.
        Dispatcher.post(new com.connectsdk.service.E(this));
    }

    /**
     * Rejects a null result, then wraps it with the product list into a ProductDetailsResult for
     * the PurchaseListener target.
     */
    public void onBillingResult(LaunchError launchError, ArrayList arrayList) {
        Preconditions2.checkNotNull(launchError, "billingResult");
        ((PurchaseListener) this.target).onResult(new ProductDetailsResult(launchError, arrayList));
    }

    /**
     * Sends binder transaction 4 carrying only the interface token and reads back one int.
     * readException rethrows a remote failure, which is caught and logged, so the result stays 1;
     * it is also 1 when target is null. The parcels are recycled only on the binder path.
     */
    public int queryStatus() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        IBinder iBinder = (IBinder) this.target;
        int i = 1;
        if (iBinder != null) {
            try {
                obtain.writeInterfaceToken("com.uei.control.IControl");
                iBinder.transact(4, obtain, obtain2, 0);
                obtain2.readException();
                i = obtain2.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }
        return i;
    }

    /**
     * Transaction 11 sends the token and a null strong binder and reads only the exception status;
     * failures are logged and swallowed.
     */
    public void sendSimpleCommand() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        IBinder iBinder = (IBinder) this.target;
        if (iBinder != null) {
            try {
                obtain.writeInterfaceToken("com.uei.control.IControl");
                obtain.writeStrongBinder(null);
                iBinder.transact(11, obtain, obtain2, 0);
                obtain2.readException();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }
    }

    /**
     * Transaction 16 writes i and then the array; writeIntArray also writes the length, or -1 for
     * null. Returns the reply int, or 1 if target is null or the call fails.
     */
    public int sendIntArrayCommand(int i, int[] iArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        IBinder iBinder = (IBinder) this.target;
        int i2 = 1;
        if (iBinder != null) {
            try {
                obtain.writeInterfaceToken("com.uei.control.IControl");
                obtain.writeInt(i);
                obtain.writeIntArray(iArr);
                iBinder.transact(16, obtain, obtain2, 0);
                obtain2.readException();
                i2 = obtain2.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }
        return i2;
    }

    /**
     * Valid only for a mode-3 instance, whose target is the ArrayDeque pool. Clearing payload and
     * target stops a pooled message from holding references, and the lock guards the deque, which
     * is not thread-safe.
     */
    public void releaseToPool(PooledMessage pooledMessage) {
        synchronized (this) {
            pooledMessage.payload = null;
            pooledMessage.target = null;
            ((ArrayDeque) this.target).offer(pooledMessage);
        }
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void accept(Object obj) {
        ((Observer) this.target).onNext(obj);
    }

    /**
     * Unpacks the array into the two arguments of the BiFunction2 target; a 3-element array throws
     * "Array of size 2 expected but got 3".
     */
    @Override
    public Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        if (objArr.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
        Object first = objArr[0];
        Object second = objArr[1];
        return ((BiFunction2) this.target).apply(first, second);
    }

    @Override
    public void onEvent(Event event) {
    }

    @Override
    public void runKeyAction() {
        ((LgRemoteFragment) this.target).showNumPopup();
    }

    /**
     * The view-group methods forward to a ViewAttacher target and do nothing when it is null.
     */
    @Override
    public void refreshGroup(ViewGroup viewGroup) {
        ViewAttacher viewAttacher = (ViewAttacher) this.target;
        if (viewAttacher != null) {
            viewAttacher.refreshGroup(viewGroup);
        }
    }

    @Override
    public void detachGroup(ViewGroup viewGroup) {
        ViewAttacher viewAttacher = (ViewAttacher) this.target;
        if (viewAttacher != null) {
            viewAttacher.detachGroup(viewGroup);
        }
    }

    @Override
    public void releaseGroup(ViewGroup viewGroup) {
        ViewAttacher viewAttacher = (ViewAttacher) this.target;
        if (viewAttacher != null) {
            viewAttacher.releaseGroup(viewGroup);
        }
    }

    @Override
    public void attachView(Context context, ViewGroup viewGroup, AdPlacement adPlacement, String str, ConfigProvider configProvider) {
        ViewAttacher viewAttacher = (ViewAttacher) this.target;
        if (viewAttacher != null) {
            viewAttacher.attachView(context, viewGroup, adPlacement, str, configProvider);
            return;
        }
        byte[] bArr = {71, -54, -127, -95, -79, 124, -38, 113, 78, -55, -127, -69, -71, 109, -38, 66, 10, -19, -109, -11, -74, 127, -45, 92};
        byte[] bArr2 = {42, -124, -32, -43, -40, 10, -65, 48};
        for (int i = 0; i < 24; i++) {
            int i2 = i % 8;
            bArr[i] = (byte) (bArr2[i2] ^ bArr[i]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        // Without a ViewAttacher target, configProvider is answered directly with a
        // TypeTaggedHelper built with 8 instead of being delegated.
        configProvider.onResult(new TypeTaggedHelper(8));
    }

    @Override
    public void onTagChanged(String str) {
    }

    /**
     * Returns true at once if a PreloadThread is already stored in target. Otherwise it creates
     * the cache directory and builds a VideoProxyServer capped at 104857600 bytes (100 MiB), with
     * cleanup after 10000 ms. It then starts the proxy server thread at most once through the
     * started flag, and starts and stores a PreloadThread. Returns false if the server cannot be
     * built or the preload setup throws.
     */
    public boolean startProxyCache() {
        if (((PreloadThread) this.target) != null) {
            return true;
        }
        File file2 = new File(SdkConfig.context.getCacheDir(), "proxy_cache");
        boolean exists = file2.exists();
        VideoProxyServer videoProxyServer = null;
        if (!exists) {
            file2.mkdirs();
        }
        try {
            videoProxyServer = new VideoProxyServer(file2);
            VideoProxyServer videoProxyServer2 = videoProxyServer;
            videoProxyServer2.maxCacheSize = 104857600L;
            // Removing the callback before posting leaves a single pending cleanup.
            videoProxyServer2.handler.removeCallbacks(videoProxyServer2.cleanupTask);
            videoProxyServer2.handler.postDelayed(videoProxyServer2.cleanupTask, 10000L);
        } catch (IOException unused) {
        }
        VideoProxyServer videoProxyServer3 = videoProxyServer;
        if (videoProxyServer3 == null) {
            return false;
        }
        DiskCacheHolder.enabled = true;
        DiskCacheHolder.initialized = true;
        DiskCacheHolder.retryCount = 1;
        ProxyServer proxyServer = ProxyServer.getInstance();
        if (proxyServer.started.compareAndSet(false, true)) {
            Thread thread = new Thread(proxyServer.serverTask);
            thread.setName("csj_proxy_server");
            thread.start();
        }
        try {
            this.target = new PreloadThread();
            ((PreloadThread) this.target).setName("csj_video_cache_preloader");
            ((PreloadThread) this.target).start();
            DiskCacheHolder.init(videoProxyServer3, SdkConfig.context);
            PreloadConfig.getInstance();
        } catch (Exception unused2) {
            return false;
        }
        // 10485759 is 10 × 1048576 − 1, one byte under 10 MiB.
        PreloadConfig.getInstance().maxPreloadSize = 10485759;
        if (DiskCacheHolder.debug) {
            "MaxPreloadSize: ".concat(String.valueOf(10485759));
        }
        return true;
    }

    /**
     * Once the second value reaches the first (500 of 500, for example), the timer of the service
     * behind the TouchTimerTask target is stopped.
     */
    @Override
    public void onProgress(long j, long j2) {
        if (j2 >= j) {
            ((AirPlayService) ((TouchTimerTask) this.target).service).stopTimer();
        }
    }

    /**
     * First starts a remote config fetch using the stored minimum_fetch_interval_in_seconds, or
     * ConfigFetcher.DEFAULT_INTERVAL, with chained success steps. It then records lifecycleState 1
     * on success or 2 on failure. Under the application lock, each pending VisibilityListener gets
     * onHide on success or onShow on failure, and the list is emptied.
     */
    @Override
    public void onComplete(Task task) {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigFetcher configFetcher = remoteConfig.fetcher;
        configFetcher.fetch(configFetcher.store.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_INTERVAL)).onSuccessTask(DefaultContinuation.INSTANCE, new KindedCallbacks(21)).onSuccessTask(remoteConfig.executor, new ConfigUpdateListener(remoteConfig));
        if (task.isSuccessful()) {
            ((BaseApplication) this.target).lifecycleState = 1;
        } else {
            ((BaseApplication) this.target).lifecycleState = 2;
        }
        BaseApplication baseApplication = (BaseApplication) this.target;
        synchronized (baseApplication) {
            baseApplication.pendingTasks.size();
            // Iterating a copy keeps the loop valid even if a listener changes pendingTasks during
            // its callback.
            ArrayList arrayList = new ArrayList(baseApplication.pendingTasks);
            for (int i = 0; i < arrayList.size(); i++) {
                if (task.isSuccessful()) {
                    ((VisibilityListener) arrayList.get(i)).onHide();
                } else {
                    ((VisibilityListener) arrayList.get(i)).onShow();
                }
            }
            arrayList.clear();
            baseApplication.pendingTasks.clear();
        }
    }

    @Override
    public void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.target).onSuccess(str);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    /**
     * Acts only on HTTP 200 with a non-null target. The body string is parsed for
     * isVolumeControlsSupported, which is false when missing. The flag goes to a
     * VolumeGroupVisibilityRunnable run on the activity's UI thread. Invalid JSON and body read
     * errors are dropped.
     */
    @Override
    public void onResponse(Call call, Response response) {
        AdapterClickListener adapterClickListener;
        if (response.code() != 200 || (adapterClickListener = (AdapterClickListener) this.target) == null) {
            return;
        }
        try {
            if (response.body() != null) {
                String string = ((ResponseBody) response.body()).string();
                BackPressCallback volumeSupportCallback = (BackPressCallback) adapterClickListener.target;
                if (!TextUtils.isEmpty(string)) {
                    try {
                        boolean supported = new JSONObject(string).optBoolean("isVolumeControlsSupported", false);
                        ((FireTvPingActivity) volumeSupportCallback.activity).runOnUiThread(new VolumeGroupVisibilityRunnable(volumeSupportCallback, supported));
                    } catch (JSONException unused) {
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The bounds check compares i with remaining(): with 10 bytes remaining, i = 8 reads a short
     * and i = 9 returns -1. The read is absolute at i and uses the buffer's byte order.
     */
    public short readShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        return byteBuffer.remaining() - i >= 2 ? byteBuffer.getShort(i) : (short) -1;
    }

    /**
     * Succeeds the pending connect callback and clears it, so later connection events cannot call
     * it again.
     */
    @Override
    public void onConnectSucceeded() {
        P2pSession p2pSession = (P2pSession) this.target;
        if (p2pSession.connectCallback != null) {
            p2pSession.connectCallback.onSuccess(null);
        }
        p2pSession.connectCallback = null;
    }

    /**
     * Resets the connecting state. A null error is replaced with a generic HttpError so the
     * callback receives one, and then the callback is cleared.
     */
    @Override
    public void onConnectionError(HttpError httpError) {
        P2pSession p2pSession = (P2pSession) this.target;
        p2pSession.connecting = false;
        p2pSession.pendingRequest = null;
        if (p2pSession.connectCallback != null) {
            if (httpError == null) {
                httpError = new HttpError("Unknown error connecting to web socket", null);
            }
            p2pSession.connectCallback.onError(httpError);
        }
        p2pSession.connectCallback = null;
    }

    /**
     * Unlike onConnectionError, a null error here drops the callback without calling it.
     */
    @Override
    public void onConnectionFailed(HttpError httpError) {
        P2pSession p2pSession = (P2pSession) this.target;
        p2pSession.connecting = false;
        p2pSession.pendingRequest = null;
        if (p2pSession.connectCallback != null && httpError != null) {
            p2pSession.connectCallback.onError(httpError);
        }
        p2pSession.connectCallback = null;
    }

    @Override
    public void onRequestError(HttpError httpError) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onStart() {
    }

    /**
     * Returns TRUE only when the type is not "p2p". Every p2p message returns FALSE, including one
     * from another peer, with ids compared ignoring case. For an object payload whose contentType
     * contains "connectsdk.", the suffix chooses the route: "media-error" sends the whole payload
     * to dispatchMedia, "mediaEvent" sends the nested object, and "mediaCommandResponse" completes
     * a pending request. Other object payloads and string payloads are posted as a
     * MultiTaskRunnable.
     */
    @Override
    public Boolean handleP2pMessage(JSONObject jSONObject) {
        if (!"p2p".equals(jSONObject.optString("type"))) {
            return Boolean.TRUE;
        }
        String optString = jSONObject.optString("from");
        P2pSession p2pSession = (P2pSession) this.target;
        if (!optString.equalsIgnoreCase(p2pSession.getPeerId())) {
            return Boolean.FALSE;
        }
        Object opt = jSONObject.opt("payload");
        if (opt instanceof JSONObject) {
            JSONObject jSONObject2 = (JSONObject) opt;
            String optString2 = jSONObject2.optString("contentType");
            if (optString2.indexOf("connectsdk.") >= 0) {
                // For contentType "connectsdk.mediaEvent", str is "mediaEvent", which also names
                // the nested object read next.
                String str = optString2.split("connectsdk.")[1];
                if (str == null || str.length() == 0) {
                    return Boolean.FALSE;
                }
                JSONObject optJSONObject = jSONObject2.optJSONObject(str);
                if (str.equalsIgnoreCase("media-error")) {
                    P2pSession.dispatchMedia(jSONObject2);
                } else if (optJSONObject == null) {
                    return Boolean.FALSE;
                } else {
                    if (str.equalsIgnoreCase("mediaEvent")) {
                        P2pSession.dispatchMedia(optJSONObject);
                    } else if (str.equalsIgnoreCase("mediaCommandResponse")) {
                        String optString3 = optJSONObject.optString("requestId");
                        // The response is matched by requestId. An error string fails that
                        // request's callback; otherwise the object is delivered. In both cases the
                        // request is removed.
                        if (optString3.length() != 0) {
                            CommandRequest commandRequest = (CommandRequest) p2pSession.pendingRequests.get(optString3);
                            if (commandRequest != null) {
                                String optString4 = optJSONObject.optString("error");
                                if (optString4.length() != 0) {
                                    StringUtils.notifyError(optString4, null, commandRequest.callback);
                                } else {
                                    Dispatcher.deliver(commandRequest.callback, optJSONObject);
                                }
                                p2pSession.pendingRequests.remove(optString3);
                            }
                        }
                    }
                }
            } else {
                Dispatcher.post(new MultiTaskRunnable(p2pSession, jSONObject2, false, 2));
            }
        } else if (opt instanceof String) {
            Dispatcher.post(new MultiTaskRunnable(p2pSession, opt, false, 2));
        }
        return Boolean.FALSE;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHolder) this.target).callback.onUserEarnedReward();
    }

    @Override
    public void onRokuConnected(Object obj) {
        ((NewRokuService) this.target).reportConnected(true);
    }

    @Override
    public void onTextEntered(String str) {
        int i = SamWifiErrorActivity.ZERO_CODE;
        ((SamWifiErrorActivity) this.target).finishWithIp(str);
    }

    /**
     * Enables the controls only while the presenter has a view attached.
     */
    @Override
    public void onActivityReady() {
        CastControlView castControlView = (CastControlView) ((CastControlPresenter) this.target).getView();
        if (castControlView != null) {
            ((ControlActivity) castControlView).setControlsEnabled(true);
        }
    }
}
