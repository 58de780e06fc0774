/*
 * Wraps a Play Billing client so coroutines can connect with retry, query product details and
 * owned purchases, acknowledge or consume purchases, and open purchase flows. startConnection and
 * queryPurchasesAsync run under one shared mutex. connectIfNeeded calls startConnection with short
 * backoff defaults before either launchBilling overload starts its flow on the main thread.
 * processPurchases and processSubscriptions query owned purchases and publish each outcome as a
 * PurchaseRecord on purchaseEvents, suspending until a value arrives on readySignal; they then
 * acknowledge or consume what is still pending and record each success in one of three key lists.
 * Client calls and acknowledgement work move to the IO dispatcher, and buildProductPrice flattens
 * SkuDetails or ProductInfo into a ProductPrice that sendPriceInfo hands to a background task.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient$Builder;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import app.billing3.ProcessGuard;
import app.billing3.PurchaseHandler;
import app.billing.verify.PurchaseOwner;
import app.billing.verify.PurchaseRecord;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.aldenex.tv.remote.control.all.tv.controller.BatchCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BillingClientImpl;
import com.aldenex.tv.remote.control.all.tv.controller.BillingErrors;
import com.aldenex.tv.remote.control.all.tv.controller.ClientApi;
import com.aldenex.tv.remote.control.all.tv.controller.ContinuationWrapper;
import com.aldenex.tv.remote.control.all.tv.controller.Da0;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.EventLogger;
import com.aldenex.tv.remote.control.all.tv.controller.L30;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.O0;
import com.aldenex.tv.remote.control.all.tv.controller.OneTimeOffer;
import com.aldenex.tv.remote.control.all.tv.controller.PricingPhase;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetailsResult;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseVerifier;
import com.aldenex.tv.remote.control.all.tv.controller.SkuDetailsResult;
import com.aldenex.tv.remote.control.all.tv.controller.SubscriptionOffer;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.YX;
import com.aldenex.tv.remote.control.all.tv.controller.Za0;
import com.aldenex.tv.remote.control.all.tv.controller.bT;
import com.aldenex.tv.remote.control.all.tv.controller.f9;
import com.aldenex.tv.remote.control.all.tv.controller.hL;
import com.aldenex.tv.remote.control.all.tv.controller.hz;
import com.aldenex.tv.remote.control.all.tv.controller.jj0;
import com.aldenex.tv.remote.control.all.tv.controller.kV;
import com.aldenex.tv.remote.control.all.tv.controller.kj0;
import com.aldenex.tv.remote.control.all.tv.controller.xV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds one billing client plus the shared state its suspend methods read and update: the mutex,
 * the event flow, the signal channel and the key lists. Every suspend method follows the same
 * pattern. A state object stores the method's locals and a step label before each suspension, and
 * the method is called again with that object to continue from the label. Fields are public and
 * static access helpers exist so the coroutine classes these methods launch can reach the members.
 */
public final class BillingPayClient {
    /**
     * Starts null; other classes read it through accessProductPrice.
     */
    public ProductPrice productPrice;
    public final Application application;
    /**
     * Its getProductIds decides which in-app purchases count as owned or get acknowledged in
     * processPurchases, and getInAppIds which ones are consumed instead. The field is not final,
     * so the catalog can be replaced after construction.
     */
    public PurchaseHandler productCatalog;
    /**
     * Parent scope for the filtering job in collectPurchases and for the task launched by
     * deliverBillingResult, so cancelling this scope cancels both.
     */
    public CoroutineScope coroutineScope;
    public final PurchaseVerifier preferences;
    /**
     * Created unlocked and held for the whole of startConnection and queryPurchasesAsync, so a
     * connection attempt and a purchase query never overlap. A kotlinx Mutex is not reentrant, so
     * code running while it is held must not call either method on the same client again.
     */
    public final Mutex mutex;

    /**
     * Holds the PurchaseRecord currently waiting to be handled, or null when none is;
     * clientSendPurchase sets it, then clears it once readySignal delivers a value.
     */
    public final MutableStateFlow purchaseEvents;
    /**
     * clientSendPurchase suspends on a receive here after publishing a record, so each record
     * stays on purchaseEvents until some sender puts a value into this channel. With a buffer of
     * one, a signal sent before the receive is kept and taken by the next receive rather than
     * lost.
     */
    public final Channel readySignal;
    /**
     * Same object as purchaseEvents, typed as a read-only StateFlow so collectors outside the
     * class cannot emit into it.
     */
    public final StateFlow purchaseStateFlow;

    /**
     * Keys from a() of purchases that processPurchases consumed successfully; a key already here
     * makes the consume step skip that purchase on later runs.
     */
    public final List<String> subsSkus;
    /**
     * Keys from a() of purchases that processPurchases acknowledged successfully; a key already
     * here skips acknowledgement of that purchase on later runs.
     */
    public final List<String> inAppSkus;
    /**
     * Keys from a() of purchases that processSubscriptions acknowledged successfully, used the
     * same way to avoid acknowledging a purchase twice.
     */
    public final List<String> handledSkus;

    /**
     * Given to the billing client builder as its listener; it is built with a reference back to
     * this client.
     */
    public final BatchCallback purchasesListener;

    /**
     * Built once in the constructor and never replaced; every query and connection goes through
     * it, and each readiness check calls isReady on it.
     */
    public final ClientApi billingClient;

    /**
     * Rejects null arguments, then sets up all shared state before the billing client is built,
     * because the listener handed to the builder already refers to this object. No connection is
     * made here: startConnection or connectIfNeeded must run first, or the detail queries return
     * null.
     */
    public BillingPayClient(Application application, PurchaseHandler productCatalog, CoroutineScope coroutineScope, PurchaseVerifier preferences) {
        Intrinsics.checkNotNullParameter(application, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(productCatalog, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(coroutineScope, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(preferences, StringHelper.decode(new byte[]{}, new byte[]{}));

        this.application = application;
        this.productCatalog = productCatalog;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.mutex = MutexKt.Mutex(false);
        this.purchaseEvents = StateFlowKt.MutableStateFlow(null);
        // Capacity 1 with BufferOverflow.SUSPEND means a second send before any receive waits,
        // instead of replacing or dropping the first signal.
        this.readySignal = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.purchaseStateFlow = this.purchaseEvents;
        this.subsSkus = new ArrayList<>();
        this.inAppSkus = new ArrayList<>();
        this.handledSkus = new ArrayList<>();

        this.purchasesListener = new DispatchingListener(this, 25);

        // The listener has to be placed on the builder before builder.a() creates the client,
        // since the created client is stored as is and the listener is not set again.
        BillingClient$Builder builder = new BillingClient$Builder(application);
        builder.c = purchasesListener;
        builder.a = new bT();
        BillingClientImpl client = builder.a();
        StringHelper.decode(new byte[]{}, new byte[]{});
        this.billingClient = client;
    }

    /**
     * Queries owned in-app purchases and reconciles them. Acknowledged purchases in the catalog
     * are published as owned, and an INAPP_NONE record is published when there are none.
     * Unacknowledged purchases pass through collectPurchases and are then acknowledged or
     * consumed. Before each suspension the iterator, lists and query result are saved under labels
     * 1 to 7, so both loops continue where they stopped. Returns the purchase list from the query
     * result, both after a failed response code and after the last pending purchase.
     */
    public static final Object processPurchases(BillingPayClient billingPayClient, Continuation completion) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        QueryInAppPurchaseContinuation continuation;
        // A resumed call comes back with this method's own state object, and its label carries the
        // 0x80000000 flag; removing the flag restores the step, so 0x80000002 minus
        // Integer.MIN_VALUE gives 2. Any other completion belongs to the caller, so a new state
        // object wraps it and starts at label 0.
        resolve: {
            if (completion instanceof QueryInAppPurchaseContinuation) {
                continuation = (QueryInAppPurchaseContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new QueryInAppPurchaseContinuation(billingPayClient, completion);
        }
        // On resume this holds the value the finished suspension produced, such as the query
        // result for label 1 or the Boolean from acknowledgePurchase for label 5.
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase pendingPurchase = null;
        Iterator pendingIterator;
        kV purchasesResult;
        int step;
        pending: {
            filtered: {
                List unacknowledged;
                reported: {
                    Iterator iterator;
                    List owned;
                    listed: {
                        // Label 0 starts the query. Labels 1 to 7 restore the locals saved before
                        // each suspension and jump to the block that follows it, so the slots read
                        // for a label must match those written just before that suspension.
                        switch (continuation.label) {
                            case 0: {
                                ResultKt.throwOnFailure(result);
                                // The params passed to billing.e come from an O0 builder holding a
                                // product type string from StringHelper; a second O0 wraps the
                                // deferred that is awaited below.
                                ClientApi billing = billingPayClient.billingClient;
                                O0 paramsBuilder = new O0(14);
                                paramsBuilder.b = StringHelper.decode(new byte[]{}, new byte[]{});
                                YX params = paramsBuilder.k();
                                StringHelper.decode(new byte[]{}, new byte[]{});
                                continuation.savedValueA = billingPayClient;
                                continuation.label = 1;
                                // The client reports through a callback, so a CompletableDeferred
                                // bridges the callback to suspension: the wrapper receives the
                                // deferred, and await resumes this method at label 1 with the
                                // query result.
                                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                                billing.e(params, new O0(deferred, 2));
                                result = deferred.await(continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break;
                            }
                            // Resuming after the query only needs the client back, because the
                            // query result is already in result.
                            case 1:
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                break;
                            // Label 2 follows the clientSendPurchase for an owned purchase, so the
                            // scan loop continues with the same iterator and lists.
                            case 2:
                                iterator = (Iterator) continuation.savedValueE;
                                owned = (List) continuation.savedValueD;
                                unacknowledged = (List) continuation.savedValueC;
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                break listed;
                            // Label 3 follows the INAPP_NONE record, so execution continues just
                            // before collectPurchases.
                            case 3:
                                unacknowledged = (List) continuation.savedValueC;
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                break reported;
                            // Label 4 follows collectPurchases, and result holds the filtered list
                            // it returned.
                            case 4:
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                break filtered;
                            // Labels 5, 6 and 7 re-enter the second loop: step 1 handles an
                            // acknowledge outcome, step 0 moves on after a send, and step 2
                            // handles a consume outcome.
                            case 5:
                                pendingPurchase = (Purchase) continuation.savedValueD;
                                pendingIterator = (Iterator) continuation.savedValueC;
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                step = 1;
                                break pending;
                            case 6:
                                pendingIterator = (Iterator) continuation.savedValueC;
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                step = 0;
                                break pending;
                            case 7:
                                pendingPurchase = (Purchase) continuation.savedValueD;
                                pendingIterator = (Iterator) continuation.savedValueC;
                                purchasesResult = (kV) continuation.savedValueB;
                                client = (BillingPayClient) continuation.savedValueA;
                                ResultKt.throwOnFailure(result);
                                step = 2;
                                break pending;
                            // Any other label means the state object was resumed in a state this
                            // method never writes.
                            default:
                                throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
                        }
                        purchasesResult = (kV) result;
                        // A non-zero response code ends the run at once with the query's purchase
                        // list; nothing is published, filtered, acknowledged or consumed.
                        if (purchasesResult.a.responseCode != 0) {
                            Logger2 logger = ProcessGuard.getLogger();
                            String message = StringHelper.decode(new byte[]{}, new byte[]{});
                            LaunchError billingResult = purchasesResult.a;
                            logger.e(message + billingResult.responseCode + StringHelper.decode(new byte[]{}, new byte[]{}) + billingResult.debugMessage);
                            return purchasesResult.a();
                        }
                        // owned counts acknowledged catalog purchases for the INAPP_NONE decision;
                        // unacknowledged gathers candidates for filtering.
                        unacknowledged = new ArrayList<>();
                        owned = new ArrayList<>();
                        iterator = purchasesResult.a().iterator();
                    }
                    // A resume at label 2 re-enters this loop with the saved iterator, so
                    // purchases already scanned are not seen again.
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        ProcessGuard.getLogger()
                                .d(StringHelper.decode(new byte[]{}, new byte[]{}) + purchase);
                        ArrayList skus = purchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(skus, 0);
                        // Only purchases that have at least one SKU and whose c() equals 1 are
                        // considered, and the first SKU stands for the whole purchase. An empty
                        // SKU list gives null from getOrNull, so that purchase is skipped.
                        if (sku != null && purchase.c() == 1) {
                            // optBoolean falls back to true, so a purchase whose JSON lacks the
                            // "acknowledged" key is treated as already acknowledged and is never
                            // queued for acknowledgement.
                            if (purchase.c.optBoolean("acknowledged", true)) {
                                // An acknowledged purchase whose SKU is missing from getProductIds
                                // is neither owned nor queued, so it does not stop the INAPP_NONE
                                // record from being sent.
                                if (client.productCatalog.getProductIds().contains(sku)) {
                                    owned.add(purchase);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseOwner.INAPP_OWNED, purchase, sku);
                                    // Every live local is stored before clientSendPurchase,
                                    // because that call suspends until readySignal delivers a
                                    // value; label 2 restores them.
                                    continuation.savedValueA = client;
                                    continuation.savedValueB = purchasesResult;
                                    continuation.savedValueC = unacknowledged;
                                    continuation.savedValueD = owned;
                                    continuation.savedValueE = iterator;
                                    continuation.label = 2;
                                    if (client.clientSendPurchase(record, continuation) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                unacknowledged.add(purchase);
                            }
                        }
                    }
                    // Example: with purchase A (acknowledged, catalog SKU), B (not acknowledged)
                    // and C (c() not 1), owned has one entry and this block is skipped. With only
                    // B, it runs and publishes INAPP_NONE with a Purchase built from a fixed
                    // StringHelper string and an empty SKU.
                    if (owned.size() == 0) {
                        PurchaseRecord record = new PurchaseRecord(PurchaseOwner.INAPP_NONE,
                                new Purchase(StringHelper.decode(new byte[]{}, new byte[]{}), ""), "");
                        continuation.savedValueA = client;
                        continuation.savedValueB = purchasesResult;
                        continuation.savedValueC = unacknowledged;
                        continuation.savedValueD = null;
                        continuation.savedValueE = null;
                        continuation.label = 3;
                        if (client.clientSendPurchase(record, continuation) == suspended) {
                            return suspended;
                        }
                    }
                }
                // Slots C to E are cleared so the state object does not keep the finished lists
                // and iterator alive while collectPurchases runs.
                continuation.savedValueA = client;
                continuation.savedValueB = purchasesResult;
                continuation.savedValueC = null;
                continuation.savedValueD = null;
                continuation.savedValueE = null;
                continuation.label = 4;
                // The list returned by collectPurchases, not the unacknowledged list itself,
                // drives the acknowledge and consume loop.
                result = client.collectPurchases(unacknowledged, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            pendingIterator = ((List) result).iterator();
            step = 0;
        }
        // step 0 picks the next purchase, 1 handles an acknowledge result, 2 a consume result
        while (true) {
            switch (step) {
                case 0: {
                    // When the iterator runs out, the method returns the original query's purchase
                    // list, the same list it returns after a failed response.
                    if (pendingIterator.hasNext()) {
                        pendingPurchase = (Purchase) pendingIterator.next();
                        ArrayList skus = pendingPurchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(skus, 0);
                        if (sku != null) {
                            // Catalog product IDs take priority: a SKU in getProductIds is
                            // acknowledged and never consumed, even if getInAppIds also lists it.
                            if (client.productCatalog.getProductIds().contains(sku)) {
                                // Skips purchases already acknowledged in an earlier run, matched
                                // on their a() key.
                                if (!client.inAppSkus.contains(pendingPurchase.a())) {
                                    continuation.savedValueA = client;
                                    continuation.savedValueB = purchasesResult;
                                    continuation.savedValueC = pendingIterator;
                                    continuation.savedValueD = pendingPurchase;
                                    continuation.label = 5;
                                    result = client.acknowledgePurchase(pendingPurchase, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 1;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            // A SKU found only in getInAppIds is consumed unless its a() key is
                            // already in subsSkus; a SKU in neither set is passed over.
                            if (client.productCatalog.getInAppIds().contains(sku) && !client.subsSkus.contains(pendingPurchase.a())) {
                                continuation.savedValueA = client;
                                continuation.savedValueB = purchasesResult;
                                continuation.savedValueC = pendingIterator;
                                continuation.savedValueD = pendingPurchase;
                                continuation.label = 7;
                                result = client.consumePurchase(pendingPurchase, continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                                step = 2;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
                    return purchasesResult.a();
                }
                case 1: {
                    // result is the Boolean from acknowledgePurchase; true records the key so
                    // later runs skip this purchase.
                    Boolean handled = (Boolean) result;
                    if (handled) {
                        client.inAppSkus.add(pendingPurchase.a());
                    }
                    boolean success = handled;
                    ProcessGuard.getLogger()
                            .d(pendingPurchase.a() + StringHelper.decode(new byte[]{}, new byte[]{}) + success);
                    // Only a successful acknowledgement publishes the purchase as owned. A failed
                    // one is logged and the loop moves on without retrying in this run; its key
                    // stays unrecorded, so a later run can try again.
                    if (success) {
                        PurchaseOwner owner = PurchaseOwner.INAPP_OWNED;
                        ArrayList skus = pendingPurchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(skus, 0);
                        // Falls back to a fixed string when the purchase has no SKU, so the
                        // published record never carries a null SKU.
                        if (sku == null) {
                            sku = StringHelper.decode(new byte[]{}, new byte[]{});
                        }
                        PurchaseRecord record = new PurchaseRecord(owner, pendingPurchase, sku);
                        continuation.savedValueA = client;
                        continuation.savedValueB = purchasesResult;
                        continuation.savedValueC = pendingIterator;
                        continuation.savedValueD = null;
                        continuation.label = 6;
                        if (client.clientSendPurchase(record, continuation) == suspended) {
                            return suspended;
                        }
                        step = 0;
                        continue;
                    }
                    step = 0;
                    continue;
                }
                default: {
                    // Consume outcome: true records the key in subsSkus; consumed purchases are
                    // never published on purchaseEvents.
                    Boolean handled = (Boolean) result;
                    if (handled) {
                        client.subsSkus.add(pendingPurchase.a());
                    }
                    boolean success = handled;
                    ProcessGuard.getLogger()
                            .d(pendingPurchase.a() + StringHelper.decode(new byte[]{}, new byte[]{}) + success);
                    step = 0;
                    continue;
                }
            }
        }
    }

    /**
     * Runs the same reconciliation as processPurchases for this query, publishing SUBS_ACTIVE and
     * SUBS_NONE records, with two differences. Every acknowledged purchase that passes the filter
     * counts as owned, without a catalog lookup. Pending purchases are only acknowledged, never
     * consumed. Success keys go to handledSkus, and each owned or newly acknowledged purchase is
     * published. Returns the list in purchasesResult.b.
     */
    public static final Object processSubscriptions(BillingPayClient billingPayClient, Continuation completion) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        QuerySubPurchaseContinuation continuation;
        resolve: {
            if (completion instanceof QuerySubPurchaseContinuation) {
                continuation = (QuerySubPurchaseContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new QuerySubPurchaseContinuation(billingPayClient, completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase pendingPurchase;
        Iterator pendingIterator;
        kV purchasesResult;
        pending: {
            iterating: {
                filtered: {
                    List unacknowledged;
                    reported: {
                        Iterator iterator;
                        List owned;
                        listed: {
                            // Labels 0 to 4 match processPurchases; 5 continues after
                            // acknowledgePurchase and 6 after publishing a newly acknowledged
                            // purchase.
                            switch (continuation.label) {
                                case 0: {
                                    ResultKt.throwOnFailure(result);
                                    ClientApi billing = billingPayClient.billingClient;
                                    O0 paramsBuilder = new O0(14);
                                    byte[] bs = {};
                                    StringHelper.INSTANCE.getClass();
                                    paramsBuilder.b = StringHelper.decode(bs, new byte[]{});
                                    YX params = paramsBuilder.k();
                                    StringHelper.decode(new byte[]{}, new byte[]{});
                                    continuation.savedValueA = billingPayClient;
                                    continuation.label = 1;
                                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                                    billing.e(params, new O0(deferred, 2));
                                    result = deferred.await(continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                                case 1:
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 2:
                                    iterator = (Iterator) continuation.savedValueE;
                                    owned = (List) continuation.savedValueD;
                                    unacknowledged = (List) continuation.savedValueC;
                                    purchasesResult = (kV) continuation.savedValueB;
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break listed;
                                case 3:
                                    unacknowledged = (List) continuation.savedValueC;
                                    purchasesResult = (kV) continuation.savedValueB;
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break reported;
                                case 4:
                                    purchasesResult = (kV) continuation.savedValueB;
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break filtered;
                                case 5:
                                    pendingPurchase = (Purchase) continuation.savedValueD;
                                    pendingIterator = (Iterator) continuation.savedValueC;
                                    purchasesResult = (kV) continuation.savedValueB;
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break pending;
                                case 6:
                                    pendingIterator = (Iterator) continuation.savedValueC;
                                    purchasesResult = (kV) continuation.savedValueB;
                                    client = (BillingPayClient) continuation.savedValueA;
                                    ResultKt.throwOnFailure(result);
                                    break iterating;
                                default: {
                                    byte[] bs = {};
                                    StringHelper.INSTANCE.getClass();
                                    String message = StringHelper.decode(bs, new byte[]{});
                                    throw new IllegalStateException(message);
                                }
                            }
                            purchasesResult = (kV) result;
                            // On failure the code and debug message are logged and the list from
                            // purchasesResult.b is returned, not a() as in the in-app path.
                            if (purchasesResult.a.responseCode != 0) {
                                Logger2 logger = ProcessGuard.getLogger();
                                byte[] bs = {};
                                StringHelper.INSTANCE.getClass();
                                String message = StringHelper.decode(bs, new byte[]{});
                                LaunchError billingResult = purchasesResult.a;
                                logger.e(message + billingResult.responseCode + StringHelper.decode(new byte[]{}, new byte[]{}) + billingResult.debugMessage);
                                return purchasesResult.b;
                            }
                            unacknowledged = new ArrayList<>();
                            owned = new ArrayList<>();
                            iterator = purchasesResult.b.iterator();
                        }
                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            Logger2 logger = ProcessGuard.getLogger();
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            logger.d(StringHelper.decode(bs, new byte[]{}) + purchase);
                            ArrayList skus = purchase.b();
                            StringHelper.decode(new byte[]{}, new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(skus, 0);
                            // Same filter as the in-app scan: a first SKU must exist, c() must
                            // equal 1, and a missing "acknowledged" key counts as acknowledged.
                            if (sku != null && purchase.c() == 1) {
                                if (purchase.c.optBoolean("acknowledged", true)) {
                                    // With no catalog lookup here, any purchase passing the filter
                                    // is owned and published.
                                    owned.add(purchase);
                                    PurchaseOwner owner = PurchaseOwner.SUBS_ACTIVE;
                                    PurchaseRecord record = new PurchaseRecord(owner, purchase, sku);
                                    continuation.savedValueA = client;
                                    continuation.savedValueB = purchasesResult;
                                    continuation.savedValueC = unacknowledged;
                                    continuation.savedValueD = owned;
                                    continuation.savedValueE = iterator;
                                    continuation.label = 2;
                                    if (client.clientSendPurchase(record, continuation) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
                        if (owned.size() == 0) {
                            PurchaseOwner owner = PurchaseOwner.SUBS_NONE;
                            // The Purchase for the SUBS_NONE record is built from a fixed
                            // StringHelper string and an empty second argument; the record's SKU
                            // is empty.
                            byte[] bs = {123, 120};
                            StringHelper.INSTANCE.getClass();
                            String json = StringHelper.decode(bs, new byte[]{});
                            Purchase purchase = new Purchase(json, "");
                            PurchaseRecord record = new PurchaseRecord(owner, purchase, "");
                            continuation.savedValueA = client;
                            continuation.savedValueB = purchasesResult;
                            continuation.savedValueC = unacknowledged;
                            continuation.savedValueD = null;
                            continuation.savedValueE = null;
                            continuation.label = 3;
                            if (client.clientSendPurchase(record, continuation) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    continuation.savedValueA = client;
                    continuation.savedValueB = purchasesResult;
                    continuation.savedValueC = null;
                    continuation.savedValueD = null;
                    continuation.savedValueE = null;
                    continuation.label = 4;
                    result = client.collectPurchases(unacknowledged, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                pendingIterator = ((List) result).iterator();
            }
            // Finds the first pending purchase whose a() key is not yet in handledSkus and starts
            // its acknowledgement; if none remain, the query's b list is returned.
            while (true) {
                if (!pendingIterator.hasNext()) {
                    return purchasesResult.b;
                }
                pendingPurchase = (Purchase) pendingIterator.next();
                if (!client.handledSkus.contains(pendingPurchase.a())) {
                    continuation.savedValueA = client;
                    continuation.savedValueB = purchasesResult;
                    continuation.savedValueC = pendingIterator;
                    continuation.savedValueD = pendingPurchase;
                    continuation.label = 5;
                    result = client.acknowledgePurchase(pendingPurchase, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        // Each pass handles one acknowledge outcome, publishes on success, then searches for the
        // next unhandled purchase and acknowledges it. The loop ends only by returning the list or
        // by suspending.
        do {
            Boolean handled = (Boolean) result;
            if (handled) {
                client.handledSkus.add(pendingPurchase.a());
            }
            boolean success = handled;
            Logger2 logger = ProcessGuard.getLogger();
            String token = pendingPurchase.a();
            byte[] bs = {};
            StringHelper.INSTANCE.getClass();
            logger.d(token + StringHelper.decode(bs, new byte[]{}) + success);
            // A failed acknowledgement is only logged; its key is not added to handledSkus, so a
            // later run can try it again.
            if (success) {
                PurchaseOwner owner = PurchaseOwner.SUBS_ACTIVE;
                ArrayList skus = pendingPurchase.b();
                StringHelper.decode(new byte[]{}, new byte[]{});
                String sku = (String) CollectionsKt.getOrNull(skus, 0);
                if (sku == null) {
                    sku = StringHelper.decode(new byte[]{}, new byte[]{});
                }
                PurchaseRecord record = new PurchaseRecord(owner, pendingPurchase, sku);
                continuation.savedValueA = client;
                continuation.savedValueB = purchasesResult;
                continuation.savedValueC = pendingIterator;
                continuation.savedValueD = null;
                continuation.label = 6;
                if (client.clientSendPurchase(record, continuation) == suspended) {
                    return suspended;
                }
            }
            // Passes over purchases whose key is already in handledSkus without suspending.
            do {
                if (!pendingIterator.hasNext()) {
                    return purchasesResult.b;
                }
                pendingPurchase = (Purchase) pendingIterator.next();
            } while (client.handledSkus.contains(pendingPurchase.a()));
            continuation.savedValueA = client;
            continuation.savedValueB = purchasesResult;
            continuation.savedValueC = pendingIterator;
            continuation.savedValueD = pendingPurchase;
            continuation.label = 5;
            result = client.acknowledgePurchase(pendingPurchase, continuation);
        } while (result != suspended);
        return suspended;
    }

    /**
     * Static accessor that lets other classes reach this list; the other static access methods
     * below do the same for other members.
     */
    public static final List accessSubsSkus(BillingPayClient client) {
        return client.subsSkus;
    }

    public static final List accessHandledSkus(BillingPayClient client) {
        return client.handledSkus;
    }

    public static final PurchaseHandler accessProductCatalog(BillingPayClient client) {
        return client.productCatalog;
    }

    public static final Mutex accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    /**
     * Runs AcknowledgePurchaseCoroutine on the IO dispatcher and returns its result, which both
     * purchase loops cast to Boolean.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(dispatcher, new AcknowledgePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * Starts ValidPurchaseFilter as an async job in the client's own coroutineScope on the IO
     * dispatcher and suspends on await; callers cast the value to a List of purchases. The job
     * belongs to coroutineScope rather than to the caller, so cancelling coroutineScope also
     * cancels a filter still running.
     */
    public final Object collectPurchases(List<? extends Purchase> list, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object value = BuildersKt.async(coroutineScope, dispatcher, CoroutineStart.DEFAULT, new ValidPurchaseFilter(list, this, null)).await(continuation);
        CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
        return value;
    }

    /**
     * Fetches product details for the given IDs, all under one product type, on the IO dispatcher.
     * Returns null when the client is not ready or the ID list is empty. Otherwise returns the
     * result's productDetailsList, which is returned even after an error response code has been
     * logged.
     */
    public final Object queryProductDetails(List<String> productList, String type, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class ProductDetailsFetch extends LambdaWithArity implements Function2 {
            public int label;

            public ProductDetailsFetch(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new ProductDetailsFetch(completion);
            }

            /**
             * The scope argument is unused; each call builds a fresh body that starts at label 0.
             */
            @Override
            public Object invoke(Object scope, Object completion) {
                CoroutineScope th = (CoroutineScope) scope;
                Continuation next = (Continuation) completion;
                return new ProductDetailsFetch(next).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        byte[] bs = {};
                        StringHelper.INSTANCE.getClass();
                        String message = StringHelper.decode(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                    outcome = value;
                } else {
                    ResultKt.throwOnFailure(value);
                    // Checked before any request is built, so an unconnected client or an empty
                    // list yields null rather than an error result.
                    if (!BillingPayClient.this.billingClient.isReady() || productList.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productList;
                    String productType = type;
                    // Presizes the list from the ID count, using 10 when the iterable's size
                    // cannot be read.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList products = new ArrayList<>(size);
                    for (String productId : (Iterable<String>) iterable) {
                        Da0 productBuilder = new Da0(26, false);
                        productBuilder.b = productId;
                        productBuilder.c = productType;
                        // A "first_party" type, a null ID or a null type throws
                        // IllegalArgumentException, which reaches the caller through withContext.
                        if ("first_party".equals(productType)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if ((String) productBuilder.b == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if ((String) productBuilder.c == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        products.add(new xV(productBuilder));
                    }
                    hz paramsBuilder = new hz(17, false);
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Every entry shares the same type, so once "play_pass_subs" is ignored the
                    // set holds at most one value and the same-type rule cannot fail for lists
                    // built here.
                    HashSet types = new HashSet<>();
                    for (xV product : (ArrayList<xV>) products) {
                        if (!"play_pass_subs".equals(product.b)) {
                            types.add(product.b);
                        }
                    }
                    if (types.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.b = zzu.zzj(products);
                    hL params = new hL();
                    params.a = (zzu) paramsBuilder.b;
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    StringHelper.decode(bs, new byte[]{});
                    ProcessGuard.getLogger()
                            .d(StringHelper.decode(new byte[]{}, new byte[]{}) + type + StringHelper.decode(new byte[]{}, new byte[]{})
                            + CollectionsKt.joinToString(productList, StringHelper.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    ClientApi billing = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    hL listener = new hL(deferred);
                    BillingClientImpl client = (BillingClientImpl) billing;
                    // The client is checked again because it may disconnect between the early
                    // check and this point. In this branch and the other failure branches, the
                    // listener gets an error and an empty list instead of a request being sent.
                    if (!client.isReady()) {
                        EventLogger log = client.logger;
                        LaunchError disconnected = BillingErrors.serviceDisconnected;
                        log.log(ToastUtils.createEvent(2, 7, disconnected));
                        listener.z(disconnected, new ArrayList<>());
                    } else if (!client.t) {
                        zzb.zzj("BillingClient", "Querying product details is not supported.");
                        EventLogger log = client.logger;
                        LaunchError unsupported = BillingErrors.featureUnsupported;
                        log.log(ToastUtils.createEvent(20, 7, unsupported));
                        listener.z(unsupported, new ArrayList<>());
                    } else if (client.submit(new kj0(client, params, listener, 0), 30000L, new Za0(8, client, listener), client.getExecutor()) == null) {
                        LaunchError failure = client.getUnavailableError();
                        client.logger.log(ToastUtils.createEvent(25, 7, failure));
                        listener.z(failure, new ArrayList<>());
                    }
                    // Suspends until the listener completes the deferred; on resume, label 1 takes
                    // the outcome from value.
                    outcome = deferred.await(this);
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (outcome == uh) {
                        return uh;
                    }
                }
                ProductDetailsResult details = (ProductDetailsResult) outcome;
                // A non-zero code is only logged at debug level, and the list from the result is
                // returned either way.
                if (details.billingResult.responseCode != 0) {
                    Logger2 logger = ProcessGuard.getLogger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = StringHelper.decode(bs, new byte[]{});
                    LaunchError billingResult = details.billingResult;
                    logger.d(message + billingResult.responseCode + StringHelper.decode(new byte[]{}, new byte[]{}) + billingResult.debugMessage);
                }
                return details.productDetailsList;
            }
        }
        return BuildersKt.withContext(dispatcher, new ProductDetailsFetch(null), continuation);
    }

    /**
     * Turns a SkuDetails or ProductInfo into a ProductPrice; any other type yields price 0.0 with
     * null currency, type and ID. Micro amounts are cast to double before dividing by 1,000,000,
     * so 2990000 becomes 2.99 rather than 2. Any exception is printed, and a ProductPrice is still
     * returned with whatever fields were set before the failure.
     */
    public final Object buildProductPrice(Object details, String offerId) {
        Double price = new Double(0.0);
        String currencyCode = null;
        String productType;
        String productId;
        done: {
            Throwable error;
            failed: {
                skuDetails: {
                    try {
                        if (details instanceof SkuDetails) {
                            // optLong returns 0 for a missing key, giving price 0.0; the type and
                            // ID are read afterwards in the skuFields block.
                            double amount = (double) ((SkuDetails) details).b.optLong("price_amount_micros") / 1000000;
                            price = new Double(amount);
                            currencyCode = ((SkuDetails) details).b.optString("price_currency_code");
                            productId = null;
                            break skuDetails;
                        }
                        // Neither SkuDetails nor ProductInfo: the defaults are returned straight
                        // away.
                        if (!(details instanceof ProductInfo)) {
                            productType = null;
                            productId = null;
                            break done;
                        }
                        productType = ((ProductInfo) details).productType;
                        productId = null;
                    } catch (Exception e) {
                        error = e;
                        productType = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((ProductInfo) details).productId;
                        // With an offer ID, the price comes from the matching subscription offer;
                        // without one, it comes from the one-time offer.
                        if (offerId != null) {
                            Iterable offers = ((ProductInfo) details).offers;
                            if (offers != null) {
                                for (SubscriptionOffer offer : (Iterable<SubscriptionOffer>) offers) {
                                    // Every offer with a matching ID is visited, so when several
                                    // match, the last one processed sets the price.
                                    if (Intrinsics.areEqual(offer.offerId, offerId)) {
                                        ArrayList phases = (ArrayList) offer.pricingPhases.phaseList;
                                        byte[] bs = {};
                                        StringHelper.INSTANCE.getClass();
                                        Intrinsics.checkNotNullExpressionValue(phases, StringHelper.decode(bs, new byte[]{}));
                                        // With several pricing phases, the first phase whose
                                        // recurrenceMode is 2 supplies price and currency and
                                        // replaces productType with a fixed StringHelper string.
                                        // If no phase has mode 2, the price stays as it was.
                                        // Example: phases with modes 1 then 2 take the second
                                        // phase.
                                        if (phases.size() > 1) {
                                            for (PricingPhase phase : (ArrayList<PricingPhase>) phases) {
                                                if (phase.recurrenceMode == 2) {
                                                    double amount = (double) phase.priceMicros / 1000000;
                                                    price = new Double(amount);
                                                    currencyCode = phase.currencyCode;
                                                    byte[] typeBytes = {};
                                                    StringHelper.INSTANCE.getClass();
                                                    productType = StringHelper.decode(typeBytes, new byte[]{});
                                                    break;
                                                }
                                            }
                                            // Goes on to the next offer and skips the single-phase
                                            // branch below.
                                            continue;
                                        }
                                        // With one phase, that phase supplies price and currency;
                                        // an empty phase list leaves them unchanged.
                                        PricingPhase single = (PricingPhase) CollectionsKt.firstOrNull(phases);
                                        if (single != null) {
                                            double amount = (double) single.priceMicros / 1000000;
                                            price = new Double(amount);
                                            currencyCode = single.currencyCode;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        // A null one-time offer leaves price 0.0 and currency null, while type and
                        // ID are already set.
                        OneTimeOffer oneTime = ((ProductInfo) details).oneTimeOffer();
                        if (oneTime != null) {
                            double amount = (double) oneTime.priceMicros / 1000000;
                            price = new Double(amount);
                            currencyCode = oneTime.currencyCode;
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Second half of the SkuDetails path. A failure reading the type nulls it and
                // skips the ID read. optString returns an empty string for a missing "productId"
                // key.
                skuFields: {
                    try {
                        productType = ((SkuDetails) details).a();
                        productId = null;
                    } catch (Exception e) {
                        error = e;
                        productType = null;
                        break skuFields;
                    }
                    try {
                        productId = ((SkuDetails) details).b.optString("productId");
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Reached only through a caught exception: the trace is printed and the partly filled
            // result is returned instead of rethrowing.
            error.printStackTrace();
        }
        return new ProductPrice(price, currencyCode, productType, productId);
    }

    /**
     * Runs ConsumePurchaseCoroutine on the IO dispatcher; processPurchases reads its result as a
     * Boolean.
     */
    public final Object consumePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(dispatcher, new ConsumePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * SKU detail query with the same contract as queryProductDetails: null when the client is not
     * ready or the ID list is empty, otherwise the result's skuDetailsList. The IDs are copied
     * into a new ArrayList, so later changes to productIds do not alter the request.
     */
    public final Object querySkuDetails(List<String> productIds, String productType, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class SkuDetailsFetch extends LambdaWithArity implements Function2 {
            public int label;

            public SkuDetailsFetch(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new SkuDetailsFetch(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                CoroutineScope th = (CoroutineScope) scope;
                Continuation next = (Continuation) completion;
                return new SkuDetailsFetch(next).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        byte[] bs = {};
                        StringHelper.INSTANCE.getClass();
                        String message = StringHelper.decode(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                    outcome = value;
                } else {
                    ResultKt.throwOnFailure(value);
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    List<String> ids = productIds;
                    ArrayList skuList = new ArrayList<>(ids);
                    String skuType = productType;
                    // A null type throws IllegalArgumentException before any request is made.
                    if (skuType == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    L30 params = new L30(0, false);
                    params.b = skuType;
                    params.c = skuList;
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    StringHelper.decode(bs, new byte[]{});
                    ProcessGuard.getLogger()
                            .d(StringHelper.decode(new byte[]{}, new byte[]{})
                            + productType + StringHelper.decode(new byte[]{}, new byte[]{})
                            + CollectionsKt.joinToString(productIds, StringHelper.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    ClientApi billing = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    f9 listener = new f9(deferred, 0);
                    BillingClientImpl client = (BillingClientImpl) billing;
                    // Three branches hand the listener an error with a null list instead of
                    // sending a request: client not ready, empty type, or a null SKU list.
                    if (!client.isReady()) {
                        EventLogger log = client.logger;
                        LaunchError disconnected = BillingErrors.serviceDisconnected;
                        log.log(ToastUtils.createEvent(2, 8, disconnected));
                        listener.C(disconnected, null);
                    } else {
                        String paramType = (String) params.b;
                        ArrayList paramSkus = (ArrayList) params.c;
                        // TextUtils.isEmpty treats both null and an empty string as empty.
                        if (TextUtils.isEmpty(paramType)) {
                            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            EventLogger log = client.logger;
                            LaunchError emptyType = BillingErrors.emptySkuType;
                            log.log(ToastUtils.createEvent(49, 8, emptyType));
                            listener.C(emptyType, null);
                        } else if (paramSkus == null) {
                            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
                            EventLogger log = client.logger;
                            LaunchError emptySkus = BillingErrors.emptySkuList;
                            log.log(ToastUtils.createEvent(48, 8, emptySkus));
                            listener.C(emptySkus, null);
                        } else if (client.submit(new jj0(client, paramType, paramSkus, listener), 30000L, new Za0(10, client, listener), client.getExecutor()) == null) {
                            LaunchError failure = client.getUnavailableError();
                            client.logger.log(ToastUtils.createEvent(25, 8, failure));
                            listener.C(failure, null);
                        }
                    }
                    outcome = deferred.await(this);
                    if (outcome == uh) {
                        return uh;
                    }
                }
                SkuDetailsResult details = (SkuDetailsResult) outcome;
                if (details.billingResult.responseCode != 0) {
                    Logger2 logger = ProcessGuard.getLogger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = StringHelper.decode(bs, new byte[]{});
                    LaunchError billingResult = details.billingResult;
                    logger.d(message + billingResult.responseCode + StringHelper.decode(new byte[]{}, new byte[]{}) + billingResult.debugMessage);
                }
                // Returned even after an error code has been logged.
                return details.skuDetailsList;
            }
        }
        return BuildersKt.withContext(dispatcher, new SkuDetailsFetch(null), continuation);
    }

    public static final List accessInAppSkus(BillingPayClient client) {
        return client.inAppSkus;
    }

    /**
     * Runs QueryPurchasesTask on the IO dispatcher while holding the shared mutex and returns its
     * result. The lock is released on both success and failure, so a failed query cannot block
     * later connection attempts.
     */
    public final Object queryPurchasesAsync(Continuation completion) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class PurchaseQueryContinuation extends ContinuationWrapper {
                public Object saved0;
                public Object saved1;
                public Object result;
                public int label;

                public PurchaseQueryContinuation(Continuation next) {
                    super(next);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    // Setting the sign bit marks the next call as a resume, and the method clears
                    // the bit again; the call passes this object as its continuation, so the saved
                    // fields supply everything needed.
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            PurchaseQueryContinuation continuation;
            resolve: {
                if (completion instanceof PurchaseQueryContinuation) {
                    continuation = (PurchaseQueryContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                continuation = new PurchaseQueryContinuation(completion);
            }
            Object result = continuation.result;
            CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Mutex lock;
            finished: {
                Throwable error;
                BillingPayClient client;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            String message = StringHelper.decode(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        lock = (Mutex) continuation.saved0;
                        try {
                            ResultKt.throwOnFailure(result);
                            break finished;
                        } catch (Throwable t) {
                            error = t;
                            lock.unlock(null);
                            throw error;
                        }
                    }
                    lock = (Mutex) continuation.saved1;
                    client = (BillingPayClient) continuation.saved0;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Acquiring the lock may suspend, so the lock and client are saved first and
                    // label 1 can continue the body.
                    lock = mutex;
                    continuation.saved0 = this;
                    continuation.saved1 = lock;
                    continuation.label = 1;
                    if (lock.lock(null, continuation) == uh) {
                        return uh;
                    }
                    client = this;
                }
                try {
                    Logger2 logger = ProcessGuard.getLogger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    logger.e(StringHelper.decode(bs, new byte[]{}));
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The lock moves to saved0 and saved1 is cleared, since only the lock is
                    // needed once the task returns.
                    QueryPurchasesTask task = new QueryPurchasesTask(client, null);
                    continuation.saved0 = lock;
                    continuation.saved1 = null;
                    continuation.label = 2;
                    result = BuildersKt.withContext(dispatcher, task, continuation);
                    if (result == uh) {
                        return uh;
                    }
                    break finished;
                } catch (Throwable t) {
                    error = t;
                }
                // Failure inside the body releases the lock before the throwable propagates.
                lock.unlock(null);
                throw error;
            }
            // Normal completion releases the lock and returns the task's value.
            lock.unlock(null);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires a non-null client and billing result, then launches PurchasesUpdatedTask with both
     * and the purchase list on the main dispatcher in the client's scope; it returns without
     * waiting. The purchase list is not checked for null.
     */
    public static final void deliverBillingResult(BillingPayClient client, LaunchError billingResult, List purchases) {
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(client, StringHelper.decode(bs, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, StringHelper.decode(new byte[]{}, new byte[]{}));
        CoroutineScope scope = client.coroutineScope;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchasesUpdatedTask(client, billingResult, purchases, null));
    }

    /**
     * Does nothing when productPrice is null. Otherwise it launches PurchaseAnalyticsLogger with
     * the price, this client and the context on the IO dispatcher. The scope created here is
     * separate from coroutineScope, so cancelling the client's scope does not stop the task.
     */
    public final void sendPriceInfo(Context context, ProductPrice productPrice) {
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(bs, new byte[]{}));
        if (productPrice != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseAnalyticsLogger(productPrice, this, context, null));
        }
    }

    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord purchaseRecord, Continuation continuation) {
        return client.clientSendPurchase(purchaseRecord, continuation);
    }

    public static final ProductPrice accessProductPrice(BillingPayClient client) {
        return client.productPrice;
    }

    public static final Object accessCollectPurchases(BillingPayClient client, List list, Continuation continuation) {
        return client.collectPurchases(list, continuation);
    }

    public final Application getApplication() {
        return application;
    }

    /**
     * Connects the billing client while holding the shared mutex, retrying with growing delays.
     * Each attempt runs StartBillingConnection on the IO dispatcher. Code 0 ends with success;
     * codes 2 and 12 wait and retry for as long as they keep coming. Any other code, or a null
     * result, is logged and ends the method without throwing. Returns Unit. The lock stays held
     * across every suspension and is released on each way out.
     */
    public final Object startConnection(long startDelayMs, long maxDelayMs, double backoffFactor, Continuation completion) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends ContinuationWrapper {
                public Object saved0;
                public Object saved1;
                public long delay0;
                public long delay1;
                public double factor;
                public Object result;
                public int label;

                public StartConnectionContinuation(Continuation next) {
                    super(next);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    label |= 0x80000000;
                    // The zero arguments are ignored on resume; the delays and factor come back
                    // from the saved fields.
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            StartConnectionContinuation continuation;
            resolve: {
                if (completion instanceof StartConnectionContinuation) {
                    continuation = (StartConnectionContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                continuation = new StartConnectionContinuation(completion);
            }
            Object result = continuation.result;
            CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Mutex lock;
            Throwable error;
            failed: {
                suspending: {
                    finished: {
                        connected: {
                            LaunchError billingResult;
                            Integer responseCode;
                            gaveUp: {
                                waiting: {
                                    BillingPayClient client;
                                    delayed: {
                                        attempted: {
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            byte[] bs = {};
                                                            StringHelper.INSTANCE.getClass();
                                                            String message = StringHelper.decode(bs,
                                                                    new byte[]{});
                                                            throw new IllegalStateException(message);
                                                        }
                                                        // Label 3 continues after a delay and goes straight
                                                        // to the retry loop, which scales the delay before
                                                        // the next attempt.
                                                        startDelayMs = continuation.delay1;
                                                        backoffFactor = continuation.factor;
                                                        maxDelayMs = continuation.delay0;
                                                        lock = (Mutex) continuation.saved1;
                                                        client = (BillingPayClient) continuation.saved0;
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                            break delayed;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break failed;
                                                        }
                                                    }
                                                    // Label 2 continues after an attempt and evaluates
                                                    // its result.
                                                    startDelayMs = continuation.delay1;
                                                    backoffFactor = continuation.factor;
                                                    maxDelayMs = continuation.delay0;
                                                    lock = (Mutex) continuation.saved1;
                                                    client = (BillingPayClient) continuation.saved0;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break attempted;
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break failed;
                                                    }
                                                }
                                                // Label 1 continues after the lock was acquired,
                                                // reading the slots in the layout label 0 wrote
                                                // them.
                                                backoffFactor = continuation.factor;
                                                maxDelayMs = continuation.delay1;
                                                startDelayMs = continuation.delay0;
                                                lock = (Mutex) continuation.saved1;
                                                client = (BillingPayClient) continuation.saved0;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                // Everything needed later is saved before lock,
                                                // because acquiring may suspend.
                                                ResultKt.throwOnFailure(result);
                                                lock = mutex;
                                                continuation.saved0 = this;
                                                continuation.saved1 = lock;
                                                continuation.delay0 = startDelayMs;
                                                continuation.delay1 = maxDelayMs;
                                                continuation.factor = backoffFactor;
                                                continuation.label = 1;
                                                if (lock.lock(null, continuation) == uh) {
                                                    return uh;
                                                }
                                                client = this;
                                            }
                                            try {
                                                // A fresh value from ProcessGuard.getDefaultLimit is
                                                // passed to every attempt, including retries.
                                                int connectionId = ProcessGuard.getDefaultLimit();
                                                continuation.saved0 = client;
                                                continuation.saved1 = lock;
                                                continuation.delay0 = maxDelayMs;
                                                continuation.factor = backoffFactor;
                                                continuation.delay1 = startDelayMs;
                                                continuation.label = 2;
                                                client.getClass();
                                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                                result = BuildersKt.withContext(dispatcher, new StartBillingConnection(client, connectionId, null), continuation);
                                                if (result == uh) {
                                                    break suspending;
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break failed;
                                            }
                                        }
                                        try {
                                            billingResult = (LaunchError) result;
                                            if (billingResult != null) {
                                                int code = billingResult.responseCode;
                                                responseCode = new Integer(code);
                                            } else {
                                                responseCode = null;
                                            }
                                            // A null result gives a null code, which falls through
                                            // to the give-up branch.
                                            if (responseCode != null && responseCode.intValue() == 0) {
                                                break connected;
                                            }
                                            // Only 2 and 12 lead to a retry; any other code, for
                                            // example 3, is logged and the method returns Unit
                                            // with the lock released.
                                            if ((responseCode == null || responseCode.intValue() != 2)
                                                    && (responseCode == null || responseCode.intValue() != 12)) {
                                                break gaveUp;
                                            }
                                            continuation.saved0 = client;
                                            continuation.saved1 = lock;
                                            continuation.delay0 = maxDelayMs;
                                            continuation.factor = backoffFactor;
                                            continuation.delay1 = startDelayMs;
                                            continuation.label = 3;
                                            // The first wait uses the start delay unchanged;
                                            // scaling happens only before later attempts.
                                            if (DelayKt.delay(startDelayMs, continuation) == uh) {
                                                break waiting;
                                            }
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // Retries on response codes 2 and 12, growing the delay up to the maximum.
                                        do {
                                            // Trace with startConnectionDefaults mask 7 (1000,
                                            // 120000, 2.0): waits of 1000, 2000, 4000 up to 64000
                                            // ms, then 128000 is capped to 120000 for every later
                                            // wait. The long cast truncates, so factor 1.5 turns
                                            // 1001 into 1501, and a start delay of 0 stays 0 on
                                            // every retry.
                                            startDelayMs = (long) (startDelayMs * backoffFactor);
                                            if (startDelayMs > maxDelayMs) {
                                                startDelayMs = maxDelayMs;
                                            }
                                            Logger2 logger = ProcessGuard.getLogger();
                                            byte[] bs = {};
                                            StringHelper.INSTANCE.getClass();
                                            logger.e(StringHelper.decode(bs, new byte[]{}) + startDelayMs);
                                            int connectionId = ProcessGuard.getDefaultLimit();
                                            continuation.saved0 = client;
                                            continuation.saved1 = lock;
                                            continuation.delay0 = maxDelayMs;
                                            continuation.factor = backoffFactor;
                                            continuation.delay1 = startDelayMs;
                                            continuation.label = 2;
                                            client.getClass();
                                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                            Object attempt = BuildersKt.withContext(dispatcher, new StartBillingConnection(client, connectionId, null), continuation);
                                            if (attempt == uh) {
                                                break suspending;
                                            }
                                            billingResult = (LaunchError) attempt;
                                            if (billingResult != null) {
                                                int code = billingResult.responseCode;
                                                responseCode = new Integer(code);
                                            } else {
                                                responseCode = null;
                                            }
                                            if (responseCode != null && responseCode.intValue() == 0) {
                                                break connected;
                                            }
                                            if ((responseCode == null || responseCode.intValue() != 2)
                                                    && (responseCode == null || responseCode.intValue() != 12)) {
                                                break gaveUp;
                                            }
                                            continuation.saved0 = client;
                                            continuation.saved1 = lock;
                                            continuation.delay0 = maxDelayMs;
                                            continuation.factor = backoffFactor;
                                            continuation.delay1 = startDelayMs;
                                            continuation.label = 3;
                                        } while (DelayKt.delay(startDelayMs, continuation) != uh);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                try {
                                    // Suspended inside an attempt or a delay; the mutex stays
                                    // locked until one of the exits below runs.
                                    return uh;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            try {
                                // Give-up path: logs the code and debug message, then reaches the
                                // normal unlock and returns Unit.
                                Logger2 logger = ProcessGuard.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                StringHelper.INSTANCE.getClass();
                                logger.d(builder.append(StringHelper.decode(bs, new byte[]{}))
                                        .append(responseCode)
                                        .append(StringHelper.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.debugMessage : null).toString());
                                break finished;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // Success path: logs, then reaches the same unlock.
                            Logger2 logger = ProcessGuard.getLogger();
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            logger.d(StringHelper.decode(bs, new byte[]{}));
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    // Common exit for success and give-up: releases the lock and returns Unit.
                    lock.unlock(null);
                    return Unit.INSTANCE;
                }
                try {
                    return uh;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Every failure after the lock is held arrives here; the lock is released before
            // rethrowing.
            lock.unlock(null);
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills in defaults by bit: 1 sets a start delay of 1000 ms, 2 a maximum of 120000 ms and 4 a
     * factor of 2.0, while other arguments pass through. connectIfNeeded passes 5, so its zero
     * start delay and factor become 1000 and 2.0 and its 8000 ms maximum is kept.
     */
    public static Object startConnectionDefaults(BillingPayClient client, long startDelayMs, long maxDelayMs, double backoffFactor, Continuation continuation, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : startDelayMs, (mask & 2) != 0 ? 120000L : maxDelayMs, (mask & 4) != 0 ? 2.0 : backoffFactor, continuation);
    }

    /**
     * Makes sure the client is connected, then runs LaunchBillingCoroutine with the product
     * details, SKU, offer tag, this client and the activity on the immediate main dispatcher, and
     * returns its non-null result. Label 1 continues after connectIfNeeded, label 2 after the
     * launch task.
     */
    public final Object launchBilling(Activity activity, String sku, String offerTag, Object productDetails, Continuation completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationWrapper {
            public Object saved0;
            public Object saved1;
            public Object saved2;
            public Object saved3;
            public Object saved4;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                // The null arguments are ignored on resume; the real values come back from saved0
                // to saved4.
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation continuation;
        resolve: {
            if (completion instanceof LaunchBillingContinuation) {
                continuation = (LaunchBillingContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new LaunchBillingContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String savedTag;
        Activity savedActivity;
        BillingPayClient client;
        Object savedDetails;
        String savedSku;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = StringHelper.decode(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                StringHelper.INSTANCE.getClass();
                Intrinsics.checkNotNullExpressionValue(result, StringHelper.decode(bs, new byte[]{}));
                return result;
            }
            savedDetails = continuation.saved4;
            savedTag = (String) continuation.saved3;
            savedSku = (String) continuation.saved2;
            savedActivity = (Activity) continuation.saved1;
            client = (BillingPayClient) continuation.saved0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.saved0 = this;
            savedActivity = activity;
            continuation.saved1 = activity;
            savedSku = sku;
            continuation.saved2 = sku;
            savedTag = offerTag;
            continuation.saved3 = offerTag;
            savedDetails = productDetails;
            continuation.saved4 = productDetails;
            continuation.label = 1;
            // The launch step runs after connectIfNeeded returns, whether or not the connection
            // ended with code 0.
            if (connectIfNeeded(continuation) == uh) {
                return uh;
            }
            client = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Main.immediate runs the task without redispatching when the caller is already on the
        // main thread.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        // Built from the restored locals, because after a resume the method parameters hold only
        // nulls.
        LaunchBillingCoroutine task = new LaunchBillingCoroutine(savedDetails, savedSku, savedTag, client, savedActivity, null);
        // The slots are cleared before the last suspension so the state object no longer holds the
        // activity or product details while the flow runs.
        continuation.saved0 = null;
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        continuation.saved4 = null;
        continuation.label = 2;
        result = BuildersKt.withContext(mainDispatcher, task, continuation);
        if (result == uh) {
            return uh;
        }
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        // A null result from the launch task throws here instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(result, StringHelper.decode(bs, new byte[]{}));
        return result;
    }

    /**
     * Same sequence as the shorter launchBilling, but also passes purchase type, ID and quantity
     * to LaunchBillingFlowTask; the int quantity is kept in savedQuantity across the connection
     * step.
     */
    public final Object launchBilling(Activity activity, Object productDetails, String sku, String offerTag, String pursh_type, String id, int quantity, Continuation completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingExtContinuation extends ContinuationWrapper {
            public Object saved0;
            public Object saved1;
            public Object saved2;
            public Object saved3;
            public Object saved4;
            public Object saved5;
            public Object saved6;
            public int savedQuantity;
            public Object result;
            public int label;

            public LaunchBillingExtContinuation(Continuation next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, null, null, 0, this);
            }
        }
        LaunchBillingExtContinuation continuation;
        resolve: {
            if (completion instanceof LaunchBillingExtContinuation) {
                continuation = (LaunchBillingExtContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new LaunchBillingExtContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons uh = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String savedSku;
        Activity savedActivity;
        BillingPayClient client;
        String savedId;
        String savedType;
        String savedTag;
        Object savedDetails;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = StringHelper.decode(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                StringHelper.INSTANCE.getClass();
                Intrinsics.checkNotNullExpressionValue(result, StringHelper.decode(bs, new byte[]{}));
                return result;
            }
            quantity = continuation.savedQuantity;
            savedId = (String) continuation.saved6;
            savedType = (String) continuation.saved5;
            savedTag = (String) continuation.saved4;
            savedSku = (String) continuation.saved3;
            savedDetails = continuation.saved2;
            savedActivity = (Activity) continuation.saved1;
            client = (BillingPayClient) continuation.saved0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.saved0 = this;
            savedActivity = activity;
            continuation.saved1 = activity;
            savedDetails = productDetails;
            continuation.saved2 = productDetails;
            savedSku = sku;
            continuation.saved3 = sku;
            savedTag = offerTag;
            continuation.saved4 = offerTag;
            savedType = pursh_type;
            continuation.saved5 = pursh_type;
            savedId = id;
            continuation.saved6 = id;
            continuation.savedQuantity = quantity;
            continuation.label = 1;
            if (connectIfNeeded(continuation) == uh) {
                return uh;
            }
            client = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        // Built from the restored values rather than the parameters, which hold nulls and 0 after
        // a resume.
        LaunchBillingFlowTask task = new LaunchBillingFlowTask(savedDetails, savedSku, savedTag, savedType, savedId, quantity, client, savedActivity, null);
        continuation.saved0 = null;
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        continuation.saved4 = null;
        continuation.saved5 = null;
        continuation.saved6 = null;
        continuation.label = 2;
        result = BuildersKt.withContext(mainDispatcher, task, continuation);
        if (result == uh) {
            return uh;
        }
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        Intrinsics.checkNotNullExpressionValue(result, StringHelper.decode(bs, new byte[]{}));
        return result;
    }

    /**
     * Publishes purchaseRecord on purchaseEvents, suspends until readySignal delivers a value,
     * then resets purchaseEvents to null. Each caller waits at every record until some other party
     * sends on readySignal; if nothing sends, the calling purchase loop stays suspended there.
     * Labels 1, 2 and 3 continue after the first emit, the receive and the reset.
     */
    public final Object clientSendPurchase(PurchaseRecord purchaseRecord, Continuation completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class SendPurchaseContinuation extends ContinuationWrapper {
            public Object saved0;
            public Object result;
            public int label;

            public SendPurchaseContinuation(Continuation next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                return BillingPayClient.this.clientSendPurchase(null, this);
            }
        }
        SendPurchaseContinuation continuation;
        resolve: {
            if (completion instanceof SendPurchaseContinuation) {
                continuation = (SendPurchaseContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new SendPurchaseContinuation(completion);
        }
        Object result = continuation.result;
        Object uh = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Unit unit = Unit.INSTANCE;
        BillingPayClient client;
        signalled: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            String message = StringHelper.decode(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        ResultKt.throwOnFailure(result);
                        return unit;
                    }
                    client = (BillingPayClient) continuation.saved0;
                    ResultKt.throwOnFailure(result);
                    break signalled;
                }
                client = (BillingPayClient) continuation.saved0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MutableStateFlow events = purchaseEvents;
                continuation.saved0 = this;
                continuation.label = 1;
                // emit on a MutableStateFlow sets the value without suspending, so execution goes
                // straight on to the receive.
                events.emit(purchaseRecord, continuation);
                if (unit == uh) {
                    return uh;
                }
                client = this;
            }
            // The received value is discarded; only its arrival matters.
            Channel signal = client.readySignal;
            continuation.saved0 = client;
            continuation.label = 2;
            if (signal.receive(continuation) == uh) {
                return uh;
            }
        }
        // Returning to null means the next record always differs from the current value, which a
        // StateFlow needs before collectors see the new record.
        MutableStateFlow events = client.purchaseEvents;
        continuation.saved0 = null;
        continuation.label = 3;
        events.emit(null, continuation);
        if (unit == uh) {
            return uh;
        }
        return unit;
    }

    /**
     * Returns at once when the client is ready. Otherwise it runs startConnection with a 1000 ms
     * start delay, an 8000 ms cap and factor 2.0, so retries wait 1000, 2000 and 4000 ms, then
     * 8000 ms each time.
     */
    public final Object connectIfNeeded(Continuation continuation) {
        boolean ready = billingClient.isReady();
        Unit unit = Unit.INSTANCE;
        if (!ready) {
            Object outcome = startConnectionDefaults(this, 0L, 8000L, 0.0, continuation, 5);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return unit;
    }

    // Rethrows any throwable without wrapping it in a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Immutable value holding price, currency code, product type and product ID, each possibly
     * null; buildProductPrice creates it and sendPriceInfo takes it.
     */
    public static final class ProductPrice {
        public final Double price;
        public final String currencyCode;
        public final String productType;
        public final String productId;

        public ProductPrice(Double price, String currencyCode, String productType, String productId) {
            this.price = price;
            this.currencyCode = currencyCode;
            this.productType = productType;
            this.productId = productId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            byte[] array = {};
            StringHelper.INSTANCE.getClass();
            return ErrorReporter.closeWith(sb
                    .append(StringHelper.decode(array, new byte[]{}))
                    .append(price)
                    .append(StringHelper.decode(new byte[]{}, new byte[]{}))
                    .append(currencyCode)
                    .append(StringHelper.decode(new byte[]{}, new byte[]{}))
                    .append(productType)
                    .append(StringHelper.decode(new byte[]{}, new byte[]{})), productId, ')');
        }

        /**
         * Two prices are equal when all four fields match, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductPrice)) {
                return false;
            }
            ProductPrice other = (ProductPrice) obj;
            if (!Intrinsics.areEqual(price, other.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(currencyCode, other.currencyCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(productType, other.productType)) {
                return false;
            }
            if (!Intrinsics.areEqual(productId, other.productId)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the four fields with factor 31, using 0 for a null field; ProductPrice(0.0,
         * null, null, null) hashes to 0 because Double 0.0 has hash code 0.
         */
        @Override
        public int hashCode() {
            Double v = price;
            int result = (v == null ? 0 : v.hashCode()) * 31;
            String name = currencyCode;
            int result2 = (result + (name == null ? 0 : name.hashCode())) * 31;
            String type = productType;
            int result3 = (result2 + (type == null ? 0 : type.hashCode())) * 31;
            String id = productId;
            return result3 + (id != null ? id.hashCode() : 0);
        }
    }
}
