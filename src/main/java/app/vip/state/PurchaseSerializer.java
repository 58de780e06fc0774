package app.vip.state;

import app.billing3.JsonLists;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaBase;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ValueTransform;
import com.aldenex.tv.remote.control.all.tv.controller.mz;

import java.util.List;

public final class PurchaseSerializer extends LambdaBase implements ValueTransform {

    public static final PurchaseSerializer INSTANCE = new PurchaseSerializer();

    public PurchaseSerializer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkuItem item = (SkuItem) o;
        mz.i(item, StringCodec.decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append(item.productId);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.productType);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.title);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.name);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.description);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.price);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.priceCurrencyCode);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.priceAmountMicros);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.freeTrialPeriod);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.billingPeriod);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        String s = "";
        try {
            JsonLists jsonLists = JsonLists.INSTANCE;
            List list = item.offers;
            mz.f(list);
            s = jsonLists.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append(s);
        return sb.toString();
    }
}
