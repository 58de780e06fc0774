/*
 * Coroutine body that reads the stored status of one purchase; AcknowledgePurchaseCoroutine runs
 * it on the IO dispatcher before acknowledging. It has no suspension point. invokeSuspend fails
 * fast if the incoming result is a failure. Otherwise it returns whatever the store's checkStatus
 * gives for the purchase, which the caller reads as a number and compares with 2.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

/**
 * 确认购买-检查购买状态协程
 *
 * @param purchase 购买对象
 */
@DebugMetadata(l = {}, c = "", f = "BillingPayClient.kt", m = "invokeSuspend")
public final class AcknowledgeCheckCoroutine extends LambdaWithArity implements Function2 {

    public final Purchase purchase;


    public AcknowledgeCheckCoroutine(Purchase purchase, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance carrying the same purchase; the scope argument is not
        // used.
        return new AcknowledgeCheckCoroutine(this.purchase, completion);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((AcknowledgeCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object isAck;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure($result);
        isAck = InstanceHolder.WHITE_IC.getStore().checkStatus(this.purchase);
        return isAck;
    }
}
