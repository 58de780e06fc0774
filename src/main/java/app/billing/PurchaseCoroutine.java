package app.billing;

import android.app.Activity;

import com.aldenex.tv.remote.control.all.tv.controller.BillingListener;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = {56}, m = "invokeSuspend")
public final class PurchaseCoroutine extends LambdaWithArity implements Function2 {
    public int label;
    public final Activity $activity;
    public final String $productId;
    public final String $productName;
    public final String $currencyCode;
    public final String $priceText;
    public final int $quantity;
    public final BillingListener $callback;

    public PurchaseCoroutine(Activity activity, String str, String str2, String str3, String str4, int i, BillingListener billingListener, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activity;
        this.$productId = str;
        this.$productName = str2;
        this.$currencyCode = str3;
        this.$priceText = str4;
        this.$quantity = i;
        this.$callback = billingListener;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        PurchaseCoroutine billingPayBadge = new PurchaseCoroutine(this.$activity, this.$productId, this.$productName, this.$currencyCode, this.$priceText, this.$quantity, this.$callback, completion);
        return billingPayBadge;
    }

    @Override
    public Object invoke(Object scope, Object continuation2) {
        return ((PurchaseCoroutine) create(scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            Activity activity = this.$activity;
            String productId = this.$productId;
            String productName = this.$productName;
            String currencyCode = this.$currencyCode;
            String priceText = this.$priceText;
            int quantity = this.$quantity;
            BillingListener billingListener = this.$callback;
            this.label = 1;
            if (service.launchPurchase(activity, productId, productName, currencyCode, priceText, quantity, billingListener, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
