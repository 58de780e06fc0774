/*
 * Runs the launch of one purchase flow as a two-state coroutine. invoke copies the task through
 * create with the caller's continuation and starts invokeSuspend. That call hands the product
 * details, sku, offer tag, pay client and activity to a LaunchBillingCoroutine. Whatever that
 * inner coroutine produces, now or on resume, is checked for failure and returned unchanged.
 */
package app.billing;

import android.app.Activity;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Starts the store's purchase flow for one product (main thread), the way the shorter
 * launchBilling does (sku and tag go to the flow as account and profile ids; the purchase type,
 * id and quantity are kept with the task). Answers the flow's result.
 */
public final class LaunchBillingFlowTask extends LambdaWithArity implements Function2 {
    public final Object productDetails;
    public final String sku;
    public final String offerTag;
    public final String purchaseType;
    public final String id;
    public final int quantity;
    public final BillingPayClient payClient;
    public final Activity activity;
    /**
     * Resume point of invokeSuspend: 0 before the inner coroutine starts, 1 once it has been
     * started; any other value throws.
     */
    public int label;

    public LaunchBillingFlowTask(Object productDetails, String sku, String offerTag, String purchaseType, String id,
                                 int quantity, BillingPayClient payClient, Activity activity, Continuation completion) {
        super(2, completion);
        this.productDetails = productDetails;
        this.sku = sku;
        this.offerTag = offerTag;
        this.purchaseType = purchaseType;
        this.id = id;
        this.quantity = quantity;
        this.payClient = payClient;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh instance per call means every run starts at label 0 with this task's captured
        // arguments and the new completion.
        return new LaunchBillingFlowTask(productDetails, sku, offerTag, purchaseType, id, quantity, payClient, activity,
                completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBillingFlowTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if it suspends, the resume enters case 1 instead of
                // launching a second flow.
                label = 1;
                // Passing this as the continuation makes the inner coroutine resume this task's
                // invokeSuspend with its result.
                result = new LaunchBillingCoroutine(productDetails, sku, offerTag, payClient, activity, null).invoke(null, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                // On resume, result holds the inner coroutine's outcome; a failed Result is
                // rethrown here rather than returned.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
