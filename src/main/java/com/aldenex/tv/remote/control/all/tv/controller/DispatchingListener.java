/*
 * One adapter class implements many callback interfaces and routes each call to a stored target,
 * using an integer kind to choose behaviour where one interface serves several purposes. The
 * event-store branches run SQLite work inside a transaction: reporting dropped-event metrics,
 * purging events older than the configured maximum age while recording drops per transport,
 * resetting metrics state, and rescheduling transports that still have events. The list-click
 * branches handle device selection on search and Wi-Fi error screens, and digit presses in a
 * number dialog. Most other callbacks forward to a static helper, with the target cast to the type
 * that helper expects.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.billing.BillingPayClient;

import com.applovin.mediation.adapter.MaxAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding;
import com.aldenex.tv.remote.control.all.tv.controller.dialog.SamNumDialog;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingListener implements ReactiveMarker, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnSuccessListener, ResultCallback5Mapper, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, IUnityAdsTokenListener, GuardedSection, EventListener.Factory, OnCompleteListener, Function, com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener, ResultCallback6, com.applovin.impl.j4.b, com.applovin.impl.k3.a_2, BatchCallback {
    /**
     * Kind matters only in methods that switch on it. Each of those methods maps its own cases,
     * and any unmatched kind falls into that method's default branch.
     */
    public final int kind;
    /**
     * The target is cast to a different type per method and kind. A mismatched target and kind
     * pair throws ClassCastException when the callback fires.
     */
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSessionEnded(AdEvent adEvent) {
    }

    private final void onDeviceSelected(AdEvent adEvent) {
    }

    private final void onDeviceRemoved(AdEvent adEvent) {
    }

    private final void onPause() {
    }

    private final void onRetry() {
    }

    private final void onCancel() {
    }

    private final void onRefresh() {
    }

    private final void onClearHistory() {
    }

    private final void onStop() {
    }

    /**
     * Reads the target as a Long and passes it, with the incoming Long, to a library helper.
     */
    @Override
    public Object a(Object obj) {
        return com.applovin.impl.m3.b((Long) this.target, (Long) obj);
    }

    /**
     * Kind 8 walks a cursor of per-transport counts and records them as dropped. Kind 22 and every
     * other kind hand the target and the incoming object to library helpers.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                {
                    Cursor cursor = (Cursor) obj;
                    LocalEventStore store = (LocalEventStore) this.target;
                    Objects.requireNonNull(store);
                    // Each row is (count, transport_name) from the grouped query in the kind 15
                    // branch of execute, so one drop record is written per transport. For example,
                    // rows (3, A) and (1, B) record 3 events for A and 1 for B as MESSAGE_TOO_OLD.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                    }
                    // Null is returned because the kind 15 caller discards the mapped result.
                    return null;
                }
            case 22:
                return com.applovin.impl.sdk.ad.b.a((Wf0) this.target, (com.applovin.impl.y4) obj);
            default:
                return com.applovin.impl.e7.d1((com.applovin.impl.e7) this.target, (com.applovin.impl.y4) obj);
        }
    }

    /**
     * Billing results go straight to the billing client's static delivery method, with the error
     * and item list unchanged.
     */
    @Override
    public void onItemsReady(LaunchError launchError, List list) {
        BillingPayClient.deliverBillingResult((BillingPayClient) this.target, launchError, list);
    }

    /**
     * OkHttp asks this factory for a listener for each call. The stored listener and the new call
     * go to a helper, and its result is used for that call.
     */
    @Override
    public EventListener create(Call call) {
        Object obj = this.target;
        return LibraryLambdas.sameListener((EventListener) obj, call);
    }

    /**
     * Each branch does its event-store work inside one SQLite transaction. It marks success only
     * after every statement finishes and ends the transaction in finally, so an exception anywhere
     * rolls the branch back.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 14:
                {
                    LocalEventStore store = (LocalEventStore) this.target;
                    Objects.requireNonNull(store);
                    int defaultCode = MetricsReport.DEFAULT_CODE;
                    // The builder and a fresh map are handed to the cursor callback over rows of
                    // log_event_dropped, and whatever that callback returns becomes the report.
                    RecordBuilder builder = new RecordBuilder(2);
                    builder.window = null;
                    builder.items = new ArrayList();
                    builder.summary = null;
                    builder.label = "";
                    HashMap hashMap = new HashMap();
                    SQLiteDatabase db = store.getDatabase();
                    db.beginTransaction();
                    try {
                        String rawQuery = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                        MetricsReport report = (MetricsReport) LocalEventStore.applyToCursor(db.rawQuery(rawQuery, new String[0]), new CursorCallback(store, hashMap, builder, 9));
                        // The transaction is marked successful only after the report is built, so
                        // a failure while reading rows ends it without committing.
                        db.setTransactionSuccessful();
                        return report;
                    } finally {
                        db.endTransaction();
                    }
                }
            case 15:
                {
                    LocalEventStore store = (LocalEventStore) this.target;
                    // Events older than the configured maximum age are purged. For example, a
                    // clock time of 1,000,000 with maxAge 600,000 gives a cutoff of 400,000, and
                    // rows with timestamp_ms below 400,000 are removed.
                    final long cutoff = store.clock.getTime() - store.config.maxAge;
                    SQLiteDatabase db = store.getDatabase();
                    db.beginTransaction();
                    try {
                        String cutoffArg = String.valueOf(cutoff);
                        String[] args = {cutoffArg};
                        // Counting runs before the delete, with the same cutoff argument and
                        // inside the same transaction, so the drops recorded per transport
                        // describe the rows about to be removed. Reversing the order would leave
                        // nothing to count.
                        LocalEventStore.applyToCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new DispatchingListener(store, 8));
                        int delete = db.delete("events", "timestamp_ms < ?", args);
                        db.setTransactionSuccessful();
                        // Returns the number of deleted event rows, boxed as an Integer.
                        return delete;
                    } finally {
                        db.endTransaction();
                    }
                }
            case 16:
                {
                    // Resets metrics: all dropped-event records are removed, and the current clock
                    // time is stored as the last metrics upload time, both in one transaction.
                    MetricsResetTask resetTask = (MetricsResetTask) this.target;
                    LocalEventStore store = (LocalEventStore) resetTask.eventStore;
                    SQLiteDatabase db = store.getDatabase();
                    db.beginTransaction();
                    try {
                        db.compileStatement("DELETE FROM log_event_dropped").execute();
                        // The time is a long, so string concatenation yields a plain numeric
                        // literal in the SQL.
                        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                }
            default:
                {
                    // Reschedules work for every transport context that still has at least one
                    // event. The contexts are found by joining events to contexts with DISTINCT,
                    // so each context appears once.
                    ScheduleRestorer restorer = (ScheduleRestorer) this.target;
                    SQLiteDatabase db = ((LocalEventStore) restorer.eventStore).getDatabase();
                    db.beginTransaction();
                    // Declared outside the try so the list is still in scope after the transaction
                    // ends.
                    List<Key> list;
                    try {
                        list = (List) LocalEventStore.applyToCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchAdapter(1));
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Scheduling happens only after endTransaction, so the scheduler is never
                    // called while this transaction is open.
                    for (Key key : list) {
                        restorer.scheduler.schedule(key, 1, false);
                    }
                    return null;
                }
        }
    }

    /**
     * Kinds 1 and 6 and the default treat the tapped row as a discovered TV on a device search or
     * Wi-Fi error screen. Kind 9 treats the position as a digit key.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        boolean contains = false;
        switch (this.kind) {
            case 1:
                {
                    ReSearchActivity reSearchActivity = (ReSearchActivity) this.target;
                    // A position of -1 leads to no action. Otherwise the click is ignored when the
                    // position is above the device count or the activity is finishing.
                    if (position != -1) {
                        if (position <= reSearchActivity.devices.size() && !reSearchActivity.isFinishing()) {
                            JsonNode2.logWifiSearchListClick();
                            // An empty adapter list stops here, before get(position) is called.
                            if (!baseQuickAdapter.getData().isEmpty()) {
                                TvListDevice tvListDevice = (TvListDevice) baseQuickAdapter.getData().get(position);
                                // Devices passing the brand check with code 5 are connected
                                // directly through the remote connection. All others finish the
                                // screen and hand back their IP.
                                if (StringUtils.isBrand(tvListDevice.brand, 5)) {
                                    TvDevice tvDevice = (TvDevice) tvListDevice.tvDeviceObject;
                                    if (tvDevice.getServiceId() != null) {
                                        String serviceId = tvDevice.getServiceId();
                                        if (serviceId != null) {
                                            // A service id containing androidtv2, in any case,
                                            // selects the AndroidTV2 service and its port;
                                            // otherwise the AndroidTV service is used. If the
                                            // chosen service or its description is missing, the
                                            // click returns without connecting.
                                            contains = serviceId.toLowerCase().contains("androidtv2");
                                        } else {
                                            contains = false;
                                        }
                                        int port;
                                        if (!contains) {
                                            if (tvDevice.getServiceByName("AndroidTV") != null && tvDevice.getServiceByName("AndroidTV").getServiceDescription() != null) {
                                                port = tvDevice.getServiceByName("AndroidTV").getServiceDescription().port;
                                            } else {
                                                return;
                                            }
                                        } else if (tvDevice.getServiceByName("AndroidTV2") != null && tvDevice.getServiceByName("AndroidTV2").getServiceDescription() != null) {
                                            port = tvDevice.getServiceByName("AndroidTV2").getServiceDescription().port;
                                        } else {
                                            return;
                                        }
                                        // The listener is set on the shared connection before
                                        // scheduling, so connection results reach a handler tied
                                        // to this activity and device. The last argument records
                                        // whether AndroidTV2 was chosen.
                                        TvRemoteConnection.getInstance().listener = new BaseRemoteActivity(reSearchActivity, tvDevice);
                                        TvRemoteConnection.getInstance().scheduleConnect(port, tvDevice.ip, contains);
                                    }
                                } else {
                                    reSearchActivity.finishWithIp(tvListDevice.ip, true);
                                }
                            }
                        }
                    } else {
                        int emptyCode = ReSearchActivity.emptyCode;
                        reSearchActivity.getClass();
                    }
                    return;
                }
            case 6:
                {
                    // Applies the same guards as kind 1, then the Roku error screen finishes with
                    // the tapped device's IP and a true flag.
                    RokuWifiErrorActivity rokuWifiErrorActivity = (RokuWifiErrorActivity) this.target;
                    if (position != -1) {
                        if (position <= rokuWifiErrorActivity.deviceList.size() && !rokuWifiErrorActivity.isFinishing()) {
                            JsonNode2.logWifiSearchListClick();
                            if (!baseQuickAdapter.getData().isEmpty()) {
                                rokuWifiErrorActivity.finishWithResult(((TvListDevice) baseQuickAdapter.getData().get(position)).ip, true);
                            }
                        }
                    } else {
                        int zeroCode = RokuWifiErrorActivity.ZERO_CODE;
                        rokuWifiErrorActivity.getClass();
                    }
                    return;
                }
            case 9:
                {
                    // Digit pad: vibrates, then reports position + 1, so position 0 sends digit 1
                    // and position 8 sends 9. A missing listener skips the report.
                    SamNumDialog samNumDialog = (SamNumDialog) this.target;
                    FeedbackHelper.vibrate(samNumDialog.requireContext(), 50);
                    RemoteActionHandler remoteActionHandler = samNumDialog.listener;
                    if (remoteActionHandler != null) {
                        remoteActionHandler.onDigitPressed(position + 1);
                    }
                    return;
                }
            default:
                {
                    // Applies the same guards as kind 1, then the device manager connects to the
                    // tapped device and reports the outcome to a handler tied to this activity and
                    // device.
                    SamWifiErrorActivity samWifiErrorActivity = (SamWifiErrorActivity) this.target;
                    if (position != -1) {
                        if (position <= samWifiErrorActivity.deviceList.size() && !samWifiErrorActivity.isFinishing()) {
                            JsonNode2.logWifiSearchListClick();
                            if (!baseQuickAdapter.getData().isEmpty()) {
                                TvListDevice tvListDevice2 = (TvListDevice) baseQuickAdapter.getData().get(position);
                                DeviceManager.getInstance().connect(tvListDevice2, false, new ConnectResultHandler(samWifiErrorActivity, tvListDevice2, 2));
                            }
                        }
                    } else {
                        int zeroCode = SamWifiErrorActivity.ZERO_CODE;
                        samWifiErrorActivity.getClass();
                    }
                    return;
                }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((KeyboardDialog) this.target).getClass();
        ArrayList arrayList = KeyboardLayout.KEYS;
    }

    /**
     * Passes the task's success value, with the target, to an SDK helper.
     */
    @Override
    public void onSuccess(Object obj) {
        com.inmobi.media.S0.a((com.inmobi.media.R0) this.target, obj);
    }

    /**
     * Passes the search bar's new touch-exploration state to a helper.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        LibraryLambdas.searchBarTouchExploration((SearchBar) this.target, enabled);
    }

    /**
     * Starts the stored animator whenever the animatable view reports that its animation ended.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * Kind 18 completes the stored intent, and kind 19 resolves the token task's completion source
     * with null. Any other kind cancels the stored future without interrupting it if it is
     * running. The task argument is not inspected.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 18:
                IntentCompletion.complete((Intent) this.target);
                return;
            case 19:
                TokenTask tokenTask = (TokenTask) this.target;
                tokenTask.completionSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Forwards the adapter's initialization status and message, with the target, to an SDK helper.
     */
    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.e.b((com.applovin.impl.j4) this.target, initializationStatus, str);
    }

    @Override
    public void onUnityAdsTokenReady(String str) {
        // A null token becomes an empty string, so the signal callback receives a non-null value.
        String str2 = str == null ? "" : str;
        ((SignalCallbacks) this.target).onSuccess(str2);
    }

    @Override
    public void onAdFailedToLoad2(AdEvent event) {
        int i = this.kind;
    }

    @Override
    public void onAdLoaded2(TypeTaggedHelper data) {
        int i = this.kind;
    }

    @Override
    public void onAdClicked() {
        int i = this.kind;
    }

    @Override
    public void onAdClosed() {
        int i = this.kind;
    }

    @Override
    public void onAdImpression() {
        int i = this.kind;
    }

    @Override
    public void onAdShowed() {
        int i = this.kind;
    }

    private final void onMessageReceived(TypeTaggedHelper data) {
    }

    private final void onMessageSent(TypeTaggedHelper data) {
    }

    private final void onErrorReceived(TypeTaggedHelper data) {
    }

    private final void onDestroy() {
    }

    private final void onCreate() {
    }

    private final void onShow() {
    }

    private final void onHide() {
    }

    private final void onReset() {
    }

    private final void onClose() {
    }

    /**
     * Kind 0 moves the photo pager to index 1, and kind 2 counts successes and advances the flow.
     * Any other kind closes the Roku activity with RESULT_OK.
     */
    @Override
    public void onResult(boolean success) {
        switch (this.kind) {
            case 0:
                {
                    boolean shown = PhotoActivity.fromMinibar;
                    MvpBaseActivity activity = (PhotoActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ActivityPhotoBinding) activity.getBinding()).viewPager.setCurrentItem(1);
                    return;
                }
            case 2:
                {
                    // Both click counters rise only on success, but the flow's next step runs
                    // either way. A null target just skips that step.
                    if (success) {
                        UsageCounters.clickCount++;
                        UsageCounters.sessionClickCount++;
                    }
                    FlowCallback flowCallback = (FlowCallback) this.target;
                    if (flowCallback != null) {
                        flowCallback.onNext();
                    }
                    return;
                }
            default:
                {
                    String tag = RokuActivity.deviceIp;
                    Activity activity = (RokuActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // -1 is Activity.RESULT_OK, set before finish so the launching screen receives
                    // it.
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
        }
    }

    /**
     * Asks the presenter's attached Roku view to refresh its connection state. Does nothing when
     * the presenter has no view.
     */
    public void refreshView() {
        BasePresenter presenter = (ConnectPresenter) this.target;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        RokuView rokuView = (RokuView) presenter.getView();
        if (rokuView != null) {
            ((RokuActivity) rokuView).updateConnectState();
        }
    }

    /**
     * Forwards the SDK event, with the target, to a static SDK handler.
     */
    @Override
    public void a(com.applovin.impl.sdk.c.a_2 event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
    }

    /**
     * Kind 27 treats the target as a Runnable, and any other kind as an SDK object. Either way,
     * the flag and both values go to a static SDK helper.
     */
    @Override
    public void a(boolean flag, Object first, Object second) {
        switch (this.kind) {
            case 27:
                com.applovin.impl.j4.b((Runnable) this.target, flag, first, second);
                return;
            default:
                com.applovin.impl.j4.e((com.applovin.impl.j4.a_2) this.target, flag, first, second);
                return;
        }
    }
}
