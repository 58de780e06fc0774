/*
 * Sets up the VIP state at start-up as a two-state coroutine. It connects the manager's billing
 * operations, then builds a VipStatus from three parts and stores it on the manager. Those parts
 * are the lazily obtained callback registry, the connect result read as the saved purchase data,
 * and the operations object as the purchase store. Nothing is assigned to vipStatus until connect
 * has produced its result, whether directly or on resume.
 */
package app.billing.core;

import app.billing.verify.PurchaseStore;
import app.billing2.BillingOperations;
import app.vip.state.CallbackRegistry;
import app.vip.state.VipStatus;

import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.KeyHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Start-up coroutine of billing: reads the saved VIP purchase from the repository and sets up the
 * VIP state with it (no saved purchase: not VIP).
 */
public final class BillingPayStarter extends LambdaWithArity implements Function2 {
    public final AppServices manager;
    public final KeyHolder keys;
    public int label;

    public BillingPayStarter(AppServices manager, KeyHolder keys, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.keys = keys;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BillingPayStarter(manager, keys, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BillingPayStarter) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read on every entry, so a resume uses the manager's billing operations object at that
        // moment.
        BillingOperations operations = manager.billingOperations;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before connect so a suspended connect resumes in case 1 with its result.
                label = 1;
                result = operations.connect(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                // The connect result must be an AppConstants or null; any other type makes this
                // cast throw.
                AppConstants saved = (AppConstants) result;
                CallbackRegistry<Boolean> callbacks = (CallbackRegistry<Boolean>) manager.callbackRegistry$delegate.getValue();
                // The operations object doubles as the purchase store here, so BillingOperations
                // instances reaching this point must also implement PurchaseStore.
                manager.vipStatus = new VipStatus(callbacks, saved, (PurchaseStore) operations, null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
