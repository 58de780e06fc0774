package app.billing2;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.BillingEntry;
import com.aldenex.tv.remote.control.all.tv.controller.Token;
import com.aldenex.tv.remote.control.all.tv.controller.v6;
import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;

import java.util.List;

public interface BillingOperations {
    Object acknowledgePurchases(List<BillingEntry> list, Continuation2 continuation);

    Object addPurchase(Purchase purchase, String str, Continuation2 continuation);

    Object clearPurchases(Continuation2 continuation);

    Object connect(Continuation2 continuation);

    Object consumePurchase(String str, Continuation2 continuation);

    AppConstants getClient();

    Object queryPurchaseHistory(String str, Continuation2 continuation);

    Object queryPurchases(v6 skuType, boolean forceRefresh, Continuation2 continuation);

    Object querySkuDetails(List<? extends SkuDetails> list, Continuation2 continuation);

    Object refreshPurchases(List<String> list, Continuation2 continuation);

    Object replacePurchase(Purchase purchase, String str, Continuation2 continuation);

    void initialize(Token token, Application application, long timeMillis);
}
