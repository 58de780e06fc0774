package app.billing.verify;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** In-memory purchase lists: the current subscription purchases and the owned one-time products. */
public interface PurchaseStore {
    List<Purchase> getPurchases();

    List<Purchase> getPurchaseHistory();
}
