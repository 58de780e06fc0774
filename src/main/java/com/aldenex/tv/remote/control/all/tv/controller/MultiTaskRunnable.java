/*
 * Bundles one small job as a Runnable so it can be handed to an executor or handler to run later.
 * The taskType fixed at construction picks a branch in run(), and payload and target hold that
 * branch's two operands. The branches deliver callbacks, forward a surface or config to a
 * PlayerController's handler, insert a row through a cached SQLite statement, start a Firebase
 * token refresh, report billing events with a default result, and cancel a Future that runs too
 * long. Instances share no state of their own, only what the referenced objects hold, such as the
 * store's compiled statement.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class MultiTaskRunnable implements Runnable {
  /**
   * Values 0 to 12 each have their own case, and any other value falls to the default
   * billing-listener branch.
   */
  public final int taskType;

  /**
   * Payload and target change role per branch: in case 6 target is the VideoHeaderStore and
   * payload the entry, while in case 12 payload is the Future and target the optional timeout
   * Runnable.
   */
  public final Object payload;

  public final Object target;

  public MultiTaskRunnable(int i, Object obj, Object obj2) {
    this.taskType = i;
    this.payload = obj;
    this.target = obj2;
  }

  /**
   * Takes target before payload, the reverse of the constructor above, so callers must order the
   * arguments to match the branch they select.
   */
  public MultiTaskRunnable(Object obj, Object obj2, boolean z, int i) {
    this.taskType = i;
    this.target = obj;
    this.payload = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.taskType) {

      case 0:
        ((LoadCallback) this.payload).onFailure((HttpError) this.target);
        return;

      case 1:
        ((com.connectsdk.service.L) this.target).b.onSuccess(this.payload);
        return;

      case 2:
        P2pSession pendingRequest = (P2pSession) this.target;
        pendingRequest.getClass();

        return;

      case 3:
        PlayerController playerController = (PlayerController) this.target;
        PlayerController.ensureInitialized(playerController);
        // The handler can still be null after ensureInitialized, and then the SurfaceTexture is
        // dropped without a message; cases 4 and 5 do the same with a SurfaceHolder and an
        // AdConfig2 under codes 110 and 107.
        if (PlayerController.getHandler(playerController) != null) {
          PlayerController
              .getHandler(playerController)
              .obtainMessage(111, (SurfaceTexture) this.payload)
              .sendToTarget();
        }
        return;

      case 4:
        PlayerController playerController2 = (PlayerController) this.target;
        PlayerController.ensureInitialized(playerController2);
        if (PlayerController.getHandler(playerController2) != null) {
          PlayerController
              .getHandler(playerController2)
              .obtainMessage(110, (SurfaceHolder) this.payload)
              .sendToTarget();
        }
        return;

      case 5:
        PlayerController playerController3 = (PlayerController) this.target;
        PlayerController.ensureInitialized(playerController3);
        if (PlayerController.getHandler(playerController3) != null) {
          PlayerController
              .getHandler(playerController3)
              .obtainMessage(107, (AdConfig2) this.payload)
              .sendToTarget();
        }
        return;

      case 6:
        // Stores the header entry; any failure is silently ignored
        try {
          VideoHeaderStore store = (VideoHeaderStore) this.target;
          // The compiled insert is created once and kept on the store, so later entries only clear
          // and rebind it; indices 1 to 5 follow the column order key, mime, contentLength, flag,
          // extra.
          if (store.statement == null) {
            SQLiteDatabase database = store.dbHelper.getWritableDatabase();
            store.statement =
                database.compileStatement(
                    "INSERT INTO video_http_header_t (key,mime,contentLength,flag,extra) VALUES(?,?,?,?,?)");
          } else {
            store.statement.clearBindings();
          }
          // bindString throws IllegalArgumentException on null, so an entry with a null key, mime
          // or extra is caught below and no row is written.
          store.statement.bindString(1, ((VideoHeaderEntry) this.payload).key);
          store.statement.bindString(2, ((VideoHeaderEntry) this.payload).mime);
          store.statement.bindLong(3, ((VideoHeaderEntry) this.payload).contentLength);
          store.statement.bindLong(4, ((VideoHeaderEntry) this.payload).flag);
          store.statement.bindString(5, ((VideoHeaderEntry) this.payload).extra);
          store.statement.executeInsert();
        } catch (Throwable th) {
        }

        return;

      case 7:
        FirebaseAuth instance = FirebaseAuth.getInstance(AppHost.getApp((String) this.payload));
        FirebaseUser firebaseUser = instance.f;
        if (firebaseUser != null) {
          zzahb tokenData = firebaseUser.s();
          tokenData.zzj();
          String refreshToken = tokenData.zzf();
          TokenCallback tokenCallback = new TokenCallback(instance, 1);
          Task task =
              instance.e.zzk(
                  instance.a,
                  firebaseUser,
                  refreshToken,
                  tokenCallback);
          AppComponent.logger.v("Token refreshing started");
          // Only a failure listener is attached to the returned task; the TokenCallback built
          // above went into the refresh call with the token.
          task.addOnFailureListener(new AdLoader2(this));
        }
        return;

      // Cases 8 to 11 share one pattern: report an event built from 24, a per-case code and
      // BillingDefaults.defaultResult, then pass that same result to a different callback type,
      // with a new empty list, null or the zzu.zzk() value as second argument.
      case 8:
        EventReporter eventReporter = ((BillingContext) this.payload).eventReporter;
        LaunchError launchError = BillingDefaults.defaultResult;
        eventReporter.report(
            ToastUtils.createEvent(
                24,
                7,
                launchError));
        ArrayList arrayList = new ArrayList();
        ((MultiCallbackHandler) this.target).onBillingResult(launchError, arrayList);
        return;

      case 9:
        EventReporter eventReporter2 = ((BillingContext) this.payload).eventReporter;
        LaunchError launchError2 = BillingDefaults.defaultResult;
        eventReporter2.report(
            ToastUtils.createEvent(
                24,
                3,
                launchError2));
        ((CallbackAdapter) this.target).dispatch(launchError2);
        return;

      case 10:
        EventReporter eventReporter3 = ((BillingContext) this.payload).eventReporter;
        LaunchError launchError3 = BillingDefaults.defaultResult;
        eventReporter3.report(
            ToastUtils.createEvent(
                24,
                8,
                launchError3));
        ((BackPressCallback) this.target).handleBack(launchError3, null);
        return;

      case 11:
        EventReporter eventReporter4 = ((BillingContext) this.payload).eventReporter;
        LaunchError launchError4 = BillingDefaults.defaultResult;
        eventReporter4.report(
            ToastUtils.createEvent(
                24,
                9,
                launchError4));
        zzu emptyItems = zzu.zzk();
        ((BatchCallback) this.target).onItemsReady(launchError4, emptyItems);
        return;

      case 12:
        // Cancels a task that runs too long and runs the timeout callback
        Future future = (Future) this.payload;
        // A future that already finished or was cancelled is left alone and the timeout Runnable
        // does not run; cancel(true) lets the running thread be interrupted.
        if (!future.isDone() && !future.isCancelled()) {
          future.cancel(true);
          zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
          Runnable runnable = (Runnable) this.target;
          // With no timeout action given, only the log line above is written.
          if (runnable != null) {
            runnable.run();
          }
        }
        return;
      default:

        BillingContext billing = (BillingContext) this.payload;
        LaunchError launchError5 = (LaunchError) this.target;
        // Reached for any taskType outside 0 to 12, such as 13: the holder's listener gets the
        // result from target with null as second argument, and without a listener only a log line
        // is written.
        if (((ResultListenerHolder) billing.manager.holder).listener != null) {
          ((ResultListenerHolder) billing.manager.holder).listener.onResult(launchError5, null);
        } else {
          billing.manager.getClass();
          int code = ResultListenerHolder.code;
          ((ResultListenerHolder) billing.manager.holder).getClass();
          zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
        }
    }
  }

  public MultiTaskRunnable(AppComponent firebaseAuth, String str) {
    this.taskType = 7;
    this.target = firebaseAuth;
          // checkNotEmpty throws IllegalArgumentException for a null or empty string, so a bad
          // value fails here rather than inside run(); case 7 reads only payload, not this target.
          this.payload = Preconditions.checkNotEmpty(str);

  }
}
