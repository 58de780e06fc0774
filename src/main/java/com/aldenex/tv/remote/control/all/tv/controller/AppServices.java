/*
 * Billing coroutine scope and entry point. The store client, purchase handler, operations object
 * and VIP status are assigned from outside. The public methods run billing work as coroutines
 * under a SupervisorJob, plus an exception handler when one is set. refresh launches a badge
 * coroutine on the main dispatcher. queryDetails switches to IO for a two-step query.
 * launchPurchase switches to Main to find the product's details and open the store flow. Each
 * nested task is a suspend state machine: label records the step reached, and a suspending call
 * returns COROUTINE_SUSPENDED, so the same object resumes at the next case.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import app.billing.BillingPayBadgeCoroutine;
import app.billing.BillingPayClient;
import app.billing2.BillingOperations;
import app.billing3.PurchaseHandler;
import app.vip.state.CallbackRegistry;
import app.vip.state.VipStatus;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import app.billing3.ProcessGuard;

/**
 * The billing manager of the app (BillingPayManagerProxy): holds the purchase handler, the
 * billing client, the purchase repository and the VIP state, and offers the suspend operations
 * the subscription screen and the start-up code use. It is also the coroutine scope of billing.
 */
public final class AppServices implements CoroutineScope {
    public static final Object Companion = new Object();
    /** Logged when billing is used before the application set it up. */
    public static final String INIT_ERROR = StringCodec.decode(new byte[]{}, new byte[]{});
    /** Logged when products are asked for before the store connection is up. */
    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    public static ActionDispatcher sharedDispatcher;

    public final DefaultLogger logger = new DefaultLogger("BillingPay");
    /**
     * A SupervisorJob keeps one failed billing child from cancelling its siblings or the scope
     * itself.
     */
    public final Job job = SupervisorKt.SupervisorJob(null);
    /**
     * The CallbackRegistry is created on the first read of this delegate, not when the manager is
     * built.
     */
    public final Lazy callbackRegistry$delegate = LazyKt.lazy(CallbackRegistry::new);
    public Logger2 callback;
    public CoroutineExceptionHandler exceptionHandler;
    public boolean initialized;
    /** True once the store connection was set up. */
    public volatile boolean connected;
    public PurchaseHandler purchaseHandler;
    public BillingPayClient payClient;
    public BillingOperations billingOperations;
    public VipStatus vipStatus;

    @Override
    public CoroutineContext getCoroutineContext() {
        return getScopeContext();
    }

    /** Job and exception handler of billing coroutines. */
    public CoroutineContext getScopeContext() {
        CoroutineContext context = job;
        // With no handler set, the scope context is the job alone.
        return exceptionHandler != null ? context.plus(exceptionHandler) : context;
    }

    /** The element that screens add to their own billing coroutines. */
    public CoroutineContext getContextElement() {
        // EmptyCoroutineContext adds nothing when joined with plus, so screens can always add this
        // element, whether or not a handler exists.
        return exceptionHandler != null ? exceptionHandler : EmptyCoroutineContext.INSTANCE;
    }

    /** Called once the store connection is up. */
    public void prepare() {
        connected = true;
    }

    /** Queries the owned purchases again (when a billing screen comes to the front). */
    public void refresh() {
        // Both the initialized flag and a client are needed; otherwise the init message is logged
        // and nothing launches, and restorePurchases then does nothing either.
        if (!initialized || payClient == null) {
            ProcessGuard.getLogger().log(INIT_ERROR);
            return;
        }
        BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BillingPayBadgeCoroutine(null));
    }

    /** Restore button: queries the owned purchases again. */
    public void restorePurchases() {
        refresh();
    }

    /** Suspends while the owned purchases are queried and handed to the purchase collector. */
    public Object refreshPurchases(Continuation completion) {
        // Precondition: payClient is set. The call is made directly, with no guard and no
        // dispatcher switch, and suspends the caller.
        return payClient.queryPurchasesAsync(completion);
    }

    /** Product details of one-time products, saved in the cache (list of ProductDetails or null). */
    public Object queryProductDetails(List<String> productIds, Continuation completion) {
        return queryDetails(productIds, StringCodec.decode(new byte[]{}, new byte[]{}), completion);
    }

    /** Queries the store's details of the products and saves them; answers the saved ProductDetails list or null. */
    public Object queryDetails(List<String> productIds, String productType, Continuation completion) {
        // The task runs on the IO dispatcher; withContext suspends the caller until the task
        // returns and hands back its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new QueryDetailsTask(this, productIds, productType, null), completion);
    }

    /** Starts the store's purchase flow for one product; the listener hears how it ends. */
    public Object launchPurchase(Activity activity, String productId, String productName, String currencyCode,
                                 String priceText, int quantity, BillingListener listener, Continuation completion) {
        // Runs on the main dispatcher, where the activity is handed to the store's purchase flow.
        return BuildersKt.withContext(Dispatchers.getMain(),
                new LaunchPurchaseTask(this, activity, productId, productName, currencyCode, priceText, quantity, listener, null),
                completion);
    }

    /** queryDetails as a coroutine: store query, then the repository saves and converts. */
    static final class QueryDetailsTask extends LambdaWithArity implements Function2 {
        public final AppServices services;
        public final List<String> productIds;
        public final String productType;
        public int label;

        QueryDetailsTask(AppServices services, List<String> productIds, String productType, Continuation completion) {
            // Arity 2 matches Function2: the scope value and the continuation.
            super(2, completion);
            this.services = services;
            this.productIds = productIds;
            this.productType = productType;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // Each start makes a fresh copy with label 0, so a run never continues from an earlier
            // run's state.
            return new QueryDetailsTask(services, productIds, productType, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // The copy is started with Unit, which case 0 passes to throwOnFailure before doing
            // any work.
            return ((QueryDetailsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 starts the task, 1 resumes after the product query, and 2 resumes after the
            // hand-off to billingOperations. Each resume calls invokeSuspend again, with that
            // step's result.
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (services.payClient == null) {
                        ProcessGuard.getLogger().log(INIT_ERROR);
                        // With no client the answer is null, and the init message is logged.
                        return null;
                    }
                    // The label is set before the call, so a suspended query resumes in case 1
                    // with the details as its result.
                    label = 1;
                    result = services.payClient.queryProductDetails(productIds, productType, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1: {
                    ResultKt.throwOnFailure(result);
                    List details = (List) result;
                    // A null or empty detail list, or a missing operations object, ends with null
                    // rather than an empty list.
                    if (details == null || details.isEmpty() || services.billingOperations == null) {
                        return null;
                    }
                    label = 2;
                    result = services.billingOperations.acknowledgePurchases(details, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                    // fall through
                case 2:
                    ResultKt.throwOnFailure(result);
                    // Whatever acknowledgePurchases returned becomes the answer of the whole
                    // query.
                    return result;
                default:
                    // Any other label means invokeSuspend ran again after the task had already
                    // finished.
                    throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** launchPurchase as a coroutine: product details, then the store's purchase flow. */
    static final class LaunchPurchaseTask extends LambdaWithArity implements Function2 {
        public final AppServices services;
        public final Activity activity;
        public final String productId;
        public final String productName;
        public final String currencyCode;
        public final String priceText;
        public final int quantity;
        public final BillingListener listener;
        public int label;

        LaunchPurchaseTask(AppServices services, Activity activity, String productId, String productName,
                           String currencyCode, String priceText, int quantity, BillingListener listener,
                           Continuation completion) {
            super(2, completion);
            this.services = services;
            this.activity = activity;
            this.productId = productId;
            this.productName = productName;
            this.currencyCode = currencyCode;
            this.priceText = priceText;
            this.quantity = quantity;
            this.listener = listener;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new LaunchPurchaseTask(services, activity, productId, productName, currencyCode, priceText,
                    quantity, listener, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((LaunchPurchaseTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Read on every resume, so a later step uses whichever handler is set at that moment.
            PurchaseHandler handler = services.purchaseHandler;
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    if (handler == null || services.payClient == null) {
                        ProcessGuard.getLogger().log(INIT_ERROR);
                        // Ends with Unit when the handler or client is missing, before the
                        // listener is registered.
                        return Unit.INSTANCE;
                    }
                    // The listener is registered before either step that can fail.
                    handler.register(listener);
                    // Ids in the handler's subscription list are queried with the first
                    // product-type string; every other id, such as a one-time product, uses the
                    // second.
                    String productType = handler.getSubscriptionIds().contains(productId)
                            ? StringCodec.decode(new byte[]{}, new byte[]{})
                            : StringCodec.decode(new byte[]{}, new byte[]{});
                    label = 1;
                    // Only this one product is queried.
                    result = services.payClient.queryProductDetails(Collections.singletonList(productId), productType, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                    // fall through
                case 1: {
                    ResultKt.throwOnFailure(result);
                    List details = (List) result;
                    // Picks the entry whose productId equals the requested id and skips
                    // non-ProductInfo items. If the store answers two entries, only the matching
                    // one is used; with none matching, product stays null.
                    ProductInfo product = null;
                    if (details != null) {
                        for (Object item : details) {
                            if (item instanceof ProductInfo && productId.equals(((ProductInfo) item).productId)) {
                                product = (ProductInfo) item;
                                break;
                            }
                        }
                    }
                    if (product == null) {
                        // A missing product is reported with an error text ending in the id and no
                        // LaunchError, and the purchase flow is never opened.
                        handler.reportError(StringCodec.decode(new byte[]{}, new byte[]{}) + productId, null);
                        return Unit.INSTANCE;
                    }
                    label = 2;
                    result = services.payClient.launchBilling(activity, product, productId, productName, currencyCode,
                            priceText, quantity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                    // fall through
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Response code 0 counts as success and reports nothing. Any other code, e.g.
                    // 1, is reported together with the id and the LaunchError itself.
                    LaunchError launchResult = (LaunchError) result;
                    if (launchResult.responseCode != 0) {
                        handler.reportError(StringCodec.decode(new byte[]{}, new byte[]{}) + productId, launchResult);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // A label past 2 means the task was resumed after it had already finished.
                    throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
