package app.vip.state;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Receives VIP changes and may decide the VIP state from the purchase lists. */
public interface VipHandler {
    void vipStatusRefresh();

    boolean processVip(boolean swap, List<? extends Purchase> purchases, List<? extends Purchase> history);
}
