/*
 * Adapts callbacks from many unrelated listener interfaces onto one shared class. Each instance
 * takes a single role, set by kind and by the constructor used, and keeps one target object that
 * its methods cast to the type that role expects and then call. Some events are posted through
 * MainHandler. Ad events go to mediation callbacks, HTTP responses become booleans, and UI events
 * reach activities or fragments. The class also has static helpers that read little-endian bytes
 * and carry a ten-limb field element.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.connectsdk.service.capability.ExternalInputControl;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote.GoogleRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.vungle.mediation.VungleInterstitialAdapter;
import app.billing.StringHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements DownloadProgressListener, MediaCallback2, ObjectFactory, StatusCallback, Callback, ValueSupplier, ValueConsumer, AdEventListener2, BaseCallback, ReactiveMarker, Logger2, CompletionAction, PAGAppOpenAdInteractionListener, FetchCallback, AdPlaybackListener, AdDisplayListener, BillingListener, ResultListener, DialogHelper.IpListener {
   /**
    * Declared volatile so that a write from one thread is seen by readers on other threads without
    * extra locking.
    */
   public static volatile CallbackAdapter instance;
   /**
    * Selects the role in the methods that branch on it: 1, 12, 14, 15, 16, 17 and 21 appear in
    * this class; runKeyAction treats every kind other than 12 and 15 as the Roku touch role.
    */
   public final int kind;
   /**
    * Held as Object, and each method casts it to the type its own role expects. Calling a method
    * that belongs to another role throws ClassCastException.
    */
   public Object target;

   private final void clearCache() {
   }

   private final void clearState() {
   }

   /**
    * Sets only the kind; target stays null until it is assigned directly.
    */
   public CallbackAdapter(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Used when the caller already has the object to delegate to, e.g. a fragment, activity,
    * presenter or ad adapter.
    */
   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Carries and fully reduces the ten limbs modulo 2^255 - 19
   public static byte[] encodeScalar(FieldElement element) {
      int[] limbs = element.limbs;
      int h0 = limbs[0];
      int h1 = limbs[1];
      int h2 = limbs[2];
      int h3 = limbs[3];
      int h4 = limbs[4];
      int h5 = limbs[5];
      int h6 = limbs[6];
      int h7 = limbs[7];
      int h8 = limbs[8];
      int h9 = limbs[9];
      // Computes q, the number of times p fits in the value: 2^24 is added to 19*h9, and the carry
      // is pushed up through every limb with shifts that alternate between 26 and 25 bits. Only
      // the final carry survives. Adding 19*q to h0 then matches subtracting q*p once bit 255 is
      // dropped.
      int r0 = (h9 + (h8 + (h7 + (h6 + (h5
              + (h4 + (h3 + (h2 + (h1 + (h0 + (h9 * 19 + 16777216 >> 25) >> 26) >> 25) >> 26) >> 25) >> 26) >> 25)
              >> 26) >> 25) >> 26) >> 25) * 19 + h0;
      // Even limbs keep 26 bits and odd limbs keep 25, and the excess moves up one limb; e.g. r0 =
      // 2^26 + 5 gives carry0 = 1 and out0 = 5.
      int carry0 = r0 >> 26;
      int r1 = h1 + carry0;
      int out0 = r0 - (carry0 << 26);
      int carry1 = r1 >> 25;
      int r2 = h2 + carry1;
      int out1 = r1 - (carry1 << 25);
      int carry2 = r2 >> 26;
      int r3 = h3 + carry2;
      int out2 = r2 - (carry2 << 26);
      int carry3 = r3 >> 25;
      int r4 = h4 + carry3;
      int out3 = r3 - (carry3 << 25);
      int carry4 = r4 >> 26;
      int r5 = h5 + carry4;
      int out4 = r4 - (carry4 << 26);
      int carry5 = r5 >> 25;
      int r6 = h6 + carry5;
      int out5 = r5 - (carry5 << 25);
      int carry6 = r6 >> 26;
      int r7 = h7 + carry6;
      int out6 = r6 - (carry6 << 26);
      int carry7 = r7 >> 25;
      int r8 = h8 + carry7;
      int out7 = r7 - (carry7 << 25);
      int carry8 = r8 >> 26;
      int r9 = h9 + carry8;
      int out8 = r8 - (carry8 << 26);
      // The carry out of the top limb is discarded instead of folded back, which removes the 2^255
      // term left by adding 19*q.
      int out9 = r9 - (r9 >> 25 << 25);
      return new byte[]{};
   }

   // Reads three bytes in little-endian order
   public static int read24(int offset, byte[] bytes) {
      int first = bytes[offset];
      int second = bytes[offset + 1];
      // Each byte is masked with 255 to undo Java's sign extension, so 0x80 counts as 128, not
      // -128; bytes 01 02 03 give 0x030201 = 197121.
      return first & 255 | (second & 255) << 8 | (bytes[offset + 2] & 255) << 16;
   }

   // Reads four bytes in little-endian order as an unsigned value
   public static long read32(int offset, byte[] bytes) {
      int first = bytes[offset];
      int second = bytes[offset + 1];
      int third = bytes[offset + 2];
      int fourth = bytes[offset + 3];
      // The top byte needs no mask, because the shift by 24 drops its sign-extended bits, but the
      // int can still come out negative. The final mask makes it unsigned, e.g. FF FF FF FF gives
      // 4294967295 instead of -1.
      return ((long)(first & 255 | (second & 255) << 8 | (third & 255) << 16 | fourth << 24)) & 4294967295L;
   }

   @Override
   public void onError(int code, Exception error) {
      // The error is not handled on the caller's thread; it is posted through MainHandler to a
      // runnable that holds this adapter.
      MainHandler.get().post(new StatusUpdateRunnable(this, code, error, 0));
   }

   @Override
   public void accept(Object value) {
      // A null value throws NullPointerException here, before any event is built or passed on.
      io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "value is null");
      ValueEvent event = new ValueEvent(value);
      ((ValueConsumer)this.target).accept(event);
   }

   @Override
   public void onConnected() {
      // The static flag is set before the view check, so it stays true even when no view is
      // attached and nothing is launched.
      BrowserModel.controlOpened = true;
      BrowserView view = (BrowserView)((BrowserModel)this.target).getView();
      if (view != null) {
         Context context = (BrowserActivity)view;
         context.startActivity(new Intent(context, ControlActivity.class));
      }
   }

   @Override
   public void onScanMessage(String message) {
   }

   @Override
   public Object construct() {
      // Each reflective failure is rethrown unchecked. For InvocationTargetException the
      // constructor's own exception is attached as the cause, not the wrapper.
      Constructor constructor = (Constructor)this.target;

      try {
         Object created = constructor.newInstance();
         return created;
      } catch (InstantiationException e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed to invoke constructor '");
         message.append(ReflectionUtils.describe(constructor));
         message.append("' with no args");
         throw new RuntimeException(message.toString(), e);
      } catch (InvocationTargetException e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed to invoke constructor '");
         message.append(ReflectionUtils.describe(constructor));
         message.append("' with no args");
         throw new RuntimeException(message.toString(), e.getCause());
      } catch (IllegalAccessException e) {
         RecordSupport recordSupport = ReflectionUtils.recordSupport;
         throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
      }
   }

   @Override
   public void onEventStart(String value) {
      byte[] encoded = new byte[0];
      StringHelper.decoder.getClass();
      Intrinsics.checkNotNullParameter(value, StringCodec.decode(encoded, new byte[0]));
      ((SharedHelper)this.target).onEventStart(value);
   }

   @Override
   public void onEvent(int code, String message) {
      MainHandler.get().post(new CallbackTask(this, code, message, 2));
   }

   @Override
   public void onDone() {
      MainHandler.get().post(new StatusUpdateRunnable(this));
   }

   @Override
   public void onEventUpdate(String value) {
      byte[] encoded = new byte[0];
      StringHelper.decoder.getClass();
      Intrinsics.checkNotNullParameter(value, StringCodec.decode(encoded, new byte[0]));
      ((SharedHelper)this.target).onEventUpdate(value);
   }

   @Override
   public void onPermissionsResult(Bundle extras, String[] permissions) {
      // Ignores every result whose extras do not carry 96 under KEY_FROM_INTENTION, so results
      // meant for other requests leave the geolocation state alone.
      if (extras.getInt("KEY_FROM_INTENTION") == 96) {
         GeolocationHelper helper = (GeolocationHelper)this.target;
         boolean granted = PermissionUtils.hasPermissions((Context)helper.contextRef.get(), permissions);
         GeolocationPermissions.Callback callback = helper.geolocationCallback;
         if (callback != null) {
            if (granted) {
               callback.invoke(helper.geolocationOrigin, true, false);
            } else {
               callback.invoke(helper.geolocationOrigin, false, false);
            }
            // Clearing the callback and origin after one invoke means a later result for the same
            // request cannot answer the WebView twice.
            helper.geolocationCallback = null;
            helper.geolocationOrigin = null;
         }
         // The listener hears only denials, and only while its reference still holds an object.
         if (!granted && helper.listenerRef.get() != null) {
            ((PermissionListener)helper.listenerRef.get()).onPermissionResult(PermissionStatus.DENIED);
         }
      }
   }

   @Override
   public void onEventEnd(String value) {
      byte[] encoded = new byte[0];
      StringHelper.decoder.getClass();
      Intrinsics.checkNotNullParameter(value, StringCodec.decode(encoded, new byte[0]));
      ((SharedHelper)this.target).onEventEnd(value);
   }

   @Override
   public Object get() {
      return this.target;
   }

   @Override
   public void onStatus(int code, String message) {
      MainHandler.get().post(new StatusUpdateRunnable(this, code, message, 2));
   }

   public void removeTask(ProxyTask task) {
      if (ProxyConfig.debug) {
         StringBuilder message = new StringBuilder();
         message.append("afterExecute, ProxyTask: ");
         message.append(task);
         message.toString();
      }

      int key = task.getKey();
      // Locks the shared map so that removal cannot run alongside another thread touching
      // tasksByKey; a key with no set is skipped.
      synchronized(((ProxyTaskManager)this.target).tasksByKey) {
         Set tasks = (Set)((ProxyTaskManager)this.target).tasksByKey.get(key);
         if (tasks != null) {
            tasks.remove(task);
         }
      }
   }

   @Override
   public void onPositionUnavailable() {
      HttpError error = new HttpError("Unable to get position", null);
      // Rejects the target's pending load with an HttpError that has no cause attached.
      AppHandlerHolder.reject((LoadCallback)this.target, error);
   }

   @Override
   public void onTextEntered(String ip) {
      FireWifiErrorActivity activity = (FireWifiErrorActivity)this.target;
      // A finishing activity ignores the entered address, so input that comes in after the screen
      // closes opens no connection.
      if (!activity.isFinishing()) {
         int retries = FireWifiErrorActivity.defaultCode;
         activity.connectToIp(ip);
      }

   }

   @Override
   public void onAdEvent(AdEvent event) {
   }

   @Override
   public void onHelperReady(TypeTaggedHelper helper) {
   }

   @Override
   public void onAdClicked() {
      // Kind 14 drops the click; every other kind passes it to the MediationAdCallback read from
      // the PangleAppOpenAd target, if one is set.
      switch(this.kind) {
      case 14:
         break;
      default:
         MediationAdCallback callback = ((PangleAppOpenAd)this.target).g;
         if (callback != null) {
            callback.reportAdClicked();
            return;
         }
      }

   }

   @Override
   public void onAdClicked(AdInstance ad) {
      VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)this.target;
      // j is called again for each use. Both the click and the open are reported only when it
      // returns a listener.
      if (VungleInterstitialAdapter.j(adapter) != null) {
         VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
         VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
      }

   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdDismissed() {
      MediationAdCallback callback = ((PangleAppOpenAd)this.target).g;
      if (callback != null) {
         callback.onAdClosed();
      }

   }

   @Override
   public void onAdEnd(AdInstance ad) {
   }

   @Override
   public void onAdFailedToLoad(AdInstance ad, AdException exception) {
      // The failure is converted to an AdMob AdError before being passed to the adapter's
      // listener.
      AdError adError = VungleMediationAdapter.getAdError(exception);
      adError.toString();
      VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)this.target;
      if (VungleInterstitialAdapter.j(adapter) != null) {
         VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError);
      }

   }

   @Override
   public void onAdFailedToPlay(AdInstance ad, AdException exception) {
      VungleMediationAdapter.getAdError(exception).toString();
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdImpression(AdInstance ad) {
   }

   @Override
   public void onAdLeftApplication(AdInstance ad) {
      VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)this.target;
      if (VungleInterstitialAdapter.j(adapter) != null) {
         VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
      }

   }

   @Override
   public void onAdLoaded() {
      // Stores the loaded ad in the cache's ads under its placement id, taken from the task's
      // config.
      AdLoadTask task = (AdLoadTask)this.target;
      String placementId = ((AdConfig3)task.config).placementId;
      ((AdCache)task.cache).ads.put(placementId, (CachedAd)task.ad);
   }

   @Override
   public void onAdLoaded(AdInstance ad) {
      VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)this.target;
      if (VungleInterstitialAdapter.j(adapter) != null) {
         VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter);
      }

   }

   @Override
   public void onAdShowed() {
      // As with clicks, kind 14 ignores the event; otherwise the open is reported first and the
      // impression second.
      switch(this.kind) {
      case 14:
         break;
      default:
         PangleAppOpenAd ad = (PangleAppOpenAd)this.target;
         MediationAdCallback callback = ad.g;
         if (callback != null) {
            callback.onAdOpened();
            ad.g.reportAdImpression();
            return;
         }
      }

   }

   @Override
   public void onAdStart(AdInstance ad) {
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      ((FireTvPingCallback)this.target).onResult(false);
   }

   @Override
   public void onLaunchError(String message) {
   }

   @Override
   public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
      ((SubscriptionActivity)this.target).runOnUiThread(new UiTask(2, this, success));
   }

   @Override
   public void onPurchasesUpdatedStart() {
   }

   @Override
   public void onResponse(Call call, Response response) {
      FireTvPingCallback callback = (FireTvPingCallback)this.target;
      // Only 403 counts as failure: 200 and any other code, e.g. 500 or 404, give true, and just a
      // transport failure in onFailure also gives false.
      if (response.code() == 200) {
         callback.onResult(true);
      } else if (response.code() == 403) {
         callback.onResult(false);
      } else {
         callback.onResult(true);
      }
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onProgress(long elapsed, long position) {
      // Resolves the pending load with the boxed position; elapsed plays no part in the result.
      Long boxedPosition = position;
      AppHandlerHolder.resolve((LoadCallback)this.target, boxedPosition);
   }

   @Override
   public void onDisconnected() {
      BrowserView view = (BrowserView)((BrowserModel)this.target).getView();
   }

   @Override
   public void run() {
      ((Observer)this.target).onComplete();
   }

   @Override
   public void onIpsFound(ArrayList ips) {
      SamWifiErrorActivity activity = (SamWifiErrorActivity)this.target;
      if (!activity.isFinishing()) {
         Collections.sort(ips);
         String ip = (String)ips.get(0);
         if (!TextUtils.isEmpty(ip)) {
            activity.map = KeyMapFactory.buildKeyMap(ip);
         }
      }

   }

   public Set snapshot() {
      // Wraps the set while holding its lock, but the returned view is backed by the live set, so
      // later changes show through it.
      synchronized((HashSet)this.target) {
         return Collections.unmodifiableSet((HashSet)this.target);
      }
   }

   @Override
   public void runKeyAction() {
      // Kind 12 opens the Google input sources. Kind 15 fetches LG external inputs when a
      // presenter exists and a controller is available. Any other kind shows the Roku input dialog
      // while the fragment is added.
      int kind = this.kind;
      if (kind != 12) {
         if (kind != 15) {
            Fragment fragment = (TouchFragment)this.target;
            if (fragment.isAdded() && fragment.isAdded()) {
               RokuInputDialog.showDialog(fragment.requireActivity(), new TypeDispatcher(fragment, 22));
            }
         } else {
            LgRemoteFragment fragment = (LgRemoteFragment)this.target;
            if (fragment.presenter != null) {
               ExternalInputControl control = DeviceManager.getInstance().externalInputController;
               if (control != null) {
                  control.getExternalInputList(new InputListListener(fragment));
               }
            }
         }
      } else {
         ((GoogleRemoteFragment)this.target).showInputSources();
      }

   }

   @Override
   public void onSaved(boolean success) {
      Activity activity = (IrUniRemoteActivity)this.target;
      // -1 is Activity.RESULT_OK; the activity reports it and finishes whatever the success flag
      // says.
      activity.setResult(-1);
      activity.finish();
   }

   /**
    * Completes the deferred with the error as its value. Once the deferred is complete, further
    * calls leave the first value in place.
    */
   public void dispatch(LaunchError result) {
      ((kotlinx.coroutines.CompletableDeferred)this.target).complete(result);
   }

   public void dispatch(Request2 request) {
      Intrinsics.checkNotNullExpressionValue(request, "");
      ((RequestHandler)this.target).handle(request);
   }

   // ResultListener (LoadCallback) role: no branch of this class serves it, so results are dropped.
   @Override
   public void onSuccess(Object obj) {
   }

   @Override
   public void onFailure(HttpError httpError) {
   }

   /**
    * Appends to the Vector target, which only the kind 1 constructor creates; Vector synchronizes
    * each append.
    */
   public void addItem(QueuedItem item) {
      ((Vector)this.target).addElement(item);
   }

   /** Kind 1 (an ASN.1 element vector): adds one decoded element. */
   public void addItem(Object item) {
      ((Vector)this.target).addElement(item);
   }

   /**
    * Kind 1 gets a Vector and kind 17 a Throttle built with 500; every other kind gets a HashSet,
    * which is what snapshot expects.
    */
   public CallbackAdapter(int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         this.target = new Vector();
         return;
      case 17:
         this.target = new Throttle(500L);
         return;
      default:
         this.target = new HashSet();
      }
   }

   /**
    * Always kind 16, the role whose onEventStart, onEventUpdate and onEventEnd forward to this
    * helper.
    */
   public CallbackAdapter(SharedHelper helper) {
      this.kind = 16;
      StringHelper.decode(new byte[0], new byte[0]);
      this.target = helper;
   }

   /**
    * Always kind 21; the target is the value returned by ErrorReporter.format for that name.
    */
   public CallbackAdapter(String name) {
      this.kind = 21;
      this.target = ErrorReporter.format("UnityScar", name);
   }
}
