/*
 * Holds the current purchase and a Boolean VIP flag that is true when a purchase is present, and
 * passes purchase lists down a chain of handlers. setCurrentPurchase stores the new purchase and
 * writes the flag, and the flag's observer then either refreshes the next handler or, without one,
 * consults the registered callbacks. processVip adds no logic of its own: it forwards to the next
 * handler, or at the end of the chain returns its swap argument unchanged.
 */
package app.vip.state;

import app.billing.StringHelper;
import app.billing.verify.PurchaseStore;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class VipStatus implements VipHandler {

    public final ReadWriteProperty vipFlag;

    public final CallbackRegistry<Boolean> callbacks;

    public final PurchaseStore signer;

    public AppConstants currentPurchase;

    public VipHandler next;

    /**
     * The purchase and next handler may be null, while callbacks and signer are checked for null.
     */
    public VipStatus(CallbackRegistry<Boolean> callbacks, AppConstants purchase, PurchaseStore signer, VipHandler next) {
        Intrinsics.checkNotNullParameter(callbacks, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(signer, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.callbacks = callbacks;
        this.currentPurchase = purchase;
        this.signer = signer;
        this.next = next;
        // The flag starts true only when an initial purchase is given, and the observer is not
        // notified for this initial value.
        Boolean purchaseExist = purchase != null;
        vipFlag = new Observer2(purchaseExist, this);
    }

    @Override
    public void vipStatusRefresh() {
    }

    @Override
    public boolean processVip(boolean swap, List<? extends Purchase> list, List<? extends Purchase> list2) {
        Intrinsics.checkNotNullParameter(list, StringCodec.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list2, StringCodec.decode(new byte[]{}, new byte[]{}));
        VipHandler handler = next;
        return handler == null ? swap : handler.processVip(swap, list, list2);
    }

    public final void setCurrentPurchase(AppConstants newPurchase) {
        currentPurchase = newPurchase;
        boolean flag = newPurchase != null;
        // properties[0] is the reference the observer receives with each write. Replacing one
        // purchase with another leaves the flag true and so triggers nothing, and clearing it to
        // null turns the flag false.
        vipFlag.setValue(this, properties[0], flag);
    }

    public static final KProperty[] properties;

    static {
        // Built once when the class loads and shared by every instance; its single entry is the
        // one that setCurrentPurchase passes.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(VipStatus.class, StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        properties = new KProperty[]{reference};
    }
}
