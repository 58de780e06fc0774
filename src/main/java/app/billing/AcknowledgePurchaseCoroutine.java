/*
 * Suspending state machine that acknowledges one purchase with the billing client and returns a
 * Boolean for whether the purchase ended up acknowledged. Step 0 screens the purchase and the
 * client, then reads the stored status on the IO dispatcher through AcknowledgeCheckCoroutine.
 * Step 1 builds the acknowledge request, sends it or an immediate error to a listener that
 * completes a deferred, and awaits that deferred. Step 2 reads the response code. The label field
 * records where to resume after each suspension, and once the status check has run, every normal
 * return marks the purchase processed in the store.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.aldenex.tv.remote.control.all.tv.controller.AcknowledgeParams;
import com.aldenex.tv.remote.control.all.tv.controller.BillingErrors;
import com.aldenex.tv.remote.control.all.tv.controller.BillingClientImpl;
import com.aldenex.tv.remote.control.all.tv.controller.CallbackAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.ClientApi;
import com.aldenex.tv.remote.control.all.tv.controller.EventLogger;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.MultiTaskRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.TimedTaskLambda;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import app.billing3.ProcessGuard;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * 确认购买
 *
 * @param purchase 需要确认的购买
 */
@DebugMetadata(l = {736, 751}, c = "", f = "BillingPayClient.kt", m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends LambdaWithArity implements Function2 {

    // Resume point: 0 before the status check, 1 after it, 2 after the acknowledge result; any
    // other value reaches the default branch and throws.
    public int label;
    public final Purchase purchase;
    public final BillingPayClient payClient;

    public AcknowledgePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
        this.payClient = payClient;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AcknowledgePurchaseCoroutine(this.purchase, this.payClient, completion);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((AcknowledgePurchaseCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean acknowledged;
        switch (this.label) {
            case 0:
                RequestUtil.throwOnFailure($result);
                // Only a purchase whose c() returns 1 goes on; anything else returns false without
                // touching the store or the client.
                if (this.purchase.c() != 1) {
                    return Boolean.FALSE;
                } else if (this.purchase.c.optBoolean("acknowledged", true)) {
                    return Boolean.TRUE;
                } else if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                } else {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    AcknowledgeCheckCoroutine checkCoroutine = new AcknowledgeCheckCoroutine(this.purchase, null);
                    // Set before withContext so that, if it suspends, the resumed call jumps to
                    // case 1 with the status as its result.
                    this.label = 1;
                    Object status;
                    if ((status = ToastUtils.withContext(checkCoroutine, dispatcher, this)) == suspended) {
                        return suspended;
                    }

                    // An immediate result falls into case 1 exactly as a resumed call would.
                    $result = status;
                }
                // fall through
            case 1:
                RequestUtil.throwOnFailure($result);
                // Any status other than 2, for example 0 or 1, ends here with false after marking
                // the purchase processed, so only status 2 leads to an acknowledge request.
                if (((Number) $result).intValue() != 2) {
                    InstanceHolder.WHITE_IC.getStore().markProcessed(this.purchase);
                    return Boolean.FALSE;
                }

                String purchaseToken = this.purchase.d();
                if (purchaseToken == null) {
                    // A null token from d() fails the coroutine with this exception, and the store
                    // is left unmarked.
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                acknowledgeParams.purchaseToken = purchaseToken;
                byte[] tokenBytes = {};
                StringCodec.decode(tokenBytes, new byte[]{});

                ClientApi client = payClient.billingClient;
                // Set before the request is built, because the await below may suspend and the
                // resume must land in case 2.
                this.label = 2;
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                // The listener completes the deferred with a LaunchError. Each early-failure
                // branch below hands its error to the listener straight away, so the await
                // finishes without waiting on the client.
                CallbackAdapter acknowledgeListener = new CallbackAdapter(deferred, 3);
                BillingClientImpl impl = (BillingClientImpl) client;
                EventLogger logger;
                LaunchError error;
                // Checks run in order: disconnected client, empty token, unsupported feature, then
                // a rejected submission. The first one that fails is logged and dispatched, and
                // the rest are skipped.
                if (!impl.isReady()) {
                    logger = impl.logger;
                    error = BillingErrors.serviceDisconnected;
                    logger.log(ToastUtils.createEvent(2, 3, error));
                    acknowledgeListener.dispatch(error);
                } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                    zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                    logger = impl.logger;
                    error = BillingErrors.invalidPurchaseToken;
                    logger.log(ToastUtils.createEvent(26, 3, error));
                    acknowledgeListener.dispatch(error);
                } else if (!impl.acknowledgeSupported) {
                    logger = impl.logger;
                    error = BillingErrors.featureUnsupported;
                    logger.log(ToastUtils.createEvent(27, 3, error));
                    acknowledgeListener.dispatch(error);
                } else if (impl.submit(
                        new TimedTaskLambda(impl, acknowledgeParams, acknowledgeListener, 2),
                        30000L,
                        new MultiTaskRunnable(9, impl, acknowledgeListener),
                        impl.getExecutor()) == null) {
                    // submit returned null, so no task was queued for the request, the 30000 ms
                    // value or the fallback runnable. The client's unavailable error is reported
                    // in its place.
                    error = impl.getUnavailableError();
                    logger = impl.logger;
                    logger.log(ToastUtils.createEvent(25, 3, error));
                    acknowledgeListener.dispatch(error);
                }

                // Suspends until the listener completes the deferred; on resume the LaunchError
                // arrives as the result in case 2.
                $result = deferred.await(this);
                if ($result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                RequestUtil.throwOnFailure($result);
                LaunchError billingResult = (LaunchError) $result;
                // Only response code 0 counts as acknowledged; any other code is logged together
                // with its debug message.
                acknowledged = billingResult.responseCode == 0;
                if (!acknowledged) {
                    Logger2 debugLogger = ProcessGuard.getLogger();

                    byte[] messageBytes = {};
                    final String debugStr =
                            StringCodec.decode(messageBytes, new byte[]{}) + billingResult.responseCode +
                                    StringCodec.decode(new byte[]{}, new byte[]{}) +
                                    billingResult.debugMessage;
                    debugLogger.log(debugStr);
                }
                // 无论成功失败都缓存状态
                InstanceHolder.WHITE_IC.getStore().markProcessed(this.purchase);
                // The outcome of this pass is returned as the coroutine's Boolean value, whichever
                // way the response went.
                return acknowledged;
            // Reached only when label holds a value outside 0 to 2, which the steps above never
            // assign.
            default:
                byte[] errorBytes = {};
                final String errorMsg = StringCodec.decode(errorBytes, new byte[]{});
                throw new IllegalStateException(errorMsg);
        }
    }
}
