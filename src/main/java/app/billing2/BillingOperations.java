/*
 * Declares the billing operations in Kotlin's continuation-passing form: each method that takes a
 * Continuation returns either its result or the CoroutineSingletons.COROUTINE_SUSPENDED marker,
 * and the continuation receives the value later. Only getClient and initialize return directly.
 */
package app.billing2;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.Token;

import java.util.List;
import kotlin.coroutines.Continuation;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;

public interface BillingOperations {
    Object acknowledgePurchases(List<ProductInfo> list, Continuation continuation);

    Object addPurchase(Purchase purchase, String str, Continuation continuation);

    Object clearPurchases(Continuation continuation);

    Object connect(Continuation continuation);

    Object consumePurchase(String str, Continuation continuation);

    AppConstants getClient();

    Object queryPurchaseHistory(String str, Continuation continuation);

    Object queryPurchases(ProductDetails skuType, boolean forceRefresh, Continuation continuation);

    Object querySkuDetails(List<? extends SkuDetails> list, Continuation continuation);

    Object refreshPurchases(List<String> list, Continuation continuation);

    Object replacePurchase(Purchase purchase, String str, Continuation continuation);

    /**
     * The one method with neither a result nor a continuation; BillingRepository null-checks the
     * token and application and then forwards all three arguments to its delegate.
     */
    void initialize(Token token, Application application, long timeMillis);
}
