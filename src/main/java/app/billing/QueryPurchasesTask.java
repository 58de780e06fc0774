/*
 * Refreshes both purchase lists in a fixed order as a three-state coroutine: subscriptions first,
 * then one-time products. Each step may suspend, and label records which step the next
 * invokeSuspend resumes after.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Queries the owned subscriptions, then the owned one-time products, and reports both to the collector. */
public final class QueryPurchasesTask extends LambdaWithArity implements Function2 {
    public final BillingPayClient client;
    public int label;

    public QueryPurchasesTask(BillingPayClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new QueryPurchasesTask(client, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueryPurchasesTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Raised before each call so a suspension resumes at the following case; the value
                // each step returns is only checked for failure, never used.
                label = 1;
                if (BillingPayClient.processSubscriptions(client, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                if (BillingPayClient.processPurchases(client, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                // Reached after both steps, either directly through fall-through or by resuming
                // from the second call.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
