package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import androidx.collection.ArrayMap;

import com.connectsdk.service.CastService;
import com.talretix.k4.control.sdk.bean.KeyAction;
import com.talretix.k4.control.sdk.bean.KeyActionTypeBody;
import com.talretix.k4.control.sdk.bean.KeyboardTextRequestBody;
import com.talretix.k4.control.sdk.bean.ScanRequestBody;
import com.talretix.k4.control.sdk.bean.ShowAuthenticationChallengeRequestBody;
import com.talretix.k4.control.sdk.common.NetWorkManager;
import com.talretix.k4.control.sdk.common.NetworkHelper;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import retrofit2.Call;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Timed;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import kotlin.reflect.KClass;

public class RemoteHelper implements ChannelSetupListener, DataFetcher.DataCallback, InstanceFactory, ErrorListener, SelectorFunction, BaseCallback, Cancellable, DialogHelper.IpListener, AdManager3.PinCallback {
    public static Context appContext;
    public static RemoteHelper instance;
    public static IntentDispatcher messageDispatcher;
    public static String clientToken = "";
    public static final Object sharedLock = new Object();
    public Object primary;
    public final int type;
    public Object secondary;
    public RemoteHelper(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
    public RemoteHelper(Object secondary, Object primary, boolean z, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }
    public static void sendRemoteCommand(String command, String actionType, ResultCallback callback) {
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.remoteCommand(command, hashMap, new KeyActionTypeBody(actionType)).enqueue(new CommandCallback(callback, 1));
    }
    public static void sendVoiceCommand(String command, ResultCallback callback) {
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.voiceCommand(command, hashMap).enqueue(new CommandCallback(callback, 0));
    }
    public static RemoteHelper acquireFileLock(Context context) {
        FileChannel fileChannel;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
        } catch (IOException | Error | OverlappingFileLockException unused) {
            return null;
        }
        try {
            lock = fileChannel.lock();
            return new RemoteHelper(10, fileChannel, lock);
        } catch (IOException | Error | OverlappingFileLockException unused) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }
    public static Task sendIntent(Context context, Intent intent, boolean isForeground) {
        IntentDispatcher dispatcher;
        synchronized (sharedLock) {
            if (messageDispatcher == null) {
                messageDispatcher = new IntentDispatcher(context);
            }
            dispatcher = messageDispatcher;
        }
        if (isForeground) {
            if (CastSessionInfo.getInstance().checkPermission(context)) {
                WakefulIntentSender.send(context, dispatcher, intent);
            } else {
                dispatcher.dispatch(intent);
            }
            return Tasks.forResult(-1);
        }
        return dispatcher.dispatch(intent).continueWith(new InlineExecutor(0), new TaskContinuation(10));
    }
    public static boolean isReady() {
        String storedToken;
        Context context = appContext;
        if (context == null) {
            return !TextUtils.isEmpty(clientToken);
        }
        storedToken = (String) RequestUtil.getValue(context, clientToken);
        return NetworkHelper.isWifiEnabled(appContext) && (!TextUtils.isEmpty(storedToken) || !TextUtils.isEmpty(clientToken));
    }
    public static RemoteHelper getInstance(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        if (instance == null) {
            synchronized (NetWorkManager.class) {
                if (instance == null) {
                    instance = new RemoteHelper(12, false);
                }
            }
        }
        return instance;
    }
    /** Wi-Fi is on (the Fire TV REST API is reached over the local network). */
    public static boolean isWifiEnabled() {
        return NetworkHelper.isWifiEnabled(appContext);
    }
    /** Fire TV key press ("home", "dpad_up", ...), as sendRemoteKey. */
    public void sendKey(String key, ResultCallback2 callback) {
        sendRemoteKey(key, adapt(callback));
    }
    /** Fire TV scan ("forward"/"back") with its key action, as sendMediaScan. */
    public void sendKeyAction(String direction, KeyAction keyAction, ResultCallback2 callback) {
        sendMediaScan(direction, keyAction, adapt(callback));
    }
    /** Fire TV key down or up ("keyDown"/"keyUp"), as sendRemoteCommand. */
    public void sendKeyEvent(String key, String keyActionType, ResultCallback2 callback) {
        sendRemoteCommand(key, keyActionType, adapt(callback));
    }
    /** Verifies the PIN shown on the Fire TV, as submitPin; primary keeps the page's callback. */
    public void submitPin(String pin, ResultCallback2 callback) {
        this.primary = callback;
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap headers = new HashMap();
        headers.put("X-Api-Key", "YOUR_API_KEY");
        headers.put("Content-Type", "application/json");
        RequestBody create = RequestBody.create(MediaType.parse("application/json"), "{\"pin\":\"" + pin + "\"}");
        NetWorkManager.mApiServices.verifyPin(headers, create).enqueue(new AdLoader2(this));
    }
    private static ResultCallback adapt(final ResultCallback2 callback) {
        if (callback == null) {
            return null;
        }
        return new ResultCallback() {
            @Override
            public Object onResult(boolean success) {
                callback.onResult(success);
                return null;
            }
        };
    }
    /** The installed Fire TV apps, as fetchApps. */
    public void requestApps(ItemListener listener) {
        fetchApps(listener);
    }
    public static boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }
    public static RemoteHelper createJsonStringOptions(String... values) {
        try {
            ByteString[] byteStrings = new ByteString[values.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                String[] replacements = JsonEscapes.replacements;
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = value.charAt(index);
                    String replacement = charAt < 128 ? replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (last < index) {
                            buffer.writeUtf8(value, last, index);
                        }
                        buffer.writeUtf8(replacement);
                        last = index + 1;
                    }
                }
                if (last < length) {
                    buffer.writeUtf8(value, last, length);
                }
                buffer.writeByte(34);
                buffer.readByte();
                byteStrings[i] = buffer.readByteString();
            }
            return new RemoteHelper(17, (String[]) values.clone(), Options.of(byteStrings));
        } catch (Exception e) {
            // okio's Buffer throws no IOException here (the library's JSON writer did).
            throw new AssertionError(e);
        }
    }
    /** JSON name options of the given strings (as createJsonStringOptions). */
    public static RemoteHelper of(String... values) {
        return createJsonStringOptions(values);
    }

    /** Fire TV voice session command ("start" / "stop"); the callback hears the REST reply. */
    public void sendCommand(String action, Object callback) {
        if (NetWorkManager.mApiServices == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        Call call = NetWorkManager.mApiServices.voiceCommand(action, hashMap);
        if (callback instanceof retrofit2.Callback) {
            call.enqueue((retrofit2.Callback) callback);
        } else if (callback instanceof ResultCallback2) {
            call.enqueue(new ResponseCallback((ResultCallback2) callback, 0));
        } else {
            call.enqueue(new BoundedList(20));
        }
    }

    public static void sendKeyboardText(String text) {
        if (NetWorkManager.mApiServices == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.sendKeyboardString(hashMap, new KeyboardTextRequestBody(text)).enqueue(new BoundedList(20));
    }
    public static void sendMediaScan(String direction, KeyAction keyAction, ResultCallback callback) {
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.mediaCommand("scan", hashMap, new ScanRequestBody(direction, keyAction)).enqueue(new TypeDispatcher(callback, 7));
    }
    public static void sendRemoteKey(String key, ResultCallback callback) {
        if (NetWorkManager.mApiServices == null) {
            if (callback != null) {
                callback.onResult(false);
                return;
            }
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.remoteCommand(key, hashMap).enqueue(new BackPressCallback(callback, 10));
    }
    public void sendMessage(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        ((Messenger) this.primary).send(message);
    }
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 14:
                TimeUnit timeUnit = (TimeUnit) this.primary;
                return new Timed(obj, TaskScheduler.now(timeUnit), timeUnit);
            case 22:
                return ((PairFunction) this.primary).apply(this.secondary, obj);
            default:
                Observable bufferConfig = (Observable) obj;
                SelectorFunction selector = (SelectorFunction) this.primary;
                Object selected = selector.apply(bufferConfig);
                ObjectHelper.requireNonNull(selected, "The selector returned a null ObservableSource");
                return Observable.wrap((Observable) selected).observeOn((Scheduler) this.secondary);
        }
    }
    @Override
    public void onPinEntered(String pin) {
        FireWifiErrorActivity fireWifiErrorActivity = (FireWifiErrorActivity) this.secondary;
        if (fireWifiErrorActivity.isFinishing()) {
            return;
        }
        int code = FireWifiErrorActivity.defaultCode;
        getInstance(fireWifiErrorActivity).submitPin(pin, new FireWifiErrorClickListener(fireWifiErrorActivity, (String) this.primary, 1));
    }
    @Override
    public void onLoadFailed(Exception exc) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData activeLoad = loader.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            SourceLoader currentLoader = (SourceLoader) this.secondary;
            ModelLoader.LoadData currentRequest = (ModelLoader.LoadData) this.primary;
            currentLoader.callback.onFetchFailed(currentLoader.originalKey, exc, currentRequest.fetcher, currentRequest.fetcher.getDataSource());
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onError(HttpError error) {
        AppHandlerHolder.postError((LoadCallback) this.primary, error);
    }

    @Override
    public void onSessionReady(CastDeviceSession castDeviceSession) {
        ResultHandler resultHandler = new ResultHandler(2, this, castDeviceSession);
        CastSessionListener currentChannel = castDeviceSession.sessionListener;
        CastService castService = castDeviceSession.castService;
        if (currentChannel != null) {
            try {
                Cast.CastApi castApi = Cast.CastApi;
                GoogleApiClient apiClient = castService.getApiClient();
                castApi.removeMessageReceivedCallbacks(apiClient, "urn:x-cast:com.connectsdk");
                castDeviceSession.sessionListener = null;
            } catch (IOException unused) {
                Handler handler = AppHandlerHolder.handler;
            }
            Cast.CastApi.leaveApplication(castService.getApiClient());
        }
        String appId = castDeviceSession.session.appId;
        castDeviceSession.sessionListener = new ConnectSdkChannel(castDeviceSession);
        try {
            Cast.CastApi castApi = Cast.CastApi;
            GoogleApiClient apiClient = castService.getApiClient();
            castApi.setMessageReceivedCallbacks(apiClient, "urn:x-cast:com.connectsdk", castDeviceSession.sessionListener);
            AppHandlerHolder.postResult(resultHandler, null);
        } catch (IOException unused) {
            castDeviceSession.sessionListener = null;
            AppHandlerHolder.postError(resultHandler, new HttpError("Failed to create channel", null));
        }
    }

    @Override
    public void onDataReady(Object obj) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData activeLoad = loader.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            ModelLoader.LoadData currentRequest = (ModelLoader.LoadData) this.primary;
            DiskCacheStrategy cacheStrategy = ((SourceLoader) this.secondary).decodeHelper.cacheStrategy;
            if (obj == null || !cacheStrategy.isDataCacheable(currentRequest.fetcher.getDataSource())) {
                SourceLoader currentLoader = (SourceLoader) this.secondary;
                currentLoader.callback.onFetchReady(currentRequest.sourceKey, obj, currentRequest.fetcher, currentRequest.fetcher.getDataSource(), currentLoader.originalKey);
                return;
            }
            ((SourceLoader) this.secondary).pendingData = obj;
            ((SourceLoader) this.secondary).callback.reschedule();
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 20:
                return new ContextComponent((Context) ((CallbackAdapter) this.primary).target, (ProvidedComponent) ((LazyProvider) this.secondary).get());
            default:
                return new ComponentBundle(new ActivityCleaner(), new CountedConfig(5), DefaultSettings.instance, (Dependency) ((LazyProvider) this.primary).get(), (Provider) this.secondary);
        }
    }

    public synchronized void enqueue2(QueueNode element) {
        QueueNode tail = (QueueNode) this.secondary;
        if (tail != null) {
            tail.next = element;
            this.secondary = element;
        } else if (((QueueNode) this.primary) == null) {
            this.secondary = element;
            this.primary = element;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public FieldInfo getOrCreateInstance(KClass key) {
        switch (this.type) {
            case 7:
                return ((DelegateHolder) ((ClassValueCache) this.secondary).get(PrefsHelper.getJavaClass(key))).delegate;
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
                Class javaClass = PrefsHelper.getJavaClass(key);
                Object obj = concurrentHashMap.get(javaClass);
                if (obj == null) {
                    obj = new DelegateHolder((FieldInfo) ((ValueTransform) this.primary).invoke(key));
                    Object previous = concurrentHashMap.putIfAbsent(javaClass, obj);
                    if (previous != null) {
                        obj = previous;
                    }
                }
                return ((DelegateHolder) obj).delegate;
        }
    }

    @Override
    public void onTextEntered(String text) {
        ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) this.secondary;
        chooseWifiActivity.startWifiRemoteName((String) this.primary, chooseWifiActivity.brandName, text);
    }
    public void fetchApps(ItemListener request) {
        if (NetWorkManager.mApiServices == null) {
            request.onVisibilityChanged(false);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("X-Client-Token", clientToken);
        hashMap.put("X-Api-Key", "YOUR_API_KEY");
        NetWorkManager.mApiServices.getApps(hashMap).enqueue(new ApplicationHolder(request, 9));
    }
    public String generateToken() {
        String format;
        byte[] key = (byte[]) this.secondary;
        if (key != null) {
            System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() / 5000;
            System.nanoTime();
            int[] words = new int[32];
            int flags = 0;
            int index = 0;
            for (int count = 32; index < count; count = 32) {
                long next = (currentTimeMillis >>> 32) + ((currentTimeMillis & 4294967295L) * 4294957665L);
                int word = (int) next;
                words[index] = word;
                index++;
                currentTimeMillis = next;
            }
            byte[] block = new byte[128];
            for (int i = 0; i < 32; i++) {
                int word = words[i];
                int offset = i * 4;
                block[offset + 0] = (byte) (word >> 0);
                block[offset + 1] = (byte) (word >> 8);
                block[offset + 2] = (byte) (word >> 16);
                block[offset + 3] = (byte) (word >> 24);
            }
            AdLoader2 cipher = new AdLoader2();
            cipher.delegate = new int[4];
            try {
                block = cipher.decrypt(block, key);
            } catch (Exception e) {
                e.printStackTrace();
                block = new byte[0];
            }
            format = Base64.encodeToString(block, flags);
        } else {
            format = null;
        }
        return format;
    }
    @Override
    public void onCancel() {
        ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) this.secondary;
        if (chooseWifiActivity.deviceAdapter == null || chooseWifiActivity.isFinishing()) {
            return;
        }
        chooseWifiActivity.deviceAdapter.notifyDataSetChanged();
    }
    /** The PIN challenge for a true/false listener (FireWifiErrorClickListener), as submitPin(String, ResultCallback2). */
    public void requestAuthChallenge(ResultCallback2 callback) {
        requestAuthChallenge(adapt(callback));
    }
    public void requestAuthChallenge(ResultCallback callback) {
        this.primary = callback;
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap headers = StringUtils.mapOf("X-Api-Key", "YOUR_API_KEY");
        headers.put("X-Amzn-Request-Id", UUID.randomUUID().toString());
        Call call = NetWorkManager.mApiServices.showAuthenticationChallenge(headers, new ShowAuthenticationChallengeRequestBody("Demo User's Fire TV"));
        this.secondary = call;
        call.enqueue(new AdPlacement(this, callback, false, 11));
    }
    public void submitPin(String pin, ResultCallback callback) {
        this.primary = callback;
        if (NetWorkManager.mApiServices == null) {
            callback.onResult(false);
            return;
        }
        HashMap headers = ErrorReporter.mapOf("X-Api-Key", "YOUR_API_KEY", "Content-Type", "application/json");
        RequestBody create = RequestBody.create(MediaType.parse("application/json"), StringUtils.concat("{\"pin\":\"", pin, "\"}"));
        NetWorkManager.mApiServices.verifyPin(headers, create).enqueue(new AdLoader2(this));
    }
    /** The Roku WebSocket session could not be opened: connect over ECP HTTP instead. */
    public void onConnectFailed() {
        connectToIp();
    }
    /** The Roku refused the WebSocket authentication: connect over ECP HTTP instead. */
    public void onAuthResponse() {
        connectToIp();
    }
    public void connectToIp() {
        DispatchingListener dispatchingListener = new DispatchingListener((ConnectPresenter) this.secondary, 4);
        NetworkUtils.connected = false;
        NetworkUtils.cancelled = false;
        String ip = (String) this.primary;
        NetworkUtils.targetIp = ip;
        if (!TextUtils.isEmpty(ip) && Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$").matcher(NetworkUtils.targetIp).matches()) {
            BackgroundExecutor2.execute(new ConnectTask(dispatchingListener, 3, (byte) 0));
        } else {
            EventDispatcher.instance.post(new ConnectTask(dispatchingListener, 2, (byte) 0));
        }
    }
    public synchronized QueueNode poll() {
        QueueNode element;

        element = (QueueNode) this.primary;
        if (element != null && (this.primary = element.next) == null) {
            this.secondary = null;
        }
        return element;
    }
    public synchronized QueueNode take() throws InterruptedException {
        QueueNode polled;
        if (((QueueNode) this.primary) == null) {
            wait(1000L);
        }
        polled = poll();
        return polled;
    }
    public Task handleMessageIntent(Intent intent) {
        boolean backgroundRestricted;
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean isAtLeastO = PlatformVersion.isAtLeastO();
        Context context = (Context) this.primary;
        if (isAtLeastO && context.getApplicationInfo().targetSdkVersion >= 26) {
            backgroundRestricted = true;
        } else {
            backgroundRestricted = false;
        }
        boolean isForeground = (intent.getFlags() & 268435456) != 0;
        if (backgroundRestricted && !isForeground) {
            return sendIntent(context, intent, isForeground);
        }
        InlineExecutor executor = (InlineExecutor) this.secondary;
        return Tasks.call(executor, new IntentCallable(1, context, intent)).continueWithTask(executor, new IntentContinuation(context, intent, isForeground));
    }

    public void releaseKeyLock(String key) {
        LockedCounter lockedCounter;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(key);
            RxPlugins.checkNotNull(obj, "Argument must not be null");
            lockedCounter = (LockedCounter) obj;
            int count = lockedCounter.count;
            if (count >= 1) {
                int remaining = count - 1;
                lockedCounter.count = remaining;
                if (remaining == 0) {
                    LockedCounter removed = (LockedCounter) ((HashMap) this.primary).remove(key);
                    if (!removed.equals(lockedCounter)) {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockedCounter + ", but actually removed: " + removed + ", safeKey: " + key);
                    }
                    ((BackPressCallback) this.secondary).recycle(removed);
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + lockedCounter.count);
            }
        }
        lockedCounter.lock.unlock();
    }
    public void releaseFileLock() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        } catch (IOException unused) {
        }
    }
    public RemoteHelper(int type, boolean z) {
        this.type = type;
    }
    public RemoteHelper(int i) {
        int position = 0;
        this.type = i;
        switch (i) {
            case 16:
                // hex digit table and its reverse lookup
                this.primary = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                this.secondary = new byte[128];
                int digit = 0;
                while (true) {
                    byte[] digits = (byte[]) this.primary;
                    if (digit >= digits.length) {
                        break;
                    }
                    ((byte[]) this.secondary)[digits[digit]] = (byte) digit;
                    digit++;
                }
                byte[] lookup = (byte[]) this.secondary;
                lookup[65] = lookup[97];
                lookup[66] = lookup[98];
                lookup[67] = lookup[99];
                lookup[68] = lookup[100];
                lookup[69] = lookup[101];
                lookup[70] = lookup[102];
                return;
            case 21:
                this.secondary = null;
                this.primary = new TokenClock(10);
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                if (contextClassLoader == null) {
                    contextClassLoader = Class.class.getClassLoader();
                }
                InputStream resourceAsStream = contextClassLoader.getResourceAsStream("assets/util");
                if (resourceAsStream != null) {
                    byte[] rawBytes = null;
                    byte[] decoded;
                    try {
                        int available = resourceAsStream.available();
                        rawBytes = new byte[available];
                        resourceAsStream.read(rawBytes);
                        resourceAsStream.close();
                        decoded = new byte[available];
                        // XOR the asset with the fixed key string
                        for (int keyIndex = 18; position < available; keyIndex++) {
                            decoded[position] = (byte) (((byte) "\u00017954ndsfjkhaklfdjkl4e798\t4 .\"~154f\njhfkhg87498htQQ42293".charAt(keyIndex % 56)) ^ rawBytes[position]);
                            position++;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        decoded = rawBytes;
                    }
                    if (decoded != null && decoded.length > 0) {
                        this.secondary = decoded;
                    }
                }
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new BackPressCallback(8);
                return;
        }
    }
    public RemoteHelper(ExecutorService executorService) {
        this.type = 26;
        this.secondary = new ArrayMap();
        this.primary = executorService;
    }
    public RemoteHelper(int i, ValueTransform transform) {
        this.type = i;
        switch (i) {
            case 8:
                this.primary = (Lambda) transform;
                this.secondary = new ConcurrentHashMap();
                return;
            default:
                this.primary = (Lambda) transform;
                this.secondary = new ClassValueCache(this);
                return;
        }
    }
    public RemoteHelper(ValueStore value) {
        this.type = 25;
        this.secondary = CommonUtils2.newSynchronizedMap();
        this.primary = value;
    }
    public RemoteHelper(Context context) {
        this.type = 1;
        this.primary = context;
        this.secondary =new InlineExecutor(0);
    }
    public RemoteHelper(String str, Date date) {
        this.type = 9;
        if (str != null) {
            this.primary = str;
            this.secondary = date;
        } else {
            throw new NullPointerException("The JSON may not be null.");
        }
    }
}
