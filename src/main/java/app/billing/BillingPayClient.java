package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient$Builder;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.billing.pay.helper.BillingLog;
import app.billing3.PurchaseHandler;
import app.billing.verify.PurchaseOwner;
import app.billing.verify.PurchaseRecord;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.aldenex.tv.remote.control.all.tv.controller.A40;
import com.aldenex.tv.remote.control.all.tv.controller.AB;
import com.aldenex.tv.remote.control.all.tv.controller.Ah;
import com.aldenex.tv.remote.control.all.tv.controller.B9;
import com.aldenex.tv.remote.control.all.tv.controller.CU;
import com.aldenex.tv.remote.control.all.tv.controller.CX;
import com.aldenex.tv.remote.control.all.tv.controller.DU;
import com.aldenex.tv.remote.control.all.tv.controller.Da0;
import com.aldenex.tv.remote.control.all.tv.controller.EU;
import com.aldenex.tv.remote.control.all.tv.controller.Ex;
import com.aldenex.tv.remote.control.all.tv.controller.FU;
import com.aldenex.tv.remote.control.all.tv.controller.GU;
import com.aldenex.tv.remote.control.all.tv.controller.Hk;
import com.aldenex.tv.remote.control.all.tv.controller.K50;
import com.aldenex.tv.remote.control.all.tv.controller.Kw;
import com.aldenex.tv.remote.control.all.tv.controller.L30;
import com.aldenex.tv.remote.control.all.tv.controller.Li0;
import com.aldenex.tv.remote.control.all.tv.controller.M30;
import com.aldenex.tv.remote.control.all.tv.controller.M50;
import com.aldenex.tv.remote.control.all.tv.controller.N90;
import com.aldenex.tv.remote.control.all.tv.controller.O0;
import com.aldenex.tv.remote.control.all.tv.controller.Os;
import com.aldenex.tv.remote.control.all.tv.controller.RA;
import com.aldenex.tv.remote.control.all.tv.controller.Th;
import com.aldenex.tv.remote.control.all.tv.controller.Uh;
import com.aldenex.tv.remote.control.all.tv.controller.Uj;
import com.aldenex.tv.remote.control.all.tv.controller.V40;
import com.aldenex.tv.remote.control.all.tv.controller.Vd;
import com.aldenex.tv.remote.control.all.tv.controller.Xd;
import com.aldenex.tv.remote.control.all.tv.controller.YX;
import com.aldenex.tv.remote.control.all.tv.controller.Yt;
import com.aldenex.tv.remote.control.all.tv.controller.Z3;
import com.aldenex.tv.remote.control.all.tv.controller.Za0;
import com.aldenex.tv.remote.control.all.tv.controller.Zt;
import com.aldenex.tv.remote.control.all.tv.controller.bT;
import com.aldenex.tv.remote.control.all.tv.controller.cW;
import com.aldenex.tv.remote.control.all.tv.controller.d9;
import com.aldenex.tv.remote.control.all.tv.controller.e9;
import com.aldenex.tv.remote.control.all.tv.controller.f9;
import com.aldenex.tv.remote.control.all.tv.controller.fm;
import com.aldenex.tv.remote.control.all.tv.controller.hL;
import com.aldenex.tv.remote.control.all.tv.controller.hz;
import com.aldenex.tv.remote.control.all.tv.controller.jT;
import com.aldenex.tv.remote.control.all.tv.controller.jj0;
import com.aldenex.tv.remote.control.all.tv.controller.kH;
import com.aldenex.tv.remote.control.all.tv.controller.kV;
import com.aldenex.tv.remote.control.all.tv.controller.kj0;
import com.aldenex.tv.remote.control.all.tv.controller.lV;
import com.aldenex.tv.remote.control.all.tv.controller.mz;
import com.aldenex.tv.remote.control.all.tv.controller.na;
import com.aldenex.tv.remote.control.all.tv.controller.nv;
import com.aldenex.tv.remote.control.all.tv.controller.qK;
import com.aldenex.tv.remote.control.all.tv.controller.qc;
import com.aldenex.tv.remote.control.all.tv.controller.r4;
import com.aldenex.tv.remote.control.all.tv.controller.rK;
import com.aldenex.tv.remote.control.all.tv.controller.w30;
import com.aldenex.tv.remote.control.all.tv.controller.w5;
import com.aldenex.tv.remote.control.all.tv.controller.xV;
import com.aldenex.tv.remote.control.all.tv.controller.y40;
import com.aldenex.tv.remote.control.all.tv.controller.zh;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BillingPayClient {
    public ProductPrice productPrice;
    public final Application application;
    public PurchaseHandler productCatalog;
    public Th coroutineScope;
    public final Ex preferences;
    public final rK mutex;

    public final qK purchaseEvents;
    public final qc readySignal;
    public final y40 purchaseStateFlow;

    public final List<String> subsSkus;
    public final List<String> inAppSkus;
    public final List<String> handledSkus;

    public final lV purchasesListener;

    public final d9 billingClient;

    public BillingPayClient(Application application, PurchaseHandler productCatalog, Th coroutineScope, Ex preferences) {
        mz.i(application, StringHelper.decode(new byte[]{}, new byte[]{}));
        mz.i(productCatalog, StringHelper.decode(new byte[]{}, new byte[]{}));
        mz.i(coroutineScope, StringHelper.decode(new byte[]{}, new byte[]{}));
        mz.i(preferences, StringHelper.decode(new byte[]{}, new byte[]{}));

        this.application = application;
        this.productCatalog = productCatalog;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.mutex = w5.a();
        this.purchaseEvents = r4.a(null);
        this.readySignal = CX.a(1, 0, 6);
        this.purchaseStateFlow = this.purchaseEvents;
        this.subsSkus = K50.u();
        this.inAppSkus = K50.u();
        this.handledSkus = K50.u();

        this.purchasesListener = new jT(this, 25);

        BillingClient$Builder builder = new BillingClient$Builder(application);
        builder.c = purchasesListener;
        builder.a = new bT();
        e9 client = builder.a();
        StringHelper.decode(new byte[]{}, new byte[]{});
        this.billingClient = client;
    }

    public static final Object processPurchases(BillingPayClient billingPayClient, zh completion) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        ProcessPurchasesContinuation continuation;
        resolve: {
            if (completion instanceof ProcessPurchasesContinuation) {
                continuation = (ProcessPurchasesContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new ProcessPurchasesContinuation(billingPayClient, completion);
        }
        Object result = continuation.result;
        Object suspended = Uh.COROUTINE_SUSPENDED;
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
                        switch (continuation.label) {
                            case 0: {
                                Yt.v(result);
                                d9 billing = billingPayClient.billingClient;
                                O0 paramsBuilder = new O0(14);
                                paramsBuilder.b = StringHelper.decode(new byte[]{}, new byte[]{});
                                YX params = paramsBuilder.k();
                                StringHelper.decode(new byte[]{}, new byte[]{});
                                continuation.saved0 = billingPayClient;
                                continuation.label = 1;
                                RA deferred = Z3.a();
                                billing.e(params, new O0(deferred, 2));
                                result = deferred.x(continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break;
                            }
                            case 1:
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                break;
                            case 2:
                                iterator = (Iterator) continuation.saved4;
                                owned = (List) continuation.saved3;
                                unacknowledged = (List) continuation.saved2;
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                break listed;
                            case 3:
                                unacknowledged = (List) continuation.saved2;
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                break reported;
                            case 4:
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                break filtered;
                            case 5:
                                pendingPurchase = (Purchase) continuation.saved3;
                                pendingIterator = (Iterator) continuation.saved2;
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                step = 1;
                                break pending;
                            case 6:
                                pendingIterator = (Iterator) continuation.saved2;
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                step = 0;
                                break pending;
                            case 7:
                                pendingPurchase = (Purchase) continuation.saved3;
                                pendingIterator = (Iterator) continuation.saved2;
                                purchasesResult = (kV) continuation.saved1;
                                client = (BillingPayClient) continuation.saved0;
                                Yt.v(result);
                                step = 2;
                                break pending;
                            default:
                                throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
                        }
                        purchasesResult = (kV) result;
                        if (purchasesResult.a.a != 0) {
                            Kw logger = BillingLog.logger();
                            String message = StringHelper.decode(new byte[]{}, new byte[]{});
                            B9 billingResult = purchasesResult.a;
                            logger.e(message + billingResult.a + StringHelper.decode(new byte[]{}, new byte[]{}) + billingResult.b);
                            return purchasesResult.a();
                        }
                        unacknowledged = new ArrayList<>();
                        owned = new ArrayList<>();
                        iterator = purchasesResult.a().iterator();
                    }
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        BillingLog.logger()
                                .g(StringHelper.decode(new byte[]{}, new byte[]{}) + purchase);
                        ArrayList skus = purchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) Vd.N(skus, 0);
                        if (sku != null && purchase.c() == 1) {
                            if (purchase.c.optBoolean("acknowledged", true)) {
                                if (client.productCatalog.nonConsumableIds().contains(sku)) {
                                    owned.add(purchase);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseOwner.INAPP_OWNED, purchase, sku);
                                    continuation.saved0 = client;
                                    continuation.saved1 = purchasesResult;
                                    continuation.saved2 = unacknowledged;
                                    continuation.saved3 = owned;
                                    continuation.saved4 = iterator;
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
                    if (owned.size() == 0) {
                        PurchaseRecord record = new PurchaseRecord(PurchaseOwner.INAPP_NONE,
                                new Purchase(StringHelper.decode(new byte[]{}, new byte[]{}), ""), "");
                        continuation.saved0 = client;
                        continuation.saved1 = purchasesResult;
                        continuation.saved2 = unacknowledged;
                        continuation.saved3 = null;
                        continuation.saved4 = null;
                        continuation.label = 3;
                        if (client.clientSendPurchase(record, continuation) == suspended) {
                            return suspended;
                        }
                    }
                }
                continuation.saved0 = client;
                continuation.saved1 = purchasesResult;
                continuation.saved2 = null;
                continuation.saved3 = null;
                continuation.saved4 = null;
                continuation.label = 4;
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
                    if (pendingIterator.hasNext()) {
                        pendingPurchase = (Purchase) pendingIterator.next();
                        ArrayList skus = pendingPurchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) Vd.N(skus, 0);
                        if (sku != null) {
                            if (client.productCatalog.nonConsumableIds().contains(sku)) {
                                if (!client.inAppSkus.contains(pendingPurchase.a())) {
                                    continuation.saved0 = client;
                                    continuation.saved1 = purchasesResult;
                                    continuation.saved2 = pendingIterator;
                                    continuation.saved3 = pendingPurchase;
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
                            if (client.productCatalog.consumableIds().contains(sku) && !client.subsSkus.contains(pendingPurchase.a())) {
                                continuation.saved0 = client;
                                continuation.saved1 = purchasesResult;
                                continuation.saved2 = pendingIterator;
                                continuation.saved3 = pendingPurchase;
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
                    Boolean handled = (Boolean) result;
                    if (handled) {
                        client.inAppSkus.add(pendingPurchase.a());
                    }
                    boolean success = handled;
                    BillingLog.logger()
                            .g(pendingPurchase.a() + StringHelper.decode(new byte[]{}, new byte[]{}) + success);
                    if (success) {
                        PurchaseOwner owner = PurchaseOwner.INAPP_OWNED;
                        ArrayList skus = pendingPurchase.b();
                        StringHelper.decode(new byte[]{}, new byte[]{});
                        String sku = (String) Vd.N(skus, 0);
                        if (sku == null) {
                            sku = StringHelper.decode(new byte[]{}, new byte[]{});
                        }
                        PurchaseRecord record = new PurchaseRecord(owner, pendingPurchase, sku);
                        continuation.saved0 = client;
                        continuation.saved1 = purchasesResult;
                        continuation.saved2 = pendingIterator;
                        continuation.saved3 = null;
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
                    Boolean handled = (Boolean) result;
                    if (handled) {
                        client.subsSkus.add(pendingPurchase.a());
                    }
                    boolean success = handled;
                    BillingLog.logger()
                            .g(pendingPurchase.a() + StringHelper.decode(new byte[]{}, new byte[]{}) + success);
                    step = 0;
                    continue;
                }
            }
        }
    }

    public static final Object processSubscriptions(BillingPayClient billingPayClient, zh completion) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        ProcessSubscriptionsContinuation continuation;
        resolve: {
            if (completion instanceof ProcessSubscriptionsContinuation) {
                continuation = (ProcessSubscriptionsContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new ProcessSubscriptionsContinuation(billingPayClient, completion);
        }
        Object result = continuation.result;
        Object suspended = Uh.COROUTINE_SUSPENDED;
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
                            switch (continuation.label) {
                                case 0: {
                                    Yt.v(result);
                                    d9 billing = billingPayClient.billingClient;
                                    O0 paramsBuilder = new O0(14);
                                    byte[] bs = {};
                                    StringHelper.INSTANCE.getClass();
                                    paramsBuilder.b = V40.a(bs, new byte[]{});
                                    YX params = paramsBuilder.k();
                                    V40.a(new byte[]{}, new byte[]{});
                                    continuation.saved0 = billingPayClient;
                                    continuation.label = 1;
                                    RA deferred = Z3.a();
                                    billing.e(params, new O0(deferred, 2));
                                    result = deferred.x(continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                                case 1:
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break;
                                case 2:
                                    iterator = (Iterator) continuation.saved4;
                                    owned = (List) continuation.saved3;
                                    unacknowledged = (List) continuation.saved2;
                                    purchasesResult = (kV) continuation.saved1;
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break listed;
                                case 3:
                                    unacknowledged = (List) continuation.saved2;
                                    purchasesResult = (kV) continuation.saved1;
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break reported;
                                case 4:
                                    purchasesResult = (kV) continuation.saved1;
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break filtered;
                                case 5:
                                    pendingPurchase = (Purchase) continuation.saved3;
                                    pendingIterator = (Iterator) continuation.saved2;
                                    purchasesResult = (kV) continuation.saved1;
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break pending;
                                case 6:
                                    pendingIterator = (Iterator) continuation.saved2;
                                    purchasesResult = (kV) continuation.saved1;
                                    client = (BillingPayClient) continuation.saved0;
                                    Yt.v(result);
                                    break iterating;
                                default: {
                                    byte[] bs = {};
                                    StringHelper.INSTANCE.getClass();
                                    String message = V40.a(bs, new byte[]{});
                                    throw new IllegalStateException(message);
                                }
                            }
                            purchasesResult = (kV) result;
                            if (purchasesResult.a.a != 0) {
                                Kw logger = BillingLog.logger();
                                byte[] bs = {};
                                StringHelper.INSTANCE.getClass();
                                String message = V40.a(bs, new byte[]{});
                                B9 billingResult = purchasesResult.a;
                                logger.e(message + billingResult.a + V40.a(new byte[]{}, new byte[]{}) + billingResult.b);
                                return purchasesResult.b;
                            }
                            unacknowledged = new ArrayList<>();
                            owned = new ArrayList<>();
                            iterator = purchasesResult.b.iterator();
                        }
                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            Kw logger = BillingLog.logger();
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            logger.g(V40.a(bs, new byte[]{}) + purchase);
                            ArrayList skus = purchase.b();
                            V40.a(new byte[]{}, new byte[]{});
                            String sku = (String) Vd.N(skus, 0);
                            if (sku != null && purchase.c() == 1) {
                                if (purchase.c.optBoolean("acknowledged", true)) {
                                    owned.add(purchase);
                                    PurchaseOwner owner = PurchaseOwner.SUBS_ACTIVE;
                                    PurchaseRecord record = new PurchaseRecord(owner, purchase, sku);
                                    continuation.saved0 = client;
                                    continuation.saved1 = purchasesResult;
                                    continuation.saved2 = unacknowledged;
                                    continuation.saved3 = owned;
                                    continuation.saved4 = iterator;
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
                            byte[] bs = {123, 120};
                            StringHelper.INSTANCE.getClass();
                            String json = V40.a(bs, new byte[]{});
                            Purchase purchase = new Purchase(json, "");
                            PurchaseRecord record = new PurchaseRecord(owner, purchase, "");
                            continuation.saved0 = client;
                            continuation.saved1 = purchasesResult;
                            continuation.saved2 = unacknowledged;
                            continuation.saved3 = null;
                            continuation.saved4 = null;
                            continuation.label = 3;
                            if (client.clientSendPurchase(record, continuation) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    continuation.saved0 = client;
                    continuation.saved1 = purchasesResult;
                    continuation.saved2 = null;
                    continuation.saved3 = null;
                    continuation.saved4 = null;
                    continuation.label = 4;
                    result = client.collectPurchases(unacknowledged, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                pendingIterator = ((List) result).iterator();
            }
            while (true) {
                if (!pendingIterator.hasNext()) {
                    return purchasesResult.b;
                }
                pendingPurchase = (Purchase) pendingIterator.next();
                if (!client.handledSkus.contains(pendingPurchase.a())) {
                    continuation.saved0 = client;
                    continuation.saved1 = purchasesResult;
                    continuation.saved2 = pendingIterator;
                    continuation.saved3 = pendingPurchase;
                    continuation.label = 5;
                    result = client.acknowledgePurchase(pendingPurchase, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        do {
            Boolean handled = (Boolean) result;
            if (handled) {
                client.handledSkus.add(pendingPurchase.a());
            }
            boolean success = handled;
            Kw logger = BillingLog.logger();
            String token = pendingPurchase.a();
            byte[] bs = {};
            StringHelper.INSTANCE.getClass();
            logger.g(token + V40.a(bs, new byte[]{}) + success);
            if (success) {
                PurchaseOwner owner = PurchaseOwner.SUBS_ACTIVE;
                ArrayList skus = pendingPurchase.b();
                V40.a(new byte[]{}, new byte[]{});
                String sku = (String) Vd.N(skus, 0);
                if (sku == null) {
                    sku = V40.a(new byte[]{}, new byte[]{});
                }
                PurchaseRecord record = new PurchaseRecord(owner, pendingPurchase, sku);
                continuation.saved0 = client;
                continuation.saved1 = purchasesResult;
                continuation.saved2 = pendingIterator;
                continuation.saved3 = null;
                continuation.label = 6;
                if (client.clientSendPurchase(record, continuation) == suspended) {
                    return suspended;
                }
            }
            do {
                if (!pendingIterator.hasNext()) {
                    return purchasesResult.b;
                }
                pendingPurchase = (Purchase) pendingIterator.next();
            } while (client.handledSkus.contains(pendingPurchase.a()));
            continuation.saved0 = client;
            continuation.saved1 = purchasesResult;
            continuation.saved2 = pendingIterator;
            continuation.saved3 = pendingPurchase;
            continuation.label = 5;
            result = client.acknowledgePurchase(pendingPurchase, continuation);
        } while (result != suspended);
        return suspended;
    }

    public static final List accessSubsSkus(BillingPayClient client) {
        return client.subsSkus;
    }

    public static final List accessHandledSkus(BillingPayClient client) {
        return client.handledSkus;
    }

    public static final PurchaseHandler accessProductCatalog(BillingPayClient client) {
        return client.productCatalog;
    }

    public static final rK accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    public final Object acknowledgePurchase(Purchase purchase, zh continuation) {
        Hk dispatcher = fm.a;
        return na.E(new AcknowledgePurchaseCoroutine(purchase, this, null), dispatcher, continuation);
    }

    public final Object collectPurchases(List<? extends Purchase> list, zh continuation) {
        Hk dispatcher = fm.a;
        Object value = na.c(coroutineScope, dispatcher, new ValidPurchaseFilter(list, this, null), 2).x(continuation);
        Uh uh = Uh.COROUTINE_SUSPENDED;
        return value;
    }

    public final Object queryProductDetails(List<String> productList, String type, zh continuation) {
        Hk dispatcher = fm.a;
        @Uj(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class ProductDetailsFetch extends M50 implements Os {
            public int label;

            public ProductDetailsFetch(zh completion) {
                super(2, completion);
            }

            @Override
            public final zh create(Object value, zh completion) {
                return new ProductDetailsFetch(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Th th = (Th) scope;
                zh next = (zh) completion;
                return new ProductDetailsFetch(next).invokeSuspend(N90.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                Uh uh = Uh.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        byte[] bs = {};
                        StringHelper.INSTANCE.getClass();
                        String message = V40.a(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    Yt.v(value);
                    outcome = value;
                } else {
                    Yt.v(value);
                    if (!BillingPayClient.this.billingClient.b() || productList.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productList;
                    String productType = type;
                    int size = Xd.E(iterable, 10);
                    ArrayList products = new ArrayList<>(size);
                    for (String productId : (Iterable<String>) iterable) {
                        Da0 productBuilder = new Da0(26, false);
                        productBuilder.b = productId;
                        productBuilder.c = productType;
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
                    V40.a(bs, new byte[]{});
                    BillingLog.logger()
                            .g(V40.a(new byte[]{}, new byte[]{}) + type + V40.a(new byte[]{}, new byte[]{})
                            + Vd.R(productList, V40.a(new byte[]{}, new byte[]{}), null, null, null, 62));
                    d9 billing = BillingPayClient.this.billingClient;
                    this.label = 1;
                    RA deferred = Z3.a();
                    hL listener = new hL(deferred);
                    e9 client = (e9) billing;
                    if (!client.b()) {
                        w30 log = client.f;
                        B9 disconnected = Li0.l;
                        log.b(na.F(2, 7, disconnected));
                        listener.z(disconnected, new ArrayList<>());
                    } else if (!client.t) {
                        zzb.zzj("BillingClient", "Querying product details is not supported.");
                        w30 log = client.f;
                        B9 unsupported = Li0.t;
                        log.b(na.F(20, 7, unsupported));
                        listener.z(unsupported, new ArrayList<>());
                    } else if (client.k(new kj0(client, params, listener, 0), 30000L, new Za0(8, client, listener), client.g()) == null) {
                        B9 failure = client.i();
                        client.f.b(na.F(25, 7, failure));
                        listener.z(failure, new ArrayList<>());
                    }
                    outcome = deferred.x(this);
                    Uh marker = Uh.COROUTINE_SUSPENDED;
                    if (outcome == uh) {
                        return uh;
                    }
                }
                GU details = (GU) outcome;
                if (details.a.a != 0) {
                    Kw logger = BillingLog.logger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = V40.a(bs, new byte[]{});
                    B9 billingResult = details.a;
                    logger.g(message + billingResult.a + V40.a(new byte[]{}, new byte[]{}) + billingResult.b);
                }
                return details.b;
            }
        }
        return na.E(new ProductDetailsFetch(null), dispatcher, continuation);
    }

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
                            double amount = (double) ((SkuDetails) details).b.optLong("price_amount_micros") / 1000000;
                            price = new Double(amount);
                            currencyCode = ((SkuDetails) details).b.optString("price_currency_code");
                            productId = null;
                            break skuDetails;
                        }
                        if (!(details instanceof FU)) {
                            productType = null;
                            productId = null;
                            break done;
                        }
                        productType = ((FU) details).d;
                        productId = null;
                    } catch (Exception e) {
                        error = e;
                        productType = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((FU) details).c;
                        if (offerId != null) {
                            Iterable offers = ((FU) details).j;
                            if (offers != null) {
                                for (EU offer : (Iterable<EU>) offers) {
                                    if (mz.b(offer.c, offerId)) {
                                        ArrayList phases = (ArrayList) offer.d.b;
                                        byte[] bs = {};
                                        StringHelper.INSTANCE.getClass();
                                        mz.h(phases, V40.a(bs, new byte[]{}));
                                        if (phases.size() > 1) {
                                            for (DU phase : (ArrayList<DU>) phases) {
                                                if (phase.f == 2) {
                                                    double amount = (double) phase.b / 1000000;
                                                    price = new Double(amount);
                                                    currencyCode = phase.c;
                                                    byte[] typeBytes = {};
                                                    StringHelper.INSTANCE.getClass();
                                                    productType = V40.a(typeBytes, new byte[]{});
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        DU single = (DU) Vd.M(phases);
                                        if (single != null) {
                                            double amount = (double) single.b / 1000000;
                                            price = new Double(amount);
                                            currencyCode = single.c;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        CU oneTime = ((FU) details).a();
                        if (oneTime != null) {
                            double amount = (double) oneTime.b / 1000000;
                            price = new Double(amount);
                            currencyCode = oneTime.c;
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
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
            error.printStackTrace();
        }
        return new ProductPrice(price, currencyCode, productType, productId);
    }

    public final Object consumePurchase(Purchase purchase, zh continuation) {
        Hk dispatcher = fm.a;
        return na.E(new ConsumePurchaseCoroutine(purchase, this, null), dispatcher, continuation);
    }

    public final Object querySkuDetails(List<String> productIds, String productType, zh continuation) {
        Hk dispatcher = fm.a;
        @Uj(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class SkuDetailsFetch extends M50 implements Os {
            public int label;

            public SkuDetailsFetch(zh completion) {
                super(2, completion);
            }

            @Override
            public final zh create(Object value, zh completion) {
                return new SkuDetailsFetch(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Th th = (Th) scope;
                zh next = (zh) completion;
                return new SkuDetailsFetch(next).invokeSuspend(N90.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                Uh uh = Uh.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        byte[] bs = {};
                        StringHelper.INSTANCE.getClass();
                        String message = V40.a(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    Yt.v(value);
                    outcome = value;
                } else {
                    Yt.v(value);
                    if (!BillingPayClient.this.billingClient.b() || productIds.isEmpty()) {
                        return null;
                    }
                    List<String> ids = productIds;
                    ArrayList skuList = new ArrayList<>(ids);
                    String skuType = productType;
                    if (skuType == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    L30 params = new L30(0, false);
                    params.b = skuType;
                    params.c = skuList;
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    V40.a(bs, new byte[]{});
                    BillingLog.logger()
                            .g(V40.a(new byte[]{}, new byte[]{})
                            + productType + V40.a(new byte[]{}, new byte[]{})
                            + Vd.R(productIds, V40.a(new byte[]{}, new byte[]{}), null, null, null, 62));
                    d9 billing = BillingPayClient.this.billingClient;
                    this.label = 1;
                    RA deferred = Z3.a();
                    f9 listener = new f9(deferred, 0);
                    e9 client = (e9) billing;
                    if (!client.b()) {
                        w30 log = client.f;
                        B9 disconnected = Li0.l;
                        log.b(na.F(2, 8, disconnected));
                        listener.C(disconnected, null);
                    } else {
                        String paramType = (String) params.b;
                        ArrayList paramSkus = (ArrayList) params.c;
                        if (TextUtils.isEmpty(paramType)) {
                            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            w30 log = client.f;
                            B9 emptyType = Li0.f;
                            log.b(na.F(49, 8, emptyType));
                            listener.C(emptyType, null);
                        } else if (paramSkus == null) {
                            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
                            w30 log = client.f;
                            B9 emptySkus = Li0.e;
                            log.b(na.F(48, 8, emptySkus));
                            listener.C(emptySkus, null);
                        } else if (client.k(new jj0(client, paramType, paramSkus, listener), 30000L, new Za0(10, client, listener), client.g()) == null) {
                            B9 failure = client.i();
                            client.f.b(na.F(25, 8, failure));
                            listener.C(failure, null);
                        }
                    }
                    outcome = deferred.x(this);
                    if (outcome == uh) {
                        return uh;
                    }
                }
                M30 details = (M30) outcome;
                if (details.a.a != 0) {
                    Kw logger = BillingLog.logger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    String message = V40.a(bs, new byte[]{});
                    B9 billingResult = details.a;
                    logger.g(message + billingResult.a + V40.a(new byte[]{}, new byte[]{}) + billingResult.b);
                }
                return details.b;
            }
        }
        return na.E(new SkuDetailsFetch(null), dispatcher, continuation);
    }

    public static final List accessInAppSkus(BillingPayClient client) {
        return client.inAppSkus;
    }

    public final Object queryPurchasesAsync(zh completion) {
        try {
            @Uj(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class PurchaseQueryContinuation extends Ah {
                public Object saved0;
                public Object saved1;
                public Object result;
                public int label;

                public PurchaseQueryContinuation(zh next) {
                    super(next);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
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
            Uh uh = Uh.COROUTINE_SUSPENDED;
            int label = continuation.label;
            rK lock;
            finished: {
                Throwable error;
                BillingPayClient client;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            String message = V40.a(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        lock = (rK) continuation.saved0;
                        try {
                            Yt.v(result);
                            break finished;
                        } catch (Throwable t) {
                            error = t;
                            lock.b(null);
                            throw error;
                        }
                    }
                    lock = (rK) continuation.saved1;
                    client = (BillingPayClient) continuation.saved0;
                    Yt.v(result);
                } else {
                    Yt.v(result);
                    lock = mutex;
                    continuation.saved0 = this;
                    continuation.saved1 = lock;
                    continuation.label = 1;
                    if (lock.a(continuation) == uh) {
                        return uh;
                    }
                    client = this;
                }
                try {
                    Kw logger = BillingLog.logger();
                    byte[] bs = {};
                    StringHelper.INSTANCE.getClass();
                    logger.e(V40.a(bs, new byte[]{}));
                    Hk dispatcher = fm.a;
                    QueryPurchasesTask task = new QueryPurchasesTask(client, null);
                    continuation.saved0 = lock;
                    continuation.saved1 = null;
                    continuation.label = 2;
                    result = na.E(task, dispatcher, continuation);
                    if (result == uh) {
                        return uh;
                    }
                    break finished;
                } catch (Throwable t) {
                    error = t;
                }
                lock.b(null);
                throw error;
            }
            lock.b(null);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void deliverBillingResult(BillingPayClient client, B9 billingResult, List purchases) {
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        mz.i(client, V40.a(bs, new byte[]{}));
        mz.i(billingResult, V40.a(new byte[]{}, new byte[]{}));
        Th scope = client.coroutineScope;
        Hk dispatcher = fm.a;
        na.p(scope, kH.a, 0, new PurchasesUpdatedTask(client, billingResult, purchases, null), 2);
    }

    public final void sendPriceInfo(Context context, ProductPrice productPrice) {
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        mz.i(context, V40.a(bs, new byte[]{}));
        if (productPrice != null) {
            na.p(Zt.a(fm.b), null, 0, new SendPriceInfoTask(productPrice, this, context, null), 3);
        }
    }

    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, zh continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord purchaseRecord, zh continuation) {
        return client.clientSendPurchase(purchaseRecord, continuation);
    }

    public static final ProductPrice accessProductPrice(BillingPayClient client) {
        return client.productPrice;
    }

    public static final Object accessCollectPurchases(BillingPayClient client, List list, zh continuation) {
        return client.collectPurchases(list, continuation);
    }

    public final Application getApplication() {
        return application;
    }

    public final Object startConnection(long startDelayMs, long maxDelayMs, double backoffFactor, zh completion) {
        try {
            @Uj(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends Ah {
                public Object saved0;
                public Object saved1;
                public long delay0;
                public long delay1;
                public double factor;
                public Object result;
                public int label;

                public StartConnectionContinuation(zh next) {
                    super(next);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    label |= 0x80000000;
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
            Uh uh = Uh.COROUTINE_SUSPENDED;
            int label = continuation.label;
            rK lock;
            Throwable error;
            failed: {
                suspending: {
                    finished: {
                        connected: {
                            B9 billingResult;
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
                                                            String message = V40.a(bs,
                                                                    new byte[]{});
                                                            throw new IllegalStateException(message);
                                                        }
                                                        startDelayMs = continuation.delay1;
                                                        backoffFactor = continuation.factor;
                                                        maxDelayMs = continuation.delay0;
                                                        lock = (rK) continuation.saved1;
                                                        client = (BillingPayClient) continuation.saved0;
                                                        try {
                                                            Yt.v(result);
                                                            break delayed;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break failed;
                                                        }
                                                    }
                                                    startDelayMs = continuation.delay1;
                                                    backoffFactor = continuation.factor;
                                                    maxDelayMs = continuation.delay0;
                                                    lock = (rK) continuation.saved1;
                                                    client = (BillingPayClient) continuation.saved0;
                                                    try {
                                                        Yt.v(result);
                                                        break attempted;
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break failed;
                                                    }
                                                }
                                                backoffFactor = continuation.factor;
                                                maxDelayMs = continuation.delay1;
                                                startDelayMs = continuation.delay0;
                                                lock = (rK) continuation.saved1;
                                                client = (BillingPayClient) continuation.saved0;
                                                Yt.v(result);
                                            } else {
                                                Yt.v(result);
                                                lock = mutex;
                                                continuation.saved0 = this;
                                                continuation.saved1 = lock;
                                                continuation.delay0 = startDelayMs;
                                                continuation.delay1 = maxDelayMs;
                                                continuation.factor = backoffFactor;
                                                continuation.label = 1;
                                                if (lock.a(continuation) == uh) {
                                                    return uh;
                                                }
                                                client = this;
                                            }
                                            try {
                                                int connectionId = BillingLog.connectionId();
                                                continuation.saved0 = client;
                                                continuation.saved1 = lock;
                                                continuation.delay0 = maxDelayMs;
                                                continuation.factor = backoffFactor;
                                                continuation.delay1 = startDelayMs;
                                                continuation.label = 2;
                                                client.getClass();
                                                Hk dispatcher = fm.a;
                                                result = na.E(new StartConnectionTask(client, connectionId, null), dispatcher, continuation);
                                                if (result == uh) {
                                                    break suspending;
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break failed;
                                            }
                                        }
                                        try {
                                            billingResult = (B9) result;
                                            if (billingResult != null) {
                                                int code = billingResult.a;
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
                                            if (AB.f(startDelayMs, continuation) == uh) {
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
                                            startDelayMs = (long) (startDelayMs * backoffFactor);
                                            if (startDelayMs > maxDelayMs) {
                                                startDelayMs = maxDelayMs;
                                            }
                                            Kw logger = BillingLog.logger();
                                            byte[] bs = {};
                                            StringHelper.INSTANCE.getClass();
                                            logger.e(V40.a(bs, new byte[]{}) + startDelayMs);
                                            int connectionId = BillingLog.connectionId();
                                            continuation.saved0 = client;
                                            continuation.saved1 = lock;
                                            continuation.delay0 = maxDelayMs;
                                            continuation.factor = backoffFactor;
                                            continuation.delay1 = startDelayMs;
                                            continuation.label = 2;
                                            client.getClass();
                                            Hk dispatcher = fm.a;
                                            Object attempt = na.E(new StartConnectionTask(client, connectionId, null), dispatcher, continuation);
                                            if (attempt == uh) {
                                                break suspending;
                                            }
                                            billingResult = (B9) attempt;
                                            if (billingResult != null) {
                                                int code = billingResult.a;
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
                                        } while (AB.f(startDelayMs, continuation) != uh);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                try {
                                    return uh;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            try {
                                Kw logger = BillingLog.logger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                StringHelper.INSTANCE.getClass();
                                logger.g(builder.append(V40.a(bs, new byte[]{}))
                                        .append(responseCode)
                                        .append(V40.a(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.b : null).toString());
                                break finished;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            Kw logger = BillingLog.logger();
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            logger.g(V40.a(bs, new byte[]{}));
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    lock.b(null);
                    return N90.a;
                }
                try {
                    return uh;
                } catch (Throwable t) {
                    error = t;
                }
            }
            lock.b(null);
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Object startConnectionDefaults(BillingPayClient client, long startDelayMs, long maxDelayMs, double backoffFactor, zh continuation, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : startDelayMs, (mask & 2) != 0 ? 120000L : maxDelayMs, (mask & 4) != 0 ? 2.0 : backoffFactor, continuation);
    }

    public final Object launchBilling(Activity activity, String sku, String offerTag, Object productDetails, zh completion) {
        @Uj(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends Ah {
            public Object saved0;
            public Object saved1;
            public Object saved2;
            public Object saved3;
            public Object saved4;
            public Object result;
            public int label;

            public LaunchBillingContinuation(zh next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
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
        Uh uh = Uh.COROUTINE_SUSPENDED;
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
                    String message = V40.a(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                Yt.v(result);
                byte[] bs = {};
                StringHelper.INSTANCE.getClass();
                mz.h(result, V40.a(bs, new byte[]{}));
                return result;
            }
            savedDetails = continuation.saved4;
            savedTag = (String) continuation.saved3;
            savedSku = (String) continuation.saved2;
            savedActivity = (Activity) continuation.saved1;
            client = (BillingPayClient) continuation.saved0;
            Yt.v(result);
        } else {
            Yt.v(result);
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
            if (connectIfNeeded(continuation) == uh) {
                return uh;
            }
            client = this;
        }
        Hk dispatcher = fm.a;
        nv mainDispatcher = kH.a.d;
        LaunchBillingTask task = new LaunchBillingTask(savedDetails, savedSku, savedTag, client, savedActivity, null);
        continuation.saved0 = null;
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        continuation.saved4 = null;
        continuation.label = 2;
        result = na.E(task, mainDispatcher, continuation);
        if (result == uh) {
            return uh;
        }
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        mz.h(result, V40.a(bs, new byte[]{}));
        return result;
    }

    public final Object launchBilling(Activity activity, Object productDetails, String sku, String offerTag, String pursh_type, String id, int quantity, zh completion) {
        @Uj(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingExtContinuation extends Ah {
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

            public LaunchBillingExtContinuation(zh next) {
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
        Uh uh = Uh.COROUTINE_SUSPENDED;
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
                    String message = V40.a(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                Yt.v(result);
                byte[] bs = {};
                StringHelper.INSTANCE.getClass();
                mz.h(result, V40.a(bs, new byte[]{}));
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
            Yt.v(result);
        } else {
            Yt.v(result);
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
        Hk dispatcher = fm.a;
        nv mainDispatcher = kH.a.d;
        LaunchBillingFlowTask task = new LaunchBillingFlowTask(savedDetails, savedSku, savedTag, savedType, savedId, quantity, client, savedActivity, null);
        continuation.saved0 = null;
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        continuation.saved4 = null;
        continuation.saved5 = null;
        continuation.saved6 = null;
        continuation.label = 2;
        result = na.E(task, mainDispatcher, continuation);
        if (result == uh) {
            return uh;
        }
        byte[] bs = {};
        StringHelper.INSTANCE.getClass();
        mz.h(result, V40.a(bs, new byte[]{}));
        return result;
    }

    public final Object clientSendPurchase(PurchaseRecord purchaseRecord, zh completion) {
        @Uj(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class SendPurchaseContinuation extends Ah {
            public Object saved0;
            public Object result;
            public int label;

            public SendPurchaseContinuation(zh next) {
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
        Object uh = Uh.COROUTINE_SUSPENDED;
        int label = continuation.label;
        N90 unit = N90.a;
        BillingPayClient client;
        signalled: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] bs = {};
                            StringHelper.INSTANCE.getClass();
                            String message = V40.a(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        Yt.v(result);
                        return unit;
                    }
                    client = (BillingPayClient) continuation.saved0;
                    Yt.v(result);
                    break signalled;
                }
                client = (BillingPayClient) continuation.saved0;
                Yt.v(result);
            } else {
                Yt.v(result);
                qK events = purchaseEvents;
                continuation.saved0 = this;
                continuation.label = 1;
                ((A40) events).emit(purchaseRecord, continuation);
                if (unit == uh) {
                    return uh;
                }
                client = this;
            }
            cW signal = client.readySignal;
            continuation.saved0 = client;
            continuation.label = 2;
            if (signal.f(continuation) == uh) {
                return uh;
            }
        }
        qK events = client.purchaseEvents;
        continuation.saved0 = null;
        continuation.label = 3;
        ((A40) events).emit(null, continuation);
        if (unit == uh) {
            return uh;
        }
        return unit;
    }

    public final Object connectIfNeeded(zh continuation) {
        boolean ready = billingClient.b();
        N90 unit = N90.a;
        if (!ready) {
            Object outcome = startConnectionDefaults(this, 0L, 8000L, 0.0, continuation, 5);
            if (outcome == Uh.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return unit;
    }

    // Rethrows any throwable without wrapping it in a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
            return K50.n(sb
                    .append(V40.a(array, new byte[]{}))
                    .append(price)
                    .append(V40.a(new byte[]{}, new byte[]{}))
                    .append(currencyCode)
                    .append(V40.a(new byte[]{}, new byte[]{}))
                    .append(productType)
                    .append(V40.a(new byte[]{}, new byte[]{})), productId, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductPrice)) {
                return false;
            }
            ProductPrice other = (ProductPrice) obj;
            if (!mz.b(price, other.price)) {
                return false;
            }
            if (!mz.b(currencyCode, other.currencyCode)) {
                return false;
            }
            if (!mz.b(productType, other.productType)) {
                return false;
            }
            if (!mz.b(productId, other.productId)) {
                return false;
            }
            return true;
        }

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
