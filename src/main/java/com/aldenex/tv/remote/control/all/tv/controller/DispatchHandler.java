/*
 * Bundles many unrelated callbacks into one class that holds two references, target and payload,
 * and casts them to whatever types the invoked interface method expects. Methods that switch on
 * number_of_reports (execute, create, onResult and then(Task)) take their behaviour from it; the
 * others ignore it. The work covers recording config fetch outcomes, running a realtime config
 * connection with backoff and retry, loading queued events with their SQLite metadata, deleting or
 * counting dropped events, persisting a resolved MAC address, building version entries, and
 * forwarding ad, permission and task results. Each instance needs the number and objects its
 * method expects, or the casts fail.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.startPage.StartActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function0;

// Shared callback implementation; number_of_reports selects which behaviour an instance has.
public final class DispatchHandler implements DatabaseFunction, ResultCallback2, PermissionResultCallback, SuccessContinuation, Continuation,
        CallbackToFutureAdapter.Resolver, OnCompleteListener, EventSink, InitListener, CriticalSection, AdEventListener,
        InstanceFactory, com.applovin.impl.q0.b, com.applovin.impl.k2.a_2 {
    /**
     * For example, 16 makes execute() delete events, 2 makes create() trace a factory call, 1
     * makes onResult() post to ChooseWifiActivity, and 4, 5 and 6 select the then(Task) handlers.
     */
    public final int number_of_reports;
    /**
     * Receiver of the delegated work and its argument; their runtime types depend on which
     * interface method is called, and they are cast there without checks.
     */
    public final Object target;
    public final Object payload;

    public DispatchHandler(int i, Object obj, Object obj2) {
        this.number_of_reports = i;
        this.target = obj;
        this.payload = obj2;
    }

    // Stores the outcome of a config fetch in the fetch metadata.
    private final Object recordFetchResult(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
        Date date = (Date) this.payload;
        fetchHandler.getClass();
        // On success the status is stored as -1 along with the payload Date as the fetch time, and
        // the write happens under the metadata lock.
        if (task.isSuccessful()) {
            ConfigMetadata metadata = fetchHandler.metadata;
            synchronized (metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception leaves the metadata untouched; throttling is
            // recorded apart from other failures.
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    fetchHandler.metadata.markThrottled();
                } else {
                    fetchHandler.metadata.markFailed();
                }
            }
        }
        // Returns the same task, so the continuation chain sees the original result or failure.
        return task;
    }

    // Evaluates the realtime connection response and either retries or reports the error.
    private final Object handleRealtimeResponse(Task task) {
        try {
            RealtimeConnection connectionHandler = (RealtimeConnection) this.target;
            Task connectionTask = (Task) this.payload;
            connectionHandler.getClass();
            HttpURLConnection connection = null;
            Integer integer = null;
            // Two labelled blocks route errors to cleanup: an IOException breaks out of ioError,
            // any other Throwable breaks out of otherError with e set, and normal completion
            // returns from inside.
            ioError: {
                Throwable e;
                otherError: {
                    try {
                        // A failed connection task becomes an IOException and takes the I/O path,
                        // with integer still null.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        // Marks the handler as connecting before the response is read; every exit
                        // below sets the flag back to false.
                        connectionHandler.setConnecting(true);
                        connection = (HttpURLConnection) connectionTask.getResult();
                    } catch (IOException e1) {
                        break ioError;
                    } catch (Throwable e1) {
                        e = e1;
                        break otherError;
                    }
                    int responseCode;
                    try {
                        responseCode = connection.getResponseCode();
                        integer = responseCode;
                    } catch (IOException e1) {
                        break ioError;
                    } catch (Throwable e1) {
                        e = e1;
                        break otherError;
                    }
                    // Only a 200 response resets retriesRemaining to 8, clears the realtime
                    // backoff and starts listening on the stream; other codes go straight to
                    // cleanup.
                    if (responseCode == 200) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            synchronized (connectionHandler) {
                                connectionHandler.retriesRemaining = 8;
                            }
                            connectionHandler.metadata.setRealtimeBackoff(0, ConfigMetadata.NO_BACKOFF);
                            connectionHandler.createStreamListener(connection).listen();
                        } catch (IOException e1) {
                            break ioError;
                        } catch (Throwable e1) {
                            e = e1;
                            break otherError;
                        }
                    }
                    // On this path the connection is closed and the connecting flag cleared for
                    // every response code, and after listening returns.
                    RealtimeConnection.closeConnection(connection);
                    connectionHandler.setConnecting(false);
                    // A retryable code pushes the backoff end time out from the current clock
                    // before the retry or error decision.
                    boolean retryable = RealtimeConnection.isStatusRetryable(responseCode);
                    if (retryable) {
                        connectionHandler.updateBackoffEndTime(new Date(connectionHandler.clock.currentTimeMillis()));
                    }
                    // A non-retryable code other than 200 is final. The message is the server's
                    // error stream for 403, otherwise the formatted status text, and
                    // propagateError is called instead of retrying.
                    if (!retryable && responseCode != 200) {
                        String str = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                integer);
                        String message = responseCode == 403 ? RealtimeConnection.readErrorStream(connection.getErrorStream()) : str;
                        new ConfigUpdateException(responseCode, message, 0);
                        connectionHandler.propagateError();
                        return Tasks.forResult(null);
                    }
                    // Retryable codes and a 200 that has finished listening both end in
                    // retryConnection.
                    connectionHandler.retryConnection();
                    return Tasks.forResult(null);
                }
                // Non-I/O failures run the same cleanup and decision as above, then rethrow the
                // original Throwable.
                RealtimeConnection.closeConnection(connection);
                connectionHandler.setConnecting(false);
                int retry;
                // A null code means no response was read, and it is treated as retryable.
                if (integer != null && !RealtimeConnection.isStatusRetryable(integer)) {
                    retry = 0;
                } else {
                    retry = 1;
                }
                if (retry != 0) {
                    connectionHandler.updateBackoffEndTime(new Date(connectionHandler.clock.currentTimeMillis()));
                }
                if (retry == 0 && integer.intValue() != 200) {
                    String str2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            integer);
                    String message2 = integer.intValue() == 403 ? RealtimeConnection.readErrorStream(connection.getErrorStream()) : str2;
                    new ConfigUpdateException(integer.intValue(), message2, 0);
                    connectionHandler.propagateError();
                } else {
                    connectionHandler.retryConnection();
                }
                // Rethrown after cleanup, so the caller still sees the failure.
                throw e;
            }
            // I/O failures get the same cleanup. With integer null, as when the connection task
            // failed, the backoff is always updated and the connection retried, and the result is
            // a null task rather than an error.
            RealtimeConnection.closeConnection(connection);
            connectionHandler.setConnecting(false);
            int retry;
            if (integer != null && !RealtimeConnection.isStatusRetryable(integer)) {
                retry = 0;
            } else {
                retry = 1;
            }
            if (retry != 0) {
                connectionHandler.updateBackoffEndTime(new Date(connectionHandler.clock.currentTimeMillis()));
            }
            if (retry != 0 || integer.intValue() == 200) {
                connectionHandler.retryConnection();
            } else {
                String str3 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        integer);
                String message3 = integer.intValue() == 403 ? RealtimeConnection.readErrorStream(connection.getErrorStream()) : str3;
                new ConfigUpdateException(integer.intValue(), message3, 0);
                connectionHandler.propagateError();
            }
            return Tasks.forResult(null);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave then() without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void a(com.applovin.impl.d2 d2Var, com.applovin.impl.j2 j2Var) {
        com.applovin.impl.v6.a((com.applovin.impl.v6) this.target, (com.applovin.impl.sdk.j) this.payload, d2Var, j2Var);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.target;
        StoreConfig config = eventStore.config;
        // Fills a batch of at most loadBatchSize events, first from the requested priority and
        // then from each other priority in enum order.
        int batchSize = config.loadBatchSize;
        EventContext eventContext = (EventContext) this.payload;
        ArrayList list = eventStore.loadEvents(database, eventContext, batchSize);
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventContext.priority) {
                int size = list.size();
                // Each further priority only gets the space left: with a batch size of 200 and 150
                // events loaded, the next priority is passed 50 as its limit, and the loop stops
                // once the batch is full.
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                String backendName = eventContext.backendName;
                // These null checks run only when another priority is reached, before its context
                // is built.
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                list.addAll(eventStore.loadEvents(database, new EventContext(backendName, eventContext.extras, priority), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds an IN list of every loaded id so the metadata for the whole batch comes back in
        // one query; ids 4, 7 and 9 give event_id IN (4,7,9).
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((PersistedEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            // Groups metadata rows by event id into sets; finally closes the cursor even if
            // reading fails.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) iterator.next();
            // Events with no metadata rows are kept unchanged.
            if (!map.containsKey(persistedEvent.id)) {
                continue;
            }
            EventBuilder eventBuilder = persistedEvent.event.toBuilder();
            long id = persistedEvent.id;
            for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                eventBuilder.addMetadata(entry.name, entry.value);
            }
            EventData eventData = eventBuilder.build();
            // Replaces the element in place through the ListIterator, keeping id and context and
            // swapping in the event rebuilt with its metadata.
            iterator.set(new PersistedEvent(id, persistedEvent.context, eventData));
        }
        return list;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return LibraryLambdas.attachCompleter((DeferredResult) this.target, this.payload, completer);
    }

    /**
     * Passes each event to two sinks, target first and then payload; if the first throws, the
     * second is not reached.
     */
    @Override
    public void accept(SinkEvent event) {
        ((EventSink) this.target).accept(event);
        ((EventSink) this.payload).accept(event);
    }

    @Override
    public void onPermissionResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        Activity fragmentActivity = (FragmentActivity) this.target;
        Preconditions2.checkNotNullParameter(fragmentActivity, "$fragmentActivity");
        Function0 function0 = (Function0) this.payload;
        // The action runs only when the permission request succeeded and the activity is not
        // finishing.
        if (!fragmentActivity.isFinishing() && z) {
            function0.invoke();
        }
    }

    @Override
    public void onInitialized(InitStatus status) {
        ConfigSource mobileAdsHelper = (MobileAdsHelper) this.target;
        // Requests the open ad only once the helper reports initialization, using the unit from
        // the remote config and the app held in payload.
        if (mobileAdsHelper.isInitialized()) {
            AppOpenAdManager manager = AppOpenAdManager.instance;
            AdUnit adUnit = mobileAdsHelper.getRemoteConfig().openAd.adUnit;
            manager.requestAd((AllRemoteApp) this.payload, adUnit);
        }
    }

    @Override
    public Object execute() {
        switch (this.number_of_reports) {
            // Deletes the given event ids in one statement; an empty iterable skips the delete, so
            // no empty id list is built.
            case 16: {
                EventStore eventStore = (EventStore) ((EventUploader) this.target).store;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.payload;
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(str).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) this.target;
                uploader.getClass();
                // Records each map entry as dropped events: the key names the source, and the
                // Integer value is the count, all with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) uploader.metricsStore).recordDroppedEvent(count, reason, key);
                }
                return null;
            }
        }
    }

    public void onMacResolved(String newMac) {
        MacRequest macRequest = (MacRequest) this.target;
        macRequest.getClass();
        // The static lastMac is updated even when the new value is empty, so later readers see the
        // latest result.
        DeviceManager.lastMac = newMac;
        // A non-empty MAC is saved under last_mac in preferences named after the package, and
        // commit writes it synchronously.
        if (!TextUtils.isEmpty(newMac)) {
            Context context = ((DeviceManager) macRequest.manager).app;
            String mac = DeviceManager.lastMac;
            SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
            editor.putString("last_mac", mac);
            editor.commit();
        } else {
            // A null or empty MAC passes the request and the device to a background task instead
            // of saving anything.
            BackgroundExecutor2.execute(new DispatchRunnable3(16, macRequest, (TvDevice) this.payload));
        }
    }

    @Override
    public Object create(ResourceContainer container) {
        switch (this.number_of_reports) {
            case 2: {
                String str = (String) this.target;
                DependencyNode dependencyNode = (DependencyNode) this.payload;
                try {
                    // The trace section is named by target, and finally ends it even if the
                    // factory's create throws.
                    Trace.beginSection(str);
                    return ((InstanceFactory) dependencyNode.factory).create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                Context context = (Context) container.get(Context.class);
                String value;
                // Builds a VersionEntry named by target, whose value depends on the payload's
                // kind: 13 gives the target SDK, 14 the min SDK, 15 the device form factor, and
                // anything else the installer package.
                switch (((KindedCallbacks) this.payload).kind) {
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 14: {
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 and above; earlier versions and a
                        // missing ApplicationInfo give an empty string.
                        value = applicationInfo2 != null && Build.VERSION.SDK_INT >= 24
                                ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    }
                    case 15: {
                        int i = Build.VERSION.SDK_INT;
                        // The form factor checks run in order and the first match wins:
                        // television, watch, automotive on API 23+, embedded on API 26+, otherwise
                        // an empty string.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                ? "watch"
                                : i >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : i >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    }
                    default: {
                        // A null installer package gives an empty string; otherwise the name goes
                        // through FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new VersionEntry((String) this.target, value);
            }
        }
    }

    /**
     * These ad callbacks do nothing in this handler.
     */
    @Override
    public void onAdFailedToLoad2(AdEvent loadAdError) {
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

    /**
     * Finishes the payload intent whatever the task's outcome, since success and failure are not
     * inspected.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentHandlingService) this.target).finishIntent((Intent) this.payload);
    }

    @Override
    public Task then(Object obj) {
        // Caches a completed task holding the loaded config as initTask under the loader's lock,
        // then returns a new completed task with the same config; the Void input is ignored.
        SharedTaskLoader sharedTaskLoader = (SharedTaskLoader) this.target;
        LoadedConfig loadedConfig = (LoadedConfig) this.payload;
        Void r2 = (Void) obj;
        synchronized (sharedTaskLoader) {
            sharedTaskLoader.initTask = Tasks.forResult(loadedConfig);
        }
        return Tasks.forResult(loadedConfig);
    }

    @Override
    public void onAdStateChanged(boolean empty) {
        // Ignores the flag and starts the payload intent for result, with request code 1 and a
        // fade transition, from the host StartActivity.
        StartActivity startActivity = (StartActivity) ((RetryTask2) this.target).host;
        startActivity.startActivityForResult((Intent) this.payload, 1);
        startActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void a(com.applovin.impl.q0.a_2 aVar) {
        com.applovin.impl.q0.c((com.applovin.impl.q0) this.target, (com.applovin.impl.q0.b) this.payload, aVar);
    }

    @Override
    public void onResult(boolean z) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.number_of_reports) {
            // Moves the result onto the UI thread through a DeferredAction for the chosen device.
            case 1: {
                int i2 = ChooseWifiActivity.RESULT_NONE;
                ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) target;
                chooseWifiActivity.getClass();
                chooseWifiActivity.runOnUiThread(new DeferredAction(chooseWifiActivity, z, (TvListDevice) payload, 2));
                return;
            }
            default:
                // Records success as status 2 and always counts down the latch, so a waiting
                // thread is released on both true and false.
                if (z) {
                    ((StatusHolder) target).status = 2;
                }
                ((CountDownLatch) payload).countDown();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // 4 records fetch metadata, 5 fetches with a minimum interval of 0, 6 handles the realtime
        // connection, and other numbers drop the payload key from the helper's secondary map.
        switch (this.number_of_reports) {
            case 4:
                recordFetchResult(task);
                return task;
            case 5:
                return ((ConfigFetchHandler) this.target).fetchWithMinInterval(task, 0L, (HashMap) this.payload);
            case 6:
                return handleRealtimeResponse(task);
            default: {
                RemoteHelper remoteHelper = (RemoteHelper) this.target;
                String str4 = (String) this.payload;
                // The removal happens under the helper's lock, and the task is passed on
                // unchanged.
                synchronized (remoteHelper) {
                    ((ArrayMap) remoteHelper.secondary).remove(str4);
                    return task;
                }
            }
        }
    }

    @Override
    public void onAdLoaded2(TypeTaggedHelper appOpenAd) {
        // throw null raises a NullPointerException, so every call to this method ends in that
        // exception.
        throw null;
    }

    /**
     * The cast to the inferred type T makes the compiler treat the throw as unchecked. The
     * original Throwable propagates unchanged, and the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
