package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineScope;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineSingletons;
import com.aldenex.tv.remote.control.all.tv.controller.DebugInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Flow;
import com.aldenex.tv.remote.control.all.tv.controller.FlowEmitter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.SuspendFunction2;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewResolver;

@DebugInfo(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class BillingPayCollectLambda extends LambdaWithArity implements SuspendFunction2 {
    public int label;
    public final AppServices proxy;

    public BillingPayCollectLambda(AppServices proxy, Continuation2 continuation2) {
        super(2, continuation2);
        this.proxy = proxy;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BillingPayCollectLambda(proxy, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        return new BillingPayCollectLambda(proxy, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (label == 0) {
            RequestUtil.check(obj);
            AppServices services = this.proxy;
            BillingPayClient payClient = services.payClient;
            if (payClient != null) {
                Flow flow = payClient.purchaseStateFlow;
                PurchaseEventCollector collector = new PurchaseEventCollector<>(services);
                this.label = 1;
                Object collected = flow.collect(new FlowEmitter(collector, 2), this);
                if ((collected != suspended ? unitValue : collected) == suspended) {
                    return suspended;
                }
            } else {
                byte[] bArr = {};
                ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                throw null;
            }
        } else if (label != 1) {
            byte[] bArr = {};
            StringCodec.resolver.getClass();
            String message = WebViewResolver.decode(bArr, new byte[]{});
            throw new IllegalStateException(message);
        } else {
            RequestUtil.check(obj);
        }
        return unitValue;
    }
}
