/*
 * Turns a product item into one flat string made of ten of its fields in a fixed order, each
 * followed by a separator string, and then its offer tags rendered as JSON. One shared instance is
 * exposed as a one-argument function. If the tag list is null or cannot be converted, the tags
 * part is left empty and the rest of the string is still returned. Changing the order of the
 * appends changes the output format.
 */
package app.vip.state;

import app.billing3.JsonLists;

import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ValueTransform;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSerializer extends Lambda implements ValueTransform {

    public static final PurchaseSerializer INSTANCE = new PurchaseSerializer();

    public PurchaseSerializer() {
        // Arity 1 tells the Kotlin function machinery that invoke takes a single argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes this cast and is rejected by the check below, while an object of
        // any other type fails the cast itself.
        SkuItem item = (SkuItem) o;
        Intrinsics.checkNotNullParameter(item, StringCodec.decode(new byte[]{}, new byte[]{}));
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
        sb.append(item.formattedPrice);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.currencyCode);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.priceMicros);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.freeTrialPeriod);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(item.billingPeriod);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The tags part starts empty so that a failed conversion still leaves the separators and
        // fields before it intact.
        String s = "";
        try {
            JsonLists jsonLists = JsonLists.instance;
            List list = item.offerTags;
            // A null tag list throws here and is caught below, which gives an empty tags part
            // instead of failing the whole call.
            Intrinsics.checkNotNull(list);
            s = jsonLists.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append(s);
        return sb.toString();
    }
}
