package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = {70}, m = "invokeSuspend")
public final class BillingPayBadgeCoroutine extends LambdaWithArity implements Function2 {
    public int label;

    public BillingPayBadgeCoroutine(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new BillingPayBadgeCoroutine(completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((BillingPayBadgeCoroutine) create(scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] encoded = {};
                StringHelper.decoder.getClass();
                String message = StringHelper.decode(encoded, new byte[]{});
                throw new IllegalStateException(message);
            }
            ResultChecks.throwIfFailure(result);
        } else {
            ResultChecks.throwIfFailure(result);
            AppServices.Companion.getClass();
            AppServices service = InstanceHolder.INSTANCE;
            this.label = 1;
            if (service.refreshPurchases(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
