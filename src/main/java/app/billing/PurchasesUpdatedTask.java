/*
 * Processes a purchases-updated answer as a resumable state machine. It first asks the client to
 * collect the valid purchases. It then walks them one at a time: it acknowledges or consumes each
 * one, sends a record for acknowledged ones, and closes each one through finishCurrent. The
 * iterator, current purchase, sku, owner and handled flag are fields so the loop continues at the
 * same purchase after any suspension. label says which call's result the next invokeSuspend
 * receives: 1 collected list, 2 acknowledge/consume outcome, 3 record sent.
 */
package app.billing;

import app.billing.verify.PurchaseOwner;
import app.billing.verify.PurchaseRecord;
import app.billing3.PurchaseHandler;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Handles the store's purchases-updated answer (main thread). An answer that is not OK, or that
 * has no purchase whose signature verifies, ends the flow as an error. Each verified purchase is
 * acknowledged (subscriptions, non-consumables) or consumed; an acknowledged one is reported to the
 * purchase collector, its price goes to analytics, and the flow's listener hears the outcome.
 */
public final class PurchasesUpdatedTask extends LambdaWithArity implements Function2 {
    public final BillingPayClient client;
    public final LaunchError billingResult;
    public final List purchases;
    public int label;
    /**
     * Kept as a field, not a local, so a resume at label 2 or 3 continues with the purchases not
     * yet visited.
     */
    public Iterator iterator;
    public Purchase current;
    public String currentSku;
    public PurchaseOwner owner;
    public boolean handled;

    public PurchasesUpdatedTask(BillingPayClient client, LaunchError billingResult, List purchases, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PurchasesUpdatedTask(client, billingResult, purchases, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PurchasesUpdatedTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PurchaseHandler handler = client.productCatalog;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Called before the checks; the two error exits below report an error and do not
                // reach onPurchasesUpdatedEnd.
                handler.onPurchasesUpdatedStart();
                if (billingResult.responseCode != 0 || purchases == null || purchases.isEmpty()) {
                    handler.reportError(StringHelper.decode(new byte[]{}, new byte[]{}), billingResult);
                    return Unit.INSTANCE;
                }
                label = 1;
                result = client.collectPurchases(purchases, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                List valid = (List) result;
                if (valid == null || valid.isEmpty()) {
                    handler.reportError(StringHelper.decode(new byte[]{}, new byte[]{}), billingResult);
                    return Unit.INSTANCE;
                }
                iterator = valid.iterator();
                // Leaves the switch for the loop below, which handles the first purchase.
                break;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                // Resumed after acknowledge/consume: the outcome is in result, and the loop then
                // moves on to the next purchase.
                if (afterProcessing(handler, result) == suspended) {
                    return suspended;
                }
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                // Resumed after the record was sent; only the closing step of the current purchase
                // remains.
                finishCurrent(handler);
                break;
            default:
                throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        while (iterator.hasNext()) {
            current = (Purchase) iterator.next();
            // Only the first product id of the purchase decides its handling; a purchase with no
            // ids gets an empty sku and matches neither id set unless a set contains the empty
            // string.
            String sku = (String) CollectionsKt.getOrNull(current.b(), 0);
            currentSku = sku == null ? "" : sku;
            // Set before either call so a suspended acknowledge or consume resumes in case 2.
            label = 2;
            Object processed;
            if (handler.getSubscriptionIds().contains(currentSku)) {
                owner = PurchaseOwner.SUBS_ACTIVE;
                processed = client.acknowledgePurchase(current, this);
            } else if (handler.getProductIds().contains(currentSku)) {
                owner = PurchaseOwner.INAPP_OWNED;
                processed = client.acknowledgePurchase(current, this);
            } else {
                // A null owner means no record is sent for this purchase; a handled consume still
                // goes through finishCurrent.
                owner = null;
                processed = client.consumePurchase(current, this);
            }
            if (processed == suspended) {
                return suspended;
            }
            if (afterProcessing(handler, processed) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    private Object afterProcessing(PurchaseHandler handler, Object processed) {
        // The acknowledge/consume outcome must be a non-null Boolean; the unboxing cast throws
        // otherwise.
        handled = (Boolean) processed;
        if (handled && owner != null) {
            // Set before the send so a suspension resumes in case 3, which runs finishCurrent
            // exactly once for this purchase.
            label = 3;
            Object sent = client.clientSendPurchase(new PurchaseRecord(owner, current, currentSku), this);
            if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sent;
            }
        }
        finishCurrent(handler);
        return null;
    }

    private void finishCurrent(PurchaseHandler handler) {
        // The price is sent only for a purchase whose acknowledge or consume reported true; the
        // handler is told either way.
        if (handled) {
            client.sendPriceInfo(client.getApplication(), client.productPrice);
        }
        handler.onPurchasesUpdatedEnd(handled, current);
    }
}
