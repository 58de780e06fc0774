/*
 * Coroutine body that subscribes to the pay client's purchase-state flow with nulls filtered out,
 * and passes each remaining value to a PurchaseEventCollector built on the same AppServices.
 * BillingPayInitLambda launches it after the connection and product queries have run. The label
 * field sets the path through invokeSuspend: 0 starts collection, 1 means collection ended after a
 * suspension, and any other value throws IllegalStateException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.billing.BillingPayClient;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class BillingPayCollectLambda extends LambdaWithArity implements Function2 {
    // Resume point read by invokeSuspend. It is set to 1 before collect is called, so a later
    // resume does not subscribe a second time.
    public int label;
    public final AppServices proxy;

    public BillingPayCollectLambda(AppServices proxy, Continuation continuation2) {
        super(2, continuation2);
        this.proxy = proxy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only proxy is carried over; the scope argument is dropped because the body never reads
        // it.
        return new BillingPayCollectLambda(proxy, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invoke starts a fresh instance at label 0 and leaves this one untouched.
        return new BillingPayCollectLambda(proxy, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Unit unitValue = Unit.INSTANCE;
        if (label == 0) {
            RequestUtil.check(obj);
            AppServices services = this.proxy;
            BillingPayClient payClient = services.payClient;
            // With no payClient the call goes to ErrorReporter.throwUninitialized, and the throw
            // null after it ends the method if that call returns normally.
            if (payClient != null) {
                Flow flow = payClient.purchaseStateFlow;
                PurchaseEventCollector collector = new PurchaseEventCollector<>(services);
                this.label = 1;
                Object collected = FlowKt.filterNotNull(flow).collect(collector, this);
                // This reduces to collected == suspended: only a suspended collect returns early,
                // and any completed result falls through to return Unit.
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
