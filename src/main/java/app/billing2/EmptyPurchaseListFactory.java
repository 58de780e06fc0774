package app.billing2;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaBase;
import com.aldenex.tv.remote.control.all.tv.controller.Supplier2;

import java.util.ArrayList;

public final class EmptyPurchaseListFactory extends LambdaBase implements Supplier2 {
    public static final EmptyPurchaseListFactory INSTANCE = new EmptyPurchaseListFactory();

    public EmptyPurchaseListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
