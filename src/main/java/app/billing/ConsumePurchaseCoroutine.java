/*
 * Suspending state machine that consumes one purchase through the billing client and returns a
 * Boolean for success. It works like the acknowledge flow but has no already-acknowledged
 * shortcut. Step 0 screens the purchase and client and reads the stored status on the IO
 * dispatcher via ConsumeCheckCoroutine. Step 1 sends the consume request, or an immediate error,
 * to a listener that completes a deferred, then awaits it. Step 2 judges the response code, and
 * every normal return after the status check marks the purchase processed.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.BillingErrors;
import com.aldenex.tv.remote.control.all.tv.controller.BillingClientImpl;
import com.aldenex.tv.remote.control.all.tv.controller.ClientApi;
import com.aldenex.tv.remote.control.all.tv.controller.EventLogger;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.TimeoutRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.TimedTaskLambda;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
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
import com.aldenex.tv.remote.control.all.tv.controller.TagMessageEvent;

/**
 * 消费购买
 *
 * @param purchase 需要消费的购买
 */
@DebugMetadata(l = {775, 789}, c = "com.billing.pay.BillingPayClient$consumePurchase$2", f = "BillingPayClient.kt", m = "invokeSuspend")
public final class ConsumePurchaseCoroutine extends LambdaWithArity implements Function2 {

    // Resume point: 0 on entry, 1 after the status check, 2 after the consume result; other values
    // throw in the default branch.
    public int label;
    public final Purchase purchase;
    public final BillingPayClient payClient;

    public ConsumePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
        this.payClient = payClient;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsumePurchaseCoroutine(this.purchase, this.payClient, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConsumePurchaseCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean consumed;
        switch (this.label) {
            case 0:
                RequestUtil.throwOnFailure($result);
                // Only a purchase whose c() returns 1 continues; everything else is false with no
                // side effects.
                if (this.purchase.c() != 1) {
                    return Boolean.FALSE;
                } else if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                } else {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ConsumeCheckCoroutine checkCoroutine = new ConsumeCheckCoroutine(this.purchase, null);
                    // Set before withContext so that a suspended check resumes in case 1 with the
                    // status as its result.
                    this.label = 1;
                    Object status;
                    if ((status = ToastUtils.withContext(checkCoroutine, dispatcher, this)) == suspended) {
                        return suspended;
                    }

                    $result = status;
                }
                // fall through
            case 1:
                RequestUtil.throwOnFailure($result);
                // A status other than 2 ends the flow with false and marks the purchase processed,
                // so it is not sent for consumption.
                if (((Number) $result).intValue() != 2) {
                    InstanceHolder.WHITE_IC.getStore().markProcessed(this.purchase);
                    return Boolean.FALSE;
                }
                String purchaseToken = this.purchase.d();
                if (purchaseToken == null) {
                    // A null token from d() throws before any request is built and leaves the
                    // store unmarked.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                TypeDispatcher consumeParams = new TypeDispatcher(5, false);
                // The token goes into payload; the listener later receives this same payload
                // together with the result.
                consumeParams.payload = purchaseToken;

                byte[] tokenBytes = {};
                StringCodec.decode(tokenBytes, new byte[]{});
                ClientApi client = this.payClient.billingClient;
                // Must be set before the await below, so a suspended call resumes in case 2.
                this.label = 2;
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                final TypeDispatcher consumeListener = new TypeDispatcher(deferred, 3);

                BillingClientImpl impl = (BillingClientImpl) client;
                EventLogger logger;
                LaunchError error;
                // A disconnected client is reported to the listener at once with the disconnected
                // error, so the deferred completes without a request.
                if (!impl.isReady()) {
                    logger = impl.logger;
                    error = BillingErrors.serviceDisconnected;
                    logger.log(ToastUtils.createEvent(2, 4, error));
                    consumeListener.onBillingResult((String) consumeParams.payload, error);
                } else if (impl.submit(
                        new TimedTaskLambda(impl, consumeParams, consumeListener, 1),
                        30000L,
                        new TimeoutRunnable(impl, consumeListener, consumeParams),
                        impl.getExecutor()) == null) {
                    // submit returned null, meaning the task, its 30000 ms value and the timeout
                    // runnable were not queued; the unavailable error is reported instead.
                    error = impl.getUnavailableError();
                    logger = impl.logger;
                    logger.log(ToastUtils.createEvent(25, 4, error));
                    consumeListener.onBillingResult((String) consumeParams.payload, error);
                }

                // Waits for the listener to complete the deferred; the TagMessageEvent it carries
                // is read in case 2.
                $result = deferred.await(this);
                if ($result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                RequestUtil.throwOnFailure($result);
                TagMessageEvent consumeResult = (TagMessageEvent) $result;
                // Success means response code 0 inside the event's billingResult; any other code
                // is logged with the debug message.
                consumed = consumeResult.billingResult.responseCode == 0;
                if (!consumed) {
                    Logger2 debugLogger = ProcessGuard.getLogger();

                    byte[] messageBytes = {};
                    final String debugStr =
                            StringCodec.decode(messageBytes, new byte[]{}) + consumeResult.billingResult.responseCode +
                                    StringCodec.decode(new byte[]{}, new byte[]{}) +
                                    consumeResult.billingResult.debugMessage;
                    debugLogger.log(debugStr);
                }
                // 无论成功失败都缓存状态
                InstanceHolder.WHITE_IC.getStore().markProcessed(this.purchase);

                // Returned after the store is marked, whether or not the consume succeeded.
                return consumed;
            // Only reachable when label holds a value other than 0, 1 or 2.
            default:
                byte[] errorBytes = {};
                final String errorMsg = StringCodec.decode(errorBytes, new byte[]{});
                throw new IllegalStateException(errorMsg);
        }

    }
}
