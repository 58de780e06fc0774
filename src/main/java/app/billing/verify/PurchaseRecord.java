/*
 * Groups a purchase with the owner it came from and a payload string, and rejects null for any of
 * the three at construction. Equality and hashing both draw on all three fields, so records built
 * from the same owner, purchase and payload match each other and can serve as map keys or set
 * entries.
 */
package app.billing.verify;

import app.billing.StringHelper;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {

    public final PurchaseOwner source;

    public final com.android.billingclient.api.Purchase purchase;

    public final String payload;

    public PurchaseRecord(PurchaseOwner source, Purchase purchase, String payload) {
        Intrinsics.checkNotNullParameter(source, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(purchase, StringHelper.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(payload, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.source = source;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public int hashCode() {
        int result = source.hashCode();
        // The owner's hash is scaled by 31 and passed with a field of the purchase to the
        // combining helper, and the payload's hash is then added unscaled.
        result = ErrorReporter.combineHash(31 * result, 31, purchase.a);
        return payload.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(source);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(purchase);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The payload and a closing parenthesis end the text, after the owner and the purchase
        // have been appended between their label strings.
        return ErrorReporter.closeWith(sb, payload, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        // Owners are compared by reference, while the purchase and payload below are compared by
        // value equality.
        if (source != purchaseRecord.source) {
            return false;
        }
        if (!Intrinsics.areEqual(purchase, purchaseRecord.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, purchaseRecord.payload)) {
            return false;
        }
        return true;
    }
}
