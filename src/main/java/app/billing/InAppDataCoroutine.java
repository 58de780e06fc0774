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
import com.aldenex.tv.remote.control.all.tv.controller.MarkerCapability;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;
import com.aldenex.tv.remote.control.all.tv.controller.TwoArgFunction;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;

import java.util.List;

// Coroutine body of BillingPayBadge.getInAppData.
@DebugInfo(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {34, 36}, m = "invokeSuspend")
public final class InAppDataCoroutine extends LambdaWithArity implements TwoArgFunction {
    public int label;
    public MarkerCapability callback;
    public final List<String> $productIds;

    public InAppDataCoroutine(List<String> list, MarkerCapability markerCapability, Continuation2 continuation2) {
        super(2, continuation2);
        this.$productIds = list;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        InAppDataCoroutine inAppDataCoroutine = new InAppDataCoroutine(this.$productIds, null, completion);
        return inAppDataCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((InAppDataCoroutine) create(scope, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        List productDetails;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    byte[] encoded = {};
                    StringHelper.decoder.getClass();
                    String message = ByteStrings.decode(encoded, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultChecks.throwIfFailure(result);
                productDetails = (List) result;
            } else {
                ResultChecks.throwIfFailure(result);
                productDetails = (List) result;
            }
        } else {
            ResultChecks.throwIfFailure(result);
            if (!this.$productIds.isEmpty()) {
                BillingService.Companion.getClass();
                BillingService service = BillingServiceHolder.instance;
                List<String> list = this.$productIds;
                this.label = 2;
                result = service.queryProductDetails(list, this);
                if (result == suspended) {
                    return suspended;
                }
                productDetails = (List) result;
            } else {
                BillingService.Companion.getClass();
                BillingService service2 = BillingServiceHolder.instance;
                this.label = 1;
                PurchaseHandler billing = service2.purchaseHandler;
                if (billing == null) {
                    byte[] encoded = {};
                    ErrorReporter.throwUninitialized(StringHelper.decoder, encoded, new byte[]{});
                    throw null;
                }
                result = service2.queryProductDetails(ProcessGuard.mergeSkus(billing), this);
                if (result == suspended) {
                    return suspended;
                }
                productDetails = (List) result;
            }
        }
        if (productDetails != null) {
            productDetails.size();
        }
        throw null;
    }
}
