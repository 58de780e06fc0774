/*
 * Serves several unrelated roles, which share three untyped fields that each method casts to the
 * type its role needs. One role watches connectivity through a ConnectivityManager network
 * callback. Another exchanges ">>"-separated config messages and fills a ConfigPayload. A third
 * edits one DiskLruCache entry, and a fourth resolves the Firebase Messaging auto-init flag.
 * Callbacks that report progress post StateRunnable or CallbackTask work to the main handler, so
 * results reach listeners on the main thread.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BaseBundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;

public final class NetworkConfigLoader implements FetchCallback, Disposable {
    /**
     * Holds a Provider of ConnectivityManager, a BoundedList when sending a config request, the
     * auto-init Boolean (null when unset), or one written flag per cache value.
     */
    public Object cachedValue;
    /**
     * Holds the ConfigRequest, the NetworkCallback, the DiskLruCache or the FirebaseMessaging
     * instance, depending on the role.
     */
    public Object editor;
    /**
     * Holds a TaskScheduler for the Firebase role or a CacheEntry for the cache role.
     */
    public Object entry;
    /**
     * Means "a network is active" after registration, "already initialized" for Firebase, and "a
     * reply was applied" for config requests.
     */
    public boolean networkAvailable;

    @Override
    public void abortWithError(int i, String str) {
        // Without a prior applied reply, only a kind-1 state is posted. Clearing the flag makes
        // any later abort take this branch as well.
        if (!this.networkAvailable) {
            MainHandler.get().post(new StateRunnable(this, 1));
            return;
        }
        this.networkAvailable = false;
        ConfigRequest configRequest = (ConfigRequest) this.editor;
        configRequest.setStatus(-2);
        MainHandler.get().post(new StateRunnable(this, i, str, 2));
    }

    @Override
    public void dispose() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((Provider) this.cachedValue).get();
        ConnectivityManager.NetworkCallback defaultNetworkCallback = (ConnectivityManager.NetworkCallback) this.editor;
        connectivityManager.unregisterNetworkCallback(defaultNetworkCallback);
    }

    public synchronized void initialize() {
        // Runs its body once per instance. Work is scheduled on the TaskScheduler's executor only
        // when neither the preferences nor the manifest set the flag.
        if (!this.networkAvailable) {
            if ((this.cachedValue = readAutoInitFlag()) == null) {
                KindedCallbacks kindedCallbacks = new KindedCallbacks(18);
                TaskScheduler taskScheduler = (TaskScheduler) this.entry;
                taskScheduler.schedule(taskScheduler.executor, kindedCallbacks);
            }
            this.networkAvailable = true;
        }
    }

    @Override
    public boolean isDisposed() {
        Provider contextProvider = (Provider) this.cachedValue;
        this.networkAvailable = ((ConnectivityManager) contextProvider.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) contextProvider.get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.editor);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void reportException(int i, Exception exc) {
        MainHandler.get().post(new StateRunnable(this, i, exc, 0));
    }

    @Override
    public void reportMessage(int i, String str) {
        MainHandler.get().post(new CallbackTask(this, i, str, 3));
    }

    @Override
    public void sendConfigRequest() {
        ((BoundedList) this.cachedValue).getClass();
        ConfigRequest configRequest = (ConfigRequest) this.editor;
        // The request has no argument, so its middle segment is the text "null".
        String message = new StringBuilder().append(159).append(">>").append((String) null).append(">>").append("1")
                .toString();
        if (message != null) {
            ConfigMessage configMessage = new ConfigMessage();
            configMessage.text = message;
            configMessage.enabled = true;
            ConfigDispatcher configDispatcher = (ConfigDispatcher) configRequest.dispatcher;
            // With no dispatcher attached, the request is dropped silently.
            if (configDispatcher != null) {
                configDispatcher.send(configMessage);
            }
        }
    }

    @Override
    public void applyRemoteConfig(String str) {
        ConfigRequest configRequest = (ConfigRequest) this.editor;
        if (str != null) {
            String[] split = str.split(">>");
            try {
                if (Integer.parseInt(split[0]) == 159) {
                    String segment1 = split[1];
                    // Every optional segment starts as "", so fields missing from a short reply
                    // are written as empty rather than null.
                    String segment2Head = "";
                    String segment13 = segment2Head;
                    String segment14 = segment13;
                    String segment15 = segment14;
                    String segment2Tail = segment15;
                    String segment3 = segment2Tail;
                    String segment4 = segment3;
                    String segment5 = segment4;
                    String segment16 = segment5;
                    String segment6 = segment16;
                    String segment7 = segment6;
                    String segment8 = segment7;
                    String segment9 = segment8;
                    String segment10 = segment9;
                    String segment12 = segment10;
                    String segment11 = segment12;
                    String segment17 = segment11;
                    if (split.length > 2) {
                        // The third field must hold exactly one colon; otherwise head and tail
                        // both stay "".
                        String[] split2 = split[2].split(":");
                        if (split2.length == 2) {
                            segment2Head = split2[0];
                            segment2Tail = split2[1];
                        }
                        if (split.length > 3) {
                            segment3 = split[3];
                        }
                        if (split.length > 4) {
                            segment4 = split[4];
                        }
                        if (split.length > 5) {
                            segment5 = split[5];
                        }
                        if (split.length > 6) {
                            segment6 = split[6];
                        }
                        if (split.length > 7) {
                            // Segments 7 through 10 are upper-cased; all other fields keep their
                            // case.
                            segment7 = split[7].toUpperCase();
                        }
                        if (split.length > 8) {
                            segment8 = split[8].toUpperCase();
                        }
                        if (split.length > 9) {
                            segment9 = split[9].toUpperCase();
                        }
                        if (split.length > 10) {
                            segment10 = split[10].toUpperCase();
                        }
                        if (split.length > 11) {
                            segment11 = split[11];
                        }
                        if (split.length > 12) {
                            segment12 = split[12];
                        }
                        if (split.length > 13) {
                            segment13 = split[13];
                        }
                        if (split.length > 14) {
                            segment14 = split[14];
                        }
                        if (split.length > 15) {
                            segment15 = split[15];
                        }
                        if (split.length > 16) {
                            segment16 = split[16];
                        }
                        if (split.length > 17) {
                            segment17 = split[17];
                        }
                    }
                    // Set before the payload is written, so a later abortWithError takes the
                    // status -2 branch even if parsing fails below.
                    this.networkAvailable = true;
                    ConfigPayload configPayload = (ConfigPayload) configRequest.payload;
                    configPayload.segment1 = segment1;
                    configPayload.segment2Head = segment2Head;
                    configPayload.segment2Tail = segment2Tail;
                    configPayload.segment3 = segment3;
                    configPayload.segment4 = segment4;
                    configPayload.segment5 = segment5;
                    configPayload.segment7 = segment7;
                    // An empty sixth field gives status -1. A non-numeric one throws after
                    // segments 1 to 5 and 7 are already stored, leaving the payload partly updated
                    // with no state posted.
                    if (segment6 == null || "".equals(segment6)) {
                        configRequest.setStatus(-1);
                    } else {
                        configRequest.setStatus(Integer.parseInt(segment6));
                    }
                    ConfigPayload configPayload2 = (ConfigPayload) configRequest.payload;
                    configPayload2.segment8 = segment8;
                    configPayload2.segment9 = segment9;
                    configPayload2.segment10 = segment10;
                    configPayload2.segment11 = segment11;
                    configPayload2.segment12 = segment12;
                    configPayload2.segment13 = segment13;
                    configPayload2.segment14 = segment14;
                    configPayload2.segment15 = segment15;
                    configPayload2.segment16 = segment16;
                    configPayload2.segment17 = segment17;
                    MainHandler.get().post(new StateRunnable(this, 3));
                }
            } catch (Exception e) {
                // A bad code, a missing second field or a non-numeric status all end here and are
                // dropped without notifying anyone.
                e.getMessage();
            }
        }
    }

    public void commitEdit() throws IOException {
        // Applies only in the cache role, where editor holds the owning DiskLruCache.
        DiskLruCache.completeEdit((DiskLruCache) this.editor, this, false);
    }

    public File getWorkingFile() {
        File file;
        // Locks on the cache so the editor check and directory creation cannot interleave with
        // other cache operations.
        synchronized (((DiskLruCache) this.editor)) {
            CacheEntry cacheEntry = (CacheEntry) this.entry;
            if (cacheEntry.currentEditor == this) {
                // For an entry not yet readable, marks value 0 as written.
                if (!cacheEntry.readable) {
                    ((boolean[]) this.cachedValue)[0] = true;
                }
                file = cacheEntry.files[0];
                DiskLruCache diskLruCache = (DiskLruCache) this.editor;
                diskLruCache.directory.mkdirs();
            } else {
                // Thrown when another editor has taken over this entry, or none now holds it.
                throw new IllegalStateException();
            }
        }
        return file;
    }

    public Boolean readAutoInitFlag() {
        // A stored "auto_init" preference wins over manifest metadata. When neither exists, or the
        // package lookup fails, the result is null.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.editor;
        FirebaseApp firebaseApp = firebaseMessaging.a;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public synchronized boolean isAutoInitEnabled() {
        // When no explicit flag exists, falls back to the FirebaseApp's data-collection default.
        boolean enabled;
        initialize();
        Boolean autoInit = (Boolean) this.cachedValue;
        if (autoInit != null) {
            enabled = autoInit.booleanValue();
        } else {
            enabled = ((FirebaseMessaging) this.editor).a.isDataCollectionDefaultEnabled();
        }
        return enabled;
    }

    public NetworkConfigLoader(DiskLruCache diskLruCache, CacheEntry cacheEntry) {
        this.editor = diskLruCache;
        this.entry = cacheEntry;
        // A readable entry needs no flags. Otherwise there is one flag per value, so a valueCount
        // of 2 gives boolean[2].
        this.cachedValue = cacheEntry.readable ? null : new boolean[diskLruCache.valueCount];
    }

    /**
     * Leaves every field null; callers must assign the fields for a role before calling its
     * methods.
     */
    public NetworkConfigLoader() {
    }
}
