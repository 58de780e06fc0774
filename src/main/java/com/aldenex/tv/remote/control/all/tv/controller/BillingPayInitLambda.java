/*
 * Coroutine body that brings billing up in order: it connects the pay client, logs, calls prepare
 * on AppServices, and fetches product details for the purchase handler's subscription ids. It then
 * fetches details again for the list from ProcessGuard.mergeSkus, and finally launches
 * BillingPayCollectLambda on the default dispatcher. Before each suspending call it stores the
 * scope in savedScope and advances label, so a resumed invokeSuspend re-enters just after the
 * finished step through the nested labeled blocks. Only labels 0 to 3 are valid.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.DefaultDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.DispatcherProvider;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LateinitChecks;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewResolver;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import app.billing.BillingPayClient;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingPayInitLambda extends LambdaWithArity implements Function2 {
    public int label;
    // Scope carried across suspensions. It is rewritten before each suspending call and read back
    // on every resume, so the final launch uses the caller's scope.
    public Object savedScope;
    public final AppServices proxy;

    public BillingPayInitLambda(AppServices proxy, Continuation continuation2) {
        super(2, continuation2);
        this.proxy = proxy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BillingPayInitLambda lambda = new BillingPayInitLambda(proxy, continuation2);
        lambda.savedScope = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BillingPayInitLambda lambda = new BillingPayInitLambda(proxy, continuation);
        lambda.savedScope = coroutineScope;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope coroutineScope;
        // state 0 connects, state 1 syncs the subscription ids, state 2 syncs the merged ids, state 3 launches collection
        afterSecondSync: {
            afterFirstSync: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // A label outside 0 to 3 is a state this body never sets, and it fails
                            // with IllegalStateException.
                            if (label != 3) {
                                byte[] bArr = {};
                                StringCodec.resolver.getClass();
                                String message = WebViewResolver.decode(bArr, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            coroutineScope = (CoroutineScope) savedScope;
                            RequestUtil.check(obj);
                            break afterSecondSync;
                        }
                        coroutineScope = (CoroutineScope) savedScope;
                        RequestUtil.check(obj);
                        break afterFirstSync;
                    }
                    coroutineScope = (CoroutineScope) savedScope;
                    RequestUtil.check(obj);
                } else {
                    RequestUtil.check(obj);
                    coroutineScope = (CoroutineScope) savedScope;
                    BillingPayClient payClient = this.proxy.payClient;
                    // payClient must be initialised before this runs; a null value goes to
                    // ErrorReporter.throwUninitialized.
                    if (payClient == null) {
                        byte[] bArr = {};
                        ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                        throw null;
                    }
                    savedScope = coroutineScope;
                    this.label = 1;
                    // If the connection call suspends, the body returns now and later resumes with
                    // label 1, which drops through to the code below.
                    if (BillingPayClient.startConnectionDefaults(payClient, 0L, 0L, 0.0, this, 7) == suspended) {
                        return suspended;
                    }
                }
                Logger2 logger2 = ProcessGuard.getLogger();
                byte[] bArr = {};
                StringCodec.resolver.getClass();
                logger2.log(WebViewResolver.decode(bArr, new byte[]{}));
                // Reached after the connect step either completed at once or resumed at label 1,
                // so prepare always follows the connection attempt.
                this.proxy.prepare();
                AppServices proxy = this.proxy;
                PurchaseHandler purchaseHandler = proxy.purchaseHandler;
                if (purchaseHandler == null) {
                    LateinitChecks.throwUninitialized(WebViewResolver.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                List<String> list = purchaseHandler.subscriptionIds;
                String tag = WebViewResolver.decode(new byte[]{}, new byte[]{});
                savedScope = coroutineScope;
                this.label = 2;
                // Resuming at label 2 breaks out of afterFirstSync and continues with the
                // merged-id query.
                if (proxy.queryDetails(list, tag, this) == suspended) {
                    return suspended;
                }
            }
            AppServices proxy2 = this.proxy;
            PurchaseHandler purchaseHandler2 = proxy2.purchaseHandler;
            if (purchaseHandler2 == null) {
                byte[] bArr = {};
                ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                throw null;
            }
            List<String> merged = ProcessGuard.mergeSkus(purchaseHandler2);
            byte[] bArr = {};
            StringCodec.resolver.getClass();
            String tag2 = WebViewResolver.decode(bArr, new byte[]{});
            savedScope = coroutineScope;
            this.label = 3;
            // Resuming at label 3 breaks out of afterSecondSync and goes straight to the launch.
            if (proxy2.queryDetails(merged, tag2, this) == suspended) {
                return suspended;
            }
        }
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        AppServices proxy3 = this.proxy;
        // Collection runs as its own coroutine in the saved scope, so this body returns Unit
        // without waiting for it to end.
        ToastUtils.launch(coroutineScope, defaultDispatcher, 0, new BillingPayCollectLambda(proxy3, null), 2);
        return Unit.INSTANCE;
    }
}
