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
 * 确认购买-检查购买状态协程
 *
 * @param purchase 购买对象
 */
@DebugMetadata(lines = {}, className = "", fileName = "BillingPayClient.kt", methodName = "invokeSuspend")
public final class AcknowledgeCheckCoroutine extends LambdaWithArity implements SuspendFunction2 {

    public final Purchase purchase;


    public AcknowledgeCheckCoroutine(Purchase purchase, CoroutineCallback completion) {
        super(2, completion);
        this.purchase = purchase;
    }


    @Override
    public final CoroutineCallback create(Object value, CoroutineCallback completion) {
        return new AcknowledgeCheckCoroutine(this.purchase, completion);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((AcknowledgeCheckCoroutine) create((CoroutineScope) p1, (CoroutineCallback) p2)).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object isAck;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure($result);
        isAck = InstanceHolder.WHITE_IC.getStore().checkStatus(this.purchase);
        return isAck;
    }
}
