package app.billing;

import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;

import com.aldenex.tv.remote.control.all.tv.controller.BillingService;
import com.aldenex.tv.remote.control.all.tv.controller.BillingServiceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.ByteStrings;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineMarker;
import com.aldenex.tv.remote.control.all.tv.controller.DebugInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductQueryCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;
import com.aldenex.tv.remote.control.all.tv.controller.TwoArgFunction;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionDataCallback;

import java.util.List;

// Coroutine body of BillingPayBadge.getSubData.
@DebugInfo(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = {22}, m = "invokeSuspend")
public final class SubDataCoroutine extends LambdaWithArity implements TwoArgFunction {
    public int label;
    public final ProductQueryCallback $listener;

    public SubDataCoroutine(ProductQueryCallback productQueryCallback, Continuation2 continuation2) {
        super(2, continuation2);
        this.$listener = productQueryCallback;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        SubDataCoroutine subDataCoroutine = new SubDataCoroutine(this.$listener, completion);
        return subDataCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((SubDataCoroutine) create(scope, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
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
            PurchaseHandler billing = service.purchaseHandler;
            if (billing == null) {
                byte[] encoded = {};
                ErrorReporter.throwUninitialized(StringHelper.decoder, encoded, new byte[]{});
                throw null;
            }
            List<String> subSkuList = billing.subscriptionIds;
            // Without a connection only the tag is logged and no details are returned
            if (!service.connected) {
                ProcessGuard.getLogger().log(BillingService.TAG);
                result = null;
            } else {
                byte[] encoded = {};
                StringHelper.decoder.getClass();
                result = service.queryDetails(subSkuList, ByteStrings.decode(encoded, new byte[]{}), this);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        List subDetails = (List) result;
        ProductQueryCallback productQueryCallback = this.$listener;
        boolean hasProducts = true;
        if (!(subDetails != null ? subDetails.size() > 0 : false)) {
            hasProducts = false;
        }
        ((SubscriptionDataCallback) productQueryCallback).onProductsLoaded(subDetails, hasProducts);
        return UnitValue.INSTANCE;
    }
}
