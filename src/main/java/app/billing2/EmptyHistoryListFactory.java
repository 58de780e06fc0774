/*
 * Returns a new empty ArrayList on each invoke; BillingRepository passes it to lazy to create its
 * purchase-history list.
 */
package app.billing2;


import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyHistoryListFactory extends Lambda implements Function0 {
    public static final EmptyHistoryListFactory INSTANCE = new EmptyHistoryListFactory();

    public EmptyHistoryListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
