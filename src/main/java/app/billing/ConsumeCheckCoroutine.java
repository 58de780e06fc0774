package app.billing;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineCallback;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineScope;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineSingletons;
import com.aldenex.tv.remote.control.all.tv.controller.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.SuspendFunction2;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;

/**
 * consumePurchase的检查协程
 *
 * @param purchase 购买对象
 */
@DebugMetadata(lines = {}, className = "", fileName = "BillingPayClient.kt", methodName = "invokeSuspend")
public final class ConsumeCheckCoroutine extends LambdaWithArity implements SuspendFunction2 {

    public final Purchase purchase;


    public ConsumeCheckCoroutine(Purchase purchase, CoroutineCallback completion) {
        super(2, completion);
        this.purchase = purchase;
    }

    @Override
    public final CoroutineCallback create(Object value, CoroutineCallback completion) {
        return new ConsumeCheckCoroutine(this.purchase, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConsumeCheckCoroutine) create((CoroutineScope) p1, (CoroutineCallback) p2)).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object isConsumed;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure($result);
        isConsumed = InstanceHolder.WHITE_IC.getStore().checkStatus(this.purchase);
        return isConsumed;
    }
}
