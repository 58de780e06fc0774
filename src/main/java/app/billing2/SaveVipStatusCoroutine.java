/*
 * Builds the VIP status record from a purchase and a type through
 * AppConstants.CONSTANTS_HOLDER.fromPurchase. It stores the record as one string under a decoded
 * key and returns the record. InternalBillingRepository.replacePurchase runs this on the io
 * dispatcher and passes the record on to its own caller.
 */
package app.billing2;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVipStatusCoroutine extends LambdaWithArity implements Function2 {
    public final Purchase purchase;
    public final String type;
    public final InternalBillingRepository owner;

    public SaveVipStatusCoroutine(Purchase purchase, String type, InternalBillingRepository p3, Continuation continuation2) {
        super(2, continuation2);
        this.purchase = purchase;
        this.type = type;
        this.owner = p3;
    }

    public final Continuation create(Object p1, Continuation p2) {
        return new SaveVipStatusCoroutine(purchase, type, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveVipStatusCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        AppConstants info = AppConstants.CONSTANTS_HOLDER.fromPurchase(purchase, type);
        // Seven fields, in the order getClient splits them back: id, sku, token, payload,
        // timestamp, type, state, each followed by a decoded string. A null field is written as
        // the text null by Java string concatenation, and getClient reads it back as that text.
        String info2 = info.id + StringCodec.decode(new byte[]{}, new byte[]{}) + info.sku + StringCodec.decode(new byte[]{}, new byte[]{}) + info.token + StringCodec.decode(new byte[]{}, new byte[]{}) + info.payload + StringCodec.decode(new byte[]{}, new byte[]{}) + info.timestamp + StringCodec.decode(new byte[]{}, new byte[]{}) + info.type + StringCodec.decode(new byte[]{}, new byte[]{}) + info.state + StringCodec.decode(new byte[]{}, new byte[]{});
        Context context = owner.appContext;
        // Throws when initialize has not run; in that case nothing is stored and no record is
        // returned.
        if (context != null) {
            Intrinsics.putString(context, StringCodec.decode(new byte[]{}, new byte[]{}), info2);
            return info;
        }
        Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}
