/*
 * Handles each PurchaseRecord from the pay client's purchase-state flow by picking an action from
 * the ordinal of record.source, then sends Unit on the pay client's readySignal channel. Ordinal 0
 * replaces the purchase and stores the result as the VIP status's current purchase. Ordinal 1
 * clears purchases and the current purchase when the VIP flag is set. Ordinal 2 adds, then
 * consumes the purchase and queries purchases for any returned details. Ordinal 3 refreshes in-app
 * purchases and the VIP handler when a purchase history exists. Any other ordinal only signals.
 * Locals survive suspensions in an EmitContinuation frame.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;
import app.billing2.BillingOperations;
import app.billing.verify.PurchaseRecord;
import app.vip.state.VipStatus;
import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.ContinuationWrapper;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewResolver;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.vip.state.VipHandler;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;
import app.billing.BillingPayClient;

public final class PurchaseEventCollector<T> implements FlowCollector {
    /**
     * Shared services. billingOperations, purchaseHandler and payClient must be initialised before
     * use, and a null one goes to ErrorReporter.throwUninitialized; a null vipStatus only skips
     * the status work.
     */
    public final AppServices proxy;

    public PurchaseEventCollector(AppServices appServices) {
        this.proxy = appServices;
    }

    /**
     * Takes the record on a first call and null when resumed from EmitContinuation; on resume, the
     * values it needs come back from the frame's saved fields instead.
     */
    public final Object emitState(PurchaseRecord record, Continuation continuation) {
        boolean alreadyRestored = false;
        EmitContinuation frame;
        // reuse the continuation when resuming, otherwise start a new frame
        reuse: {
            // A frame is reused only when it carries the high-bit resume marker set by
            // EmitContinuation.invokeSuspend. An EmitContinuation without that bit belongs to
            // another caller and gets wrapped in a new frame. Example: resuming at state 3 gives
            // label 0x80000003, and subtracting Integer.MIN_VALUE leaves 3.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        PurchaseEventCollector collector;
        // Each break jumps to the code after the named block. Apart from throws and the case 8
        // return, every path reaches the readySignal send after signal.
        signal: {
            applyResult: {
                handled: {
                    VipStatus vipStatus;
                    clearStatus: {
                        AppServices services;
                        restoreCheck: {
                            consume: {
                                lookup: {
                                    VipStatus queriedStatus;
                                    switch (label) {
                                        case 0:
                                            {
                                                RequestUtil.check(result);
                                                // The ordinal picks the action; ordinal 0 falls past
                                                // this if to the replacePurchase step further down.
                                                int ordinal = record.source.ordinal();
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        // Ordinal 2: the result of addPurchase is not read.
                                                        // Both the direct and resumed paths break to lookup,
                                                        // which consumes the purchase by payload.
                                                        if (ordinal == 2) {
                                                            ProcessGuard.ensureInitialized();
                                                            BillingOperations operations = proxy.billingOperations;
                                                            if (operations == null) {
                                                                byte[] bArr = {};
                                                                ErrorReporter.throwUninitialized(StringCodec.resolver, bArr,
                                                                        new byte[]{});
                                                                throw null;
                                                            }
                                                            String productId = record.payload;
                                                            Purchase purchase = record.purchase;
                                                            frame.savedThis = this;
                                                            frame.savedFirst = record;
                                                            // label 2 is set before addPurchase so a suspended
                                                            // call resumes at case 2, which needs record back
                                                            // from savedFirst.
                                                            frame.label = 2;
                                                            if (operations.addPurchase(purchase, productId, frame) == suspended) {
                                                                return suspended;
                                                            }
                                                            collector = this;
                                                            break lookup;
                                                        }
                                                        // Ordinal 3 acts only when vipStatus exists and its
                                                        // signer's purchase history is non-empty; otherwise
                                                        // it falls to the plain signal below.
                                                        if (ordinal == 3) {
                                                            AppServices appServices = proxy;
                                                            queriedStatus = appServices.vipStatus;
                                                            if (queriedStatus != null) {
                                                                ProcessGuard.ensureInitialized();
                                                                if (!queriedStatus.signer.getPurchaseHistory().isEmpty()) {
                                                                    BillingOperations operations = appServices.billingOperations;
                                                                    if (operations == null) {
                                                                        byte[] bArr = {};
                                                                        ErrorReporter.throwUninitialized(StringCodec.resolver, bArr,
                                                                                new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    PurchaseHandler purchaseHandler = appServices.purchaseHandler;
                                                                    if (purchaseHandler == null) {
                                                                        byte[] bArr = {};
                                                                        ErrorReporter.throwUninitialized(StringCodec.resolver, bArr,
                                                                                new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    List<String> inAppIds = purchaseHandler.inAppIds;
                                                                    frame.savedThis = this;
                                                                    frame.savedFirst = queriedStatus;
                                                                    frame.label = 5;
                                                                    // Saving queriedStatus with label 5 lets case 5
                                                                    // restore it for the handler refresh once
                                                                    // refreshPurchases resumes.
                                                                    if (operations.refreshPurchases(inAppIds, frame) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    collector = this;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Ordinal 1 goes on to clear purchases only when
                                                        // vipStatus exists and vipFlag, read with
                                                        // VipStatus.properties[0], is true; otherwise it
                                                        // only signals.
                                                        services = proxy;
                                                        vipStatus = services.vipStatus;
                                                        if (vipStatus != null) {
                                                            ProcessGuard.ensureInitialized();
                                                            if ((Boolean) vipStatus.vipFlag.getValue(vipStatus, VipStatus.properties[0])) {
                                                                collector = this;
                                                                break restoreCheck;
                                                            }
                                                        }
                                                    }
                                                    // Unhandled ordinals, and ordinals 1 and 3 whose
                                                    // conditions fail, end up here and only send the
                                                    // ready signal.
                                                    collector = this;
                                                    break signal;
                                                }
                                                ProcessGuard.ensureInitialized();
                                                BillingOperations operations = proxy.billingOperations;
                                                if (operations == null) {
                                                    byte[] bArr = {};
                                                    ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                                                    throw null;
                                                }
                                                Purchase purchase = record.purchase;
                                                String productId = record.payload;
                                                frame.savedThis = this;
                                                frame.label = 1;
                                                // Ordinal 0: the replacePurchase result is kept in
                                                // result. After applyResult it is cast to
                                                // AppConstants and set as the VIP status's current
                                                // purchase.
                                                result = operations.replacePurchase(purchase, productId, frame);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                collector = this;
                                                break applyResult;
                                            }
                                        // Resume cases restore the locals saved before the
                                        // matching suspension and jump to the point the direct
                                        // path would reach. Case 2 also restores record, since
                                        // EmitContinuation resumes with a null record.
                                        case 1:
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break applyResult;
                                        case 2:
                                            record = (PurchaseRecord) frame.savedFirst;
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break lookup;
                                        case 3:
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break consume;
                                        case 4:
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break signal;
                                        case 5:
                                            queriedStatus = (VipStatus) frame.savedFirst;
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break;
                                        case 6:
                                            vipStatus = (VipStatus) frame.savedSecond;
                                            services = (AppServices) frame.savedFirst;
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            // Case 6 takes the resumed Boolean as alreadyRestored;
                                            // a true value skips clearPurchases.
                                            alreadyRestored = (Boolean) result;
                                            break restoreCheck;
                                        case 7:
                                            vipStatus = (VipStatus) frame.savedFirst;
                                            collector = (PurchaseEventCollector) frame.savedThis;
                                            RequestUtil.check(result);
                                            break clearStatus;
                                        // Case 8 means the ready signal was already sent, so
                                        // nothing is left to do.
                                        case 8:
                                            RequestUtil.check(result);
                                            return unit;
                                        default:
                                            {
                                                byte[] bArr = {};
                                                StringCodec.resolver.getClass();
                                                String message = WebViewResolver.decode(bArr, new byte[]{});
                                                throw new IllegalStateException(message);
                                            }
                                    }
                                    // Ordinal 3 after refreshPurchases: the status's next handler,
                                    // when present, is told to refresh, then the path signals
                                    // without touching the current purchase.
                                    VipHandler refresher = queriedStatus.next;
                                    if (refresher != null) {
                                        refresher.vipStatusRefresh();
                                    }
                                    break handled;
                                }
                                BillingOperations operations = collector.proxy.billingOperations;
                                if (operations == null) {
                                    byte[] bArr = {};
                                    ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                                    throw null;
                                }
                                String productId = record.payload;
                                frame.savedThis = collector;
                                // savedFirst is cleared so the frame no longer holds the record
                                // while consumePurchase is pending.
                                frame.savedFirst = null;
                                frame.label = 3;
                                result = operations.consumePurchase(productId, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // The consumePurchase result is read as ProductDetails. Null skips the
                            // purchase query, and either way the path goes on to the signal.
                            ProductDetails entry = (ProductDetails) result;
                            if (entry != null) {
                                BillingOperations operations = collector.proxy.billingOperations;
                                if (operations == null) {
                                    byte[] bArr = {};
                                    ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                                    throw null;
                                }
                                frame.savedThis = collector;
                                frame.label = 4;
                                // After queryPurchases completes, directly or on resume at label
                                // 4, the path signals.
                                if (operations.queryPurchases(entry, false, frame) == suspended) {
                                    return suspended;
                                }
                            }
                            break signal;
                        }
                        // Reached for ordinal 1 with vipFlag true. On a first call alreadyRestored
                        // is still false, so purchases are cleared.
                        if (alreadyRestored) {
                            break signal;
                        }
                        BillingOperations operations = services.billingOperations;
                        if (operations == null) {
                            byte[] bArr = {};
                            ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
                            throw null;
                        }
                        frame.savedThis = collector;
                        frame.savedFirst = vipStatus;
                        frame.savedSecond = null;
                        // vipStatus is kept in savedFirst for case 7 to read back; savedSecond is
                        // cleared since nothing after this needs it.
                        frame.label = 7;
                        if (operations.clearPurchases(frame) == suspended) {
                            return suspended;
                        }
                    }
                    // After clearPurchases, directly or via case 7, the current purchase is reset
                    // to null.
                    vipStatus.setCurrentPurchase(null);
                }
                break signal;
            }
            AppConstants verification = (AppConstants) result;
            // A null vipStatus drops the replacePurchase result without error.
            VipStatus status = collector.proxy.vipStatus;
            if (status != null) {
                status.setCurrentPurchase(verification);
            }
        }
        BillingPayClient payClient = collector.proxy.payClient;
        if (payClient == null) {
            byte[] bArr = {};
            ErrorReporter.throwUninitialized(StringCodec.resolver, bArr, new byte[]{});
            throw null;
        }
        Channel refreshSignal = payClient.readySignal;
        // The saved fields are nulled so the frame holds no references while the send may suspend
        // waiting for channel capacity.
        frame.savedThis = null;
        frame.savedFirst = null;
        frame.savedSecond = null;
        frame.label = 8;
        // The signal is sent once per handled record, whichever branch ran; if send suspends, the
        // frame resumes at case 8.
        if (refreshSignal.send(unit, frame) == suspended) {
            return suspended;
        }
        return unit;
    }

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        // Values from the flow built in BillingPayCollectLambda pass through filterNotNull first,
        // so records arriving that way are non-null when record.source is read.
        return emitState((PurchaseRecord) obj, continuation2);
    }

    /**
     * Frame for emitState: it holds the resume label and the locals that must survive each
     * suspension, and re-enters emitState when the awaited call completes.
     */
    @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212,
            218, 220, 236, 256, 279, 290}, m = "emit")
    final class EmitContinuation extends ContinuationWrapper {
        // These fields hold the collector and whichever record or status the resume case needs;
        // result holds the value passed in on resume.
        public Object savedThis;
        public Object savedFirst;
        public Object savedSecond;
        public Object result;
        public int label;

        public EmitContinuation(Continuation continuation2) {
            super(continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the high bit marks the frame as resuming, so emitState reuses it and strips
            // the bit back to the stored state.
            this.label |= 0x80000000;
            return PurchaseEventCollector.this.emitState(null, this);
        }
    }
}
