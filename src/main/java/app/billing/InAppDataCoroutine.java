package app.billing;

import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;

import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerCapability;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;

// Coroutine body of BillingPayBadge.getInAppData.
@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {34, 36}, m = "invokeSuspend")
public final class InAppDataCoroutine extends LambdaWithArity implements Function2 {
    public int label;
    public MarkerCapability callback;
    public final List<String> $productIds;

    public InAppDataCoroutine(List<String> list, MarkerCapability markerCapability, Continuation continuation2) {
        super(2, continuation2);
        this.$productIds = list;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        InAppDataCoroutine inAppDataCoroutine = new InAppDataCoroutine(this.$productIds, null, completion);
        return inAppDataCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((InAppDataCoroutine) create(scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List productDetails;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    byte[] encoded = {};
                    StringHelper.decoder.getClass();
                    String message = StringHelper.decode(encoded, new byte[]{});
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
                AppServices.Companion.getClass();
                AppServices service = InstanceHolder.INSTANCE;
                List<String> list = this.$productIds;
                this.label = 2;
                result = service.queryProductDetails(list, this);
                if (result == suspended) {
                    return suspended;
                }
                productDetails = (List) result;
            } else {
                AppServices.Companion.getClass();
                AppServices service2 = InstanceHolder.INSTANCE;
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
