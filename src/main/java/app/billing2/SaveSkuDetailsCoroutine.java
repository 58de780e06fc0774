/*
 * Converts legacy SkuDetails into ProductDetails and caches each one the way
 * SaveProductDetailsCoroutine does: a save time under the product id plus a decoded suffix, then
 * the serialized details under the product id. InternalBillingRepository.querySkuDetails runs this
 * on the io dispatcher, and only for non-empty lists. Each supported entry gets a SKU map with one
 * key, its product id, holding a single SkuItem from SkuItemMapper.fromSkuDetails. Entries whose
 * type matches neither decoded constant are skipped and left out of the result.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItemMapper;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSkuDetailsCoroutine extends LambdaWithArity implements Function2 {
    public final List<SkuDetails> skuDetailsList;
    public final InternalBillingRepository owner;

    public SaveSkuDetailsCoroutine(List<? extends SkuDetails> skuDetailsList, InternalBillingRepository p2, Continuation continuation2) {
        super(2, continuation2);
        this.skuDetailsList = (List<SkuDetails>) skuDetailsList;
        this.owner = p2;
    }

    public final Continuation create(Object p1, Continuation p2) {
        return new SaveSkuDetailsCoroutine(skuDetailsList, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveSkuDetailsCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        ArrayList productDetailsList = new ArrayList();
        Iterator skuDetailsIterator = skuDetailsList.iterator();
        while (skuDetailsIterator.hasNext()) {
            SkuDetails details = (SkuDetails) skuDetailsIterator.next();
            Intrinsics.checkNotNullParameter(details, StringCodec.decode(new byte[]{}, new byte[]{}));
            ProductDetails isSku = new ProductDetails();
            // details.a() supplies the product type and must be non-null; the remaining fields
            // come from the raw JSON held in details.b.
            String productType = details.a();
            Intrinsics.checkNotNullExpressionValue(productType, StringCodec.decode(new byte[]{}, new byte[]{}));
            JSONObject itemDetails = details.b;
            // optString returns an empty string, never null, for an absent field; description and
            // title below behave the same way.
            String productId = itemDetails.optString("productId");
            Intrinsics.checkNotNullExpressionValue(productId, StringCodec.decode(new byte[]{}, new byte[]{}));
            if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(productType)) {
                HashMap skuMap = new HashMap();
                // The map is new for each entry, so this lookup always misses and a fresh list is
                // created; both branches end with one key holding one SkuItem.
                ArrayList productSkus = (ArrayList) skuMap.get(productId);
                if (productSkus == null) {
                    productSkus = new ArrayList();
                    skuMap.put(productId, productSkus);
                }
                productSkus.add(SkuItemMapper.fromSkuDetails(details));
                isSku.skus = skuMap;
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(productType)) {
                HashMap skuMap = new HashMap();
                ArrayList list = new ArrayList();
                list.add(SkuItemMapper.fromSkuDetails(details));
                skuMap.put(productId, list);
                isSku.skus = skuMap;
            } else {
                continue;
            }
            isSku.productType = productType;
            isSku.productId = productId;
            isSku.description = itemDetails.optString("description");
            // No name is taken from the legacy details, so it is set to null explicitly.
            isSku.name = null;
            isSku.title = itemDetails.optString("title");

            // The entry is added to the result before its storage writes; a missing context throws
            // and stops the remaining entries.
            InternalBillingRepository currentRepository = owner;
            productDetailsList.add(isSku);
            String purchaseSign = isSku.serialize();
            Context appContext = currentRepository.appContext;
            if (appContext == null) {
                Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            //记录保存时间
            String timeKey = isSku.productId + StringCodec.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            // The save time is written synchronously with commit before the details string is
            // stored.
            SharedPreferences.Editor editor = appContext.getSharedPreferences(Intrinsics.prefsName, 0).edit();
            editor.putLong(timeKey, currentTimeMillis);
            editor.commit();
            Context appContext2 = currentRepository.appContext;
            if (appContext2 != null) {
                //保存商品数据
                Intrinsics.putString(appContext2, isSku.productId, purchaseSign);
            } else {
                Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        return productDetailsList;
    }
}
