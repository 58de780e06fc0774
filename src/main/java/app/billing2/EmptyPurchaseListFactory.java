/*
 * Creates a fresh empty ArrayList on each invoke; BillingRepository uses it with lazy to build its
 * current-purchases list on first use.
 */
package app.billing2;


import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyPurchaseListFactory extends Lambda implements Function0 {
    public static final EmptyPurchaseListFactory INSTANCE = new EmptyPurchaseListFactory();

    public EmptyPurchaseListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
