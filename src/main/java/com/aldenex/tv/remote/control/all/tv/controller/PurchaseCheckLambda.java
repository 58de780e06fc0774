/*
 * Coroutine body that receives a VipStatus and an AppServices and returns a Boolean. It reads
 * whether the status has a current purchase inside a try that swallows any Exception. The returned
 * flag starts false and nothing in the body sets it, so every path returns Boolean false.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.vip.state.VipStatus;
import com.aldenex.tv.remote.control.all.tv.controller.ActionDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class PurchaseCheckLambda extends LambdaWithArity implements Function2 {
    public final VipStatus vipStatus;
    public final AppServices proxy;

    public PurchaseCheckLambda(VipStatus vipStatus, AppServices appServices, Continuation continuation2) {
        super(2, continuation2);
        this.vipStatus = vipStatus;
        this.proxy = appServices;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PurchaseCheckLambda(this.vipStatus, this.proxy, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // invoke runs a fresh instance carrying the same vipStatus and proxy; the scope argument
        // is not used.
        return new PurchaseCheckLambda(this.vipStatus, this.proxy, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.check(obj);
        boolean checked = false;
        // A null vipStatus makes the field read throw NullPointerException, which the catch
        // absorbs, so the result is still false.
        try {
            if (this.vipStatus.currentPurchase != null) {
                AppServices appServices = this.proxy;
                ActionDispatcher actionDispatcher = AppServices.sharedDispatcher;
                appServices.getClass();
            }
        } catch (Exception unused) {
        }
        return Boolean.valueOf(checked);
    }
}
