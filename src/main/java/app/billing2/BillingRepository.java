package app.billing2;

import app.billing.StringHelper;
import app.billing.verify.PurchaseStore;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.BillingEntry;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;
import com.aldenex.tv.remote.control.all.tv.controller.Uh;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.Token;
import com.aldenex.tv.remote.control.all.tv.controller.mz;
import com.aldenex.tv.remote.control.all.tv.controller.v6;
import com.aldenex.tv.remote.control.all.tv.controller.LazyViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BillingRepository implements BillingOperations, PurchaseStore {

    public final BillingOperations delegate;

    public final LazyViewModel purchases$delegate;
    public final LazyViewModel purchaseHistory$delegate;

    public BillingRepository(BillingOperations delegate) {
        mz.i(delegate, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        purchases$delegate = mz.u(EmptyPurchaseListFactory.INSTANCE);
        purchaseHistory$delegate = mz.u(EmptyHistoryListFactory.INSTANCE);
    }

    @Override
    public void initialize(Token token, Application application, long timeMillis) {
        StringHelper.Companion.getClass();
        mz.i(token, StringCodec.decode(new byte[]{}, new byte[]{}));
        mz.i(application, StringCodec.decode(new byte[]{}, new byte[]{}));
        delegate.initialize(token, application, timeMillis);
    }

    @Override
    public Object connect(Continuation2 continuation) {
        return delegate.connect(continuation);
    }

    @Override
    public AppConstants getClient() {
        return delegate.getClient();
    }

    @Override
    public Object querySkuDetails(List<? extends SkuDetails> list, Continuation2 continuation) {
        return delegate.querySkuDetails(list, continuation);
    }

    @Override
    public Object replacePurchase(Purchase purchase, String str, Continuation2 continuation) {
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        return delegate.replacePurchase(purchase, str, continuation);
    }

    @Override
    public Object queryPurchases(v6 productDetails, boolean forceRefresh, Continuation2 continuation) {
        return delegate.queryPurchases(productDetails, forceRefresh, continuation);
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) purchases$delegate.getValue();
    }

    @Override
    public Object acknowledgePurchases(List<BillingEntry> list, Continuation2 continuation) {
        return delegate.acknowledgePurchases(list, continuation);
    }

    @Override
    public Object clearPurchases(Continuation2 continuation) {
        getPurchases().clear();
        Object result = delegate.clearPurchases(continuation);
        return result == Uh.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object consumePurchase(String str, Continuation2 continuation) {
        return delegate.consumePurchase(str, continuation);
    }

    @Override
    public Object queryPurchaseHistory(String str, Continuation2 continuation) {
        return delegate.queryPurchaseHistory(str, continuation);
    }

    @Override
    public Object addPurchase(Purchase purchase, String str, Continuation2 continuation) {
        ArrayList list = ListUtils.toMutableList(getPurchaseHistory());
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
        List<Purchase> purchaseHistory = getPurchaseHistory();
        purchaseHistory.clear();
        purchaseHistory.addAll(arrayList);
        Object result = delegate.addPurchase(purchase, str, continuation);
        return result == Uh.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public Object refreshPurchases(List<String> list, Continuation2 continuation) {
        getPurchaseHistory().clear();
        Object result = delegate.refreshPurchases(list, continuation);
        return result == Uh.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public List<Purchase> getPurchaseHistory() {
        return (List) purchaseHistory$delegate.getValue();
    }
}
