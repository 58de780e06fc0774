/*
 * Relays Google Play Billing purchase callbacks to the listener registered for the current flow,
 * but only inside the process that registered it. register stores the caller's process id in
 * shared preferences and sets the listener, and the callbacks compare that id with Process.myPid()
 * before acting. Each non-null purchase that reaches onPurchasesUpdatedEnd is saved together with
 * its result, so a later call that arrives without a purchase can rebuild it from preferences and
 * report it. reset ends a flow by clearing the listener and the started flag.
 */
package app.billing3;

import app.billing.StringHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import androidx.annotation.UiThread;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BillingListener;
import com.aldenex.tv.remote.control.all.tv.controller.ConsumableCallback;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseFlow;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.text.StringsKt;

public final class PurchaseHandler implements BillingListener, ConsumableCallback {

    public final Application application;
    public final List<String> subscriptionIds;
    public final List<String> productIds;
    public final List<String> inAppIds;
    public final ConsumableCallback consumableCallback;
    public PurchaseFlow pending;
    /**
     * Set by register and cleared by reset; while it is null, successful purchases go to
     * consumableCallback instead.
     */
    public BillingListener listener;
    /**
     * True from register until the next reset; read through isStarted.
     */
    public final AtomicBoolean started;

    /**
     * Preference keys, decoded once here, under which savePurchase stores the purchase's a and b
     * fields and onPurchasesUpdatedEnd reads them back.
     */
    public final String originalJsonKey;
    public final String signatureKey;


    public PurchaseHandler(Application application, ConsumableCallback consumableCallback, List<String> subscriptionIds,
                           List<String> productIds, List<String> inAppIds) {
        AppUtils.checkNotNullParameter(application, StringHelper.decode(new byte[]{}, new byte[]{}));
        AppUtils.checkNotNullParameter(subscriptionIds, StringHelper.decode(new byte[]{}, new byte[]{}));
        AppUtils.checkNotNullParameter(productIds, StringHelper.decode(new byte[]{}, new byte[]{}));
        AppUtils.checkNotNullParameter(inAppIds, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.application = application;
        // consumableCallback is not null-checked; every place that uses it checks it first.
        this.consumableCallback = consumableCallback;
        this.subscriptionIds = subscriptionIds;
        this.productIds = productIds;
        this.inAppIds = inAppIds;

        this.originalJsonKey = StringHelper.decode(new byte[]{}, new byte[]{});
        this.signatureKey = StringHelper.decode(new byte[]{}, new byte[]{});

        this.started = new AtomicBoolean(false);

    }

    /**
     * Clears any earlier flow before claiming the new one, so only the latest caller's listener
     * receives callbacks.
     */
    public final synchronized void register(BillingListener listener) {
        reset();


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));
        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}) + Process.myPid());


        // Remember which process owns the current purchase flow
        SharedPreferences.Editor editor = application.getSharedPreferences(AppConfig.prefsName, Context.MODE_MULTI_PROCESS).edit();
        editor.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), Process.myPid());
        // commit writes synchronously, so the pid is stored before this method returns and before
        // any callback can compare against it.
        editor.commit();

        // The flag and the listener are set only after the pid is stored, so the flow counts as
        // started only once its process owns it.
        started.set(true);
        this.listener = listener;
    }

    public final Application getApplication() {
        return application;
    }

    public final BillingListener getListener() {
        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}) + listener);
        return listener;
    }

    public final List<String> getProductIds() {
        return productIds;
    }

    public final List<String> getInAppIds() {
        return inAppIds;
    }

    public final List<String> getSubscriptionIds() {
        return subscriptionIds;
    }

    public final boolean isStarted() {
        return started.get();
    }

    /**
     * Returns 0 when the stored pid belongs to another process and 2 when it matches; the result
     * depends only on the stored pid.
     */
    public final int resolveState(Purchase purchase) {
        if (!ProcessGuard.isCurrentProcess(application)) {

            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


            return 0;
        }
        return 2;
    }

    /**
     * Only logs on a mismatch; it neither throws nor changes any state.
     */
    public final void checkProcess(Purchase purchase) {
        if (!ProcessGuard.isCurrentProcess(application)) {

            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }


    @UiThread
    @Override
    public void onPurchasesUpdatedStart() {


        // A callback in a process other than the registering one is dropped, so the start notice
        // reaches only the owning listener.
        if (!ProcessGuard.isCurrentProcess(application)) {

            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


            return;
        }


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        BillingListener it = getListener();
        if (it != null) {
            it.onPurchasesUpdatedStart();
        }
    }

    @UiThread
    @Override
    public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        // In a process that does not own the flow, the purchase is still saved with its result but
        // nobody is notified, and this process's own flow state is reset.
        if (!ProcessGuard.isCurrentProcess(application)) {

            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


            reset();
            savePurchase(success, purchase);
            return;
        }


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        // A delivered purchase is saved first, so its success flag is on record even if no one
        // receives it now.
        if (purchase != null) {
            savePurchase(success, purchase);
            BillingListener billingListener = getListener();
            if (billingListener != null) {
                billingListener.onPurchasesUpdatedEnd(success, purchase);
            } else if (success) {
                ConsumableCallback callback = consumableCallback;
                if (callback != null) {
                    callback.onConsumable(purchase);
                }
            } else {
                ProcessGuard.getLogger().w(StringCodec.decode(new byte[]{}, new byte[]{}));

            }
        } else {
            // No purchase delivered: restore the one saved by a previous call
            String originalJson = AppUtils.getPrefString(application, originalJsonKey, "");
            String signature = AppUtils.getPrefString(application, signatureKey, "");
            Purchase purchase2 = null;

            AppUtils.checkNotNull(originalJson);
            if (originalJson.length() > 0) {
                AppUtils.checkNotNull(signature);
                if (signature.length() > 0) {
                    purchase2 = new Purchase(originalJson, signature);
                }
            }


            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}) + purchase2);


            String sku = purchase2 != null ? purchase2.a() : null;
            // Stays false unless a stored flag says otherwise, so a missing purchase, an empty
            // value from a() or an absent flag is reported as failure.
            boolean existSuccess = false;
            if (sku != null && sku.length() != 0) {
                String s1 = purchase2.a();
                AppUtils.checkNotNull(s1);
                // Reads the boolean that savePurchase wrote under the same key in the
                // purchasePrefsName file.
                SharedPreferences sharedPreferences = application.getSharedPreferences(AppUtils.purchasePrefsName, Context.MODE_PRIVATE);
                if (sharedPreferences.contains(s1)) {
                    existSuccess = sharedPreferences.getBoolean(s1, false);
                }
            }
            BillingListener billingListener = getListener();
            if (billingListener != null) {
                // The listener is called even when purchase2 is null, with existSuccess false in
                // that case.
                billingListener.onPurchasesUpdatedEnd(existSuccess, purchase2);
            } else if (existSuccess) {
                ConsumableCallback callback = consumableCallback;
                if (callback != null) {
                    callback.onConsumable(purchase2);
                }
            } else {
                ProcessGuard.getLogger().w(StringCodec.decode(new byte[]{}, new byte[]{}));

            }
        }
        // Runs after either branch: ends the flow and blanks both saved strings, so the same
        // purchase is not restored by a later call without a purchase.
        reset();
        AppUtils.putPrefString(application, originalJsonKey, "");
        AppUtils.putPrefString(application, signatureKey, "");
    }

    @Override
    public void onConsumable(Purchase purchase) {


        // Forwards straight to the callback given to the constructor, without checking process
        // ownership or the registered listener.
        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        ConsumableCallback callback = consumableCallback;
        if (callback != null) {
            callback.onConsumable(purchase);
        }
    }

    @Override
    public void onLaunchError(String message) {
        // Only checks the argument; launch errors reach the listener through reportError instead.
        AppUtils.checkNotNullParameter(message, StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    public final synchronized void reportError(String message, LaunchError error) {
        // For an error in a process that does not own the flow, the local flow is reset and no
        // listener is told.
        if (!ProcessGuard.isCurrentProcess(application)) {

            ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));
            reset();
            return;
        }
        // A null error puts the text "null" in place of both the response code and the debug
        // message; trimIndent then strips common indentation and blank first and last lines.
        String errorMessage = StringsKt.trimIndent(StringCodec.decode(new byte[]{}, new byte[]{}) + message
                + StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.responseCode : null)
                + StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.debugMessage : null) + "");
        ProcessGuard.getLogger().e(errorMessage);


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        BillingListener billingListener = getListener();
        if (billingListener != null) {
            billingListener.onLaunchError(errorMessage);
        }
        // reset comes after the notification, so the listener is still set while it is being
        // called.
        reset();
    }

    /**
     * Synchronized like register and reportError, so the listener and the started flag change
     * together relative to those methods.
     */
    public final synchronized void reset() {


        ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}));


        listener = null;
        started.set(false);
    }

    public final void savePurchase(boolean result, Purchase purchase) {
        // A null purchase is ignored: neither string nor any flag is written.
        if (purchase == null) {
            return;
        }
        // Both strings are stored before the check below, so they are saved even when a() returns
        // an empty value.
        AppUtils.putPrefString(application, originalJsonKey, purchase.a);
        AppUtils.putPrefString(application, signatureKey, purchase.b);
        String sku = purchase.a();
        if (sku == null || sku.length() == 0) {
            return;
        }
        String key = purchase.a();
        AppUtils.checkNotNull(key);
        // One boolean per value of a(); a later save overwrites it, for example true then false
        // leaves false, and commit writes it synchronously.
        SharedPreferences.Editor editor = application.getSharedPreferences(AppUtils.purchasePrefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, result);
        editor.commit();
    }
}
