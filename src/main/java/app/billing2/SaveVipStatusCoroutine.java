package app.billing2;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineDebugInfo;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineSingletons;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.TwoArgFunction;
import com.aldenex.tv.remote.control.all.tv.controller.UnitResult;

@CoroutineDebugInfo(c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVipStatusCoroutine extends LambdaWithArity implements TwoArgFunction {
    public final Purchase purchase;
    public final String type;
    public final InternalBillingRepository owner;

    public SaveVipStatusCoroutine(Purchase purchase, String type, InternalBillingRepository p3, Continuation2 continuation2) {
        super(2, continuation2);
        this.purchase = purchase;
        this.type = type;
        this.owner = p3;
    }

    public final Continuation2 create(Object p1, Continuation2 p2) {
        return new SaveVipStatusCoroutine(purchase, type, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveVipStatusCoroutine) this.create(p1, ((Continuation2) p2))).invokeSuspend(UnitResult.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        AppConstants info = AppConstants.CONSTANTS_HOLDER.fromPurchase(purchase, type);
        String info2 = info.id + StringCodec.decode(new byte[]{}, new byte[]{}) + info.sku + StringCodec.decode(new byte[]{}, new byte[]{}) + info.token + StringCodec.decode(new byte[]{}, new byte[]{}) + info.payload + StringCodec.decode(new byte[]{}, new byte[]{}) + info.timestamp + StringCodec.decode(new byte[]{}, new byte[]{}) + info.type + StringCodec.decode(new byte[]{}, new byte[]{}) + info.state + StringCodec.decode(new byte[]{}, new byte[]{});
        Context context = owner.appContext;
        if (context != null) {
            Intrinsics.putString(context, StringCodec.decode(new byte[]{}, new byte[]{}), info2);
            return info;
        }
        Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}
