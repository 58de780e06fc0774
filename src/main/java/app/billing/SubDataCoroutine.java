package app.billing;

import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;

import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductQueryCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;

// Coroutine body of BillingPayBadge.getSubData.
@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = {22}, m = "invokeSuspend")
public final class SubDataCoroutine extends LambdaWithArity implements Function2 {
    public int label;
    public final ProductQueryCallback $listener;

    public SubDataCoroutine(ProductQueryCallback productQueryCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$listener = productQueryCallback;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        SubDataCoroutine subDataCoroutine = new SubDataCoroutine(this.$listener, completion);
        return subDataCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((SubDataCoroutine) create(scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            PurchaseHandler billing = service.purchaseHandler;
            if (billing == null) {
                byte[] encoded = {};
                ErrorReporter.throwUninitialized(StringHelper.decoder, encoded, new byte[]{});
                throw null;
            }
            List<String> subSkuList = billing.subscriptionIds;
            // Without a connection only the tag is logged and no details are returned
            if (!service.connected) {
                ProcessGuard.getLogger().log(AppServices.TAG);
                result = null;
            } else {
                byte[] encoded = {};
                StringHelper.decoder.getClass();
                result = service.queryDetails(subSkuList, StringHelper.decode(encoded, new byte[]{}), this);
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
        ((ProductQueryCallback) productQueryCallback).onProductsLoaded(subDetails, hasProducts);
        return Unit.INSTANCE;
    }
}
