/*
 * Writes one ProductDetails into the product cache: the serialized object under its product id,
 * and the current time under the product id plus a decoded suffix. These are the same two entries
 * the save coroutines write. InternalBillingRepository.queryPurchases runs this on the io
 * dispatcher after setting the enabled flag, and ClearNonConsumeCoroutine reaches it through that
 * method to save details again with enabled set to true.
 */
package app.billing2;

import app.billing.StringHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateAugmentedSkuCoroutine extends LambdaWithArity implements Function2 {
    public final ProductDetails details;
    public final InternalBillingRepository owner;

    public UpdateAugmentedSkuCoroutine(ProductDetails details, InternalBillingRepository p2, Continuation continuation2) {
        super(2, continuation2);
        this.details = details;
        this.owner = p2;
    }

    public final Continuation create(Object p1, Continuation p2) {
        return new UpdateAugmentedSkuCoroutine(details, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((UpdateAugmentedSkuCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        // Serialized before the context check, so the stored string reflects the object as it is
        // now, including the enabled flag that queryPurchases has just set.
        String str = details.serialize();
        Context currentRepository = owner.appContext;
        if (currentRepository == null) {
            ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
        //记录保存时间
        String timeKey = details.productId + StringCodec.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        // The save time is written synchronously with commit before the details string is stored.
        SharedPreferences.Editor editor = currentRepository.getSharedPreferences(Intrinsics.prefsName, 0).edit();
        editor.putLong(timeKey, currentTimeMillis);
        editor.commit();
        Context appContext = owner.appContext;
        if (appContext != null) {
            //保存商品数据
            Intrinsics.putString(appContext, details.productId, str);
            // Returns Unit; queryPurchases also replaces the result with Unit unless the call
            // suspended.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}
