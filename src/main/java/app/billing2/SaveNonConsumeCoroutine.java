/*
 * Stores one purchase record as a single string under keyFor(owner, type): the type, purchase.a()
 * and purchase.d(), joined with decoded strings. InternalBillingRepository.addPurchase runs this
 * on the io dispatcher, and FindNoConsumeCoroutine reads the same key back into a PurchaseRecord.
 */
package app.billing2;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveNonConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveNonConsumeCoroutine extends LambdaWithArity implements Function2 {
    public final Purchase purchase;
    public final String type;
    public final InternalBillingRepository owner;

    public SaveNonConsumeCoroutine(Purchase purchase, String type, InternalBillingRepository p3, Continuation continuation2) {
        super(2, continuation2);
        this.purchase = purchase;
        this.type = type;
        this.owner = p3;
    }

    public final Continuation create(Object p1, Continuation p2) {
        return new SaveNonConsumeCoroutine(purchase, type, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveNonConsumeCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        // The purchase must be non-null; a null purchase fails here, before anything is written.
        Intrinsics.checkNotNullParameter(purchase, StringCodec.decode(new byte[]{}, new byte[]{}));
        String string = purchase.a();
        String string2 = purchase.d();
        // The type appears both in the key and as the first stored field, followed by purchase.a()
        // and purchase.d(); each field is followed by a decoded string.
        String skuName = ErrorReporter.builderOf(type).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(string).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(string2).append(StringCodec.decode(new byte[]{}, new byte[]{})).toString();
        Context context = owner.appContext;
        // Throws when initialize has not set the context, so nothing is stored before setup.
        if (context != null) {
            Intrinsics.putString(context, InternalBillingRepository.keyFor(owner, type), skuName);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}
