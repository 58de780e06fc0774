/*
 * Wraps another BillingOperations, forwards each interface call to it, and keeps two in-memory
 * purchase lists of its own. replacePurchase and clearPurchases reset the current-purchases list,
 * while addPurchase and refreshPurchases rebuild or empty the history list. In each case the list
 * changes before the delegate is called, so it stays changed even if that call then fails. Where a
 * suspending result is post-processed, the suspension marker is passed straight back and any other
 * value is replaced with Unit.
 */
package app.billing2;

import app.billing.StringHelper;
import app.billing.verify.PurchaseStore;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.Token;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class BillingRepository implements BillingOperations, PurchaseStore {

    public final BillingOperations delegate;

    /**
     * Each list is created empty by its factory on first access, and every later access returns
     * that same ArrayList, so changes made through the getters persist.
     */
    public final Lazy purchases$delegate;
    public final Lazy purchaseHistory$delegate;

    public BillingRepository(BillingOperations delegate) {
        // checkNotNullParameter throws NullPointerException when delegate is null, so the
        // forwarding methods can rely on it being set.
        Intrinsics.checkNotNullParameter(delegate, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        purchases$delegate = LazyKt.lazy(EmptyPurchaseListFactory.INSTANCE);
        purchaseHistory$delegate = LazyKt.lazy(EmptyHistoryListFactory.INSTANCE);
    }

    @Override
    public void initialize(Token token, Application application, long timeMillis) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(token, StringCodec.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, StringCodec.decode(new byte[]{}, new byte[]{}));
        delegate.initialize(token, application, timeMillis);
    }

    @Override
    public Object connect(Continuation continuation) {
        return delegate.connect(continuation);
    }

    @Override
    public AppConstants getClient() {
        return delegate.getClient();
    }

    @Override
    public Object querySkuDetails(List<? extends SkuDetails> list, Continuation continuation) {
        return delegate.querySkuDetails(list, continuation);
    }

    @Override
    public Object replacePurchase(Purchase purchase, String str, Continuation continuation) {
        // Afterwards the list holds exactly one element, the given purchase, in place of whatever
        // it held before; the delegate sees the call only after this.
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        return delegate.replacePurchase(purchase, str, continuation);
    }

    @Override
    public Object queryPurchases(ProductDetails productDetails, boolean forceRefresh, Continuation continuation) {
        return delegate.queryPurchases(productDetails, forceRefresh, continuation);
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) purchases$delegate.getValue();
    }

    @Override
    public Object acknowledgePurchases(List<ProductInfo> list, Continuation continuation) {
        return delegate.acknowledgePurchases(list, continuation);
    }

    @Override
    public Object clearPurchases(Continuation continuation) {
        getPurchases().clear();
        Object result = delegate.clearPurchases(continuation);
        // A suspended delegate call returns its marker unchanged so the caller suspends too; a
        // completed result is discarded in favour of Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object consumePurchase(String str, Continuation continuation) {
        return delegate.consumePurchase(str, continuation);
    }

    @Override
    public Object queryPurchaseHistory(String str, Continuation continuation) {
        return delegate.queryPurchaseHistory(str, continuation);
    }

    @Override
    public Object addPurchase(Purchase purchase, String str, Continuation continuation) {
        // Copies the history, appends the new purchase last, then deduplicates by the value of
        // a(). Example: history [p1 with key k, p2 with key m] plus p3 with key k gives [p1, p2],
        // so a purchase whose key is already present is dropped locally, yet the delegate still
        // receives it.
        ArrayList list = new ArrayList(getPurchaseHistory());
        list.add(purchase);
        // keep only the first purchase for each key
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            Object current = item;
            if (hashSet.add(((Purchase) current).a())) {
                arrayList.add(current);
            }
        }
        // Refills the same list object in place, because the lazy field always hands out that one
        // instance.
        List<Purchase> purchaseHistory = getPurchaseHistory();
        purchaseHistory.clear();
        purchaseHistory.addAll(arrayList);
        Object result = delegate.addPurchase(purchase, str, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object refreshPurchases(List<String> list, Continuation continuation) {
        // Empties only the history list; the current-purchases list is left unchanged.
        getPurchaseHistory().clear();
        Object result = delegate.refreshPurchases(list, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public List<Purchase> getPurchaseHistory() {
        return (List) purchaseHistory$delegate.getValue();
    }
}
