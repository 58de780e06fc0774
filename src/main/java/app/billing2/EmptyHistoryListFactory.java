package app.billing2;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaBase;
import com.aldenex.tv.remote.control.all.tv.controller.Supplier2;

import java.util.ArrayList;

public final class EmptyHistoryListFactory extends LambdaBase implements Supplier2 {
    public static final EmptyHistoryListFactory INSTANCE = new EmptyHistoryListFactory();

    public EmptyHistoryListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
