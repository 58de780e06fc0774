package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.BillingService;
import com.aldenex.tv.remote.control.all.tv.controller.BillingServiceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.ByteStrings;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineMarker;
import com.aldenex.tv.remote.control.all.tv.controller.DebugInfo;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;
import com.aldenex.tv.remote.control.all.tv.controller.TwoArgFunction;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;

@DebugInfo(c = "", f = "BillingPayBadge.kt", l = {70}, m = "invokeSuspend")
public final class BillingPayBadgeCoroutine extends LambdaWithArity implements TwoArgFunction {
    public int label;

    public BillingPayBadgeCoroutine(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        return new BillingPayBadgeCoroutine(completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((BillingPayBadgeCoroutine) create(scope, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] encoded = {};
                StringHelper.decoder.getClass();
                String message = ByteStrings.decode(encoded, new byte[]{});
                throw new IllegalStateException(message);
            }
            ResultChecks.throwIfFailure(result);
        } else {
            ResultChecks.throwIfFailure(result);
            BillingService.Companion.getClass();
            BillingService service = BillingServiceHolder.instance;
            this.label = 1;
            if (service.refreshPurchases(this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
