/*
 * Converts a list of ProductInfo into ProductDetails and caches each one. For each entry of a
 * supported type, it builds the SKU map, copies the base fields, stores a save time under the
 * product id plus a decoded suffix, and stores the serialized details under the product id.
 * InternalBillingRepository.acknowledgePurchases runs this on the io dispatcher, and only for
 * non-empty lists. Two product types are recognised by comparison with decoded constants:
 * offer-based ones, whose pricing phases are grouped by base plan, and single-offer ones, which
 * get one SkuItem. Entries of any other type, and single-offer entries with no offer, are neither
 * returned nor stored.
 */
package app.billing2;

import app.billing.StringHelper;
import app.billing3.ProcessGuard;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.OneTimeOffer;
import com.aldenex.tv.remote.control.all.tv.controller.PricingPhase;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.SubscriptionOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveProductDetailsCoroutine extends LambdaWithArity implements Function2 {
    public final List<ProductInfo> productDetailsList;
    public final InternalBillingRepository owner;

    public SaveProductDetailsCoroutine(List<ProductInfo> productDetailsList, InternalBillingRepository p2, Continuation continuation2) {
        super(2, continuation2);
        this.productDetailsList = productDetailsList;
        this.owner = p2;
    }

    public final Continuation create(Object p1, Continuation p2) {
        return new SaveProductDetailsCoroutine(productDetailsList, owner, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SaveProductDetailsCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestUtil.throwOnFailure(obj);
        // Result list; it holds only the entries that were also written to storage, in input
        // order.
        List productDetailsList = new ArrayList();
        Iterator iterator = this.productDetailsList.iterator();
        while (iterator.hasNext()) {
            ProductInfo productDetails = (ProductInfo) iterator.next();
            // A null entry fails here and aborts the rest of the batch; entries before it stay
            // stored.
            Intrinsics.checkNotNullParameter(productDetails, StringCodec.decode(new byte[]{}, new byte[]{}));
            ProductDetails isSku = new ProductDetails();
            String paramProductDetail = StringCodec.decode(new byte[]{}, new byte[]{});
            String productId = productDetails.productType;
            Intrinsics.checkNotNullExpressionValue(productId, paramProductDetail);
            String purchaseProdKey = StringCodec.decode(new byte[]{}, new byte[]{});
            String paramSubsList = productDetails.productId;
            Intrinsics.checkNotNullExpressionValue(paramSubsList, purchaseProdKey);
            List<SubscriptionOffer> subsList;
            // The offer branch needs both the first type and a non-null offers list; when offers
            // is null the entry falls through to the second type test.
            if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(productId) && (subsList = productDetails.offers) != null) {
                HashMap productSkuInfoMap = new HashMap();
                Iterator skuProductIterator = subsList.iterator();
                while (skuProductIterator.hasNext()) {
                    SubscriptionOffer dbProduct = (SubscriptionOffer) skuProductIterator.next();
                    String str5 = dbProduct.basePlanId;
                    Intrinsics.checkNotNullExpressionValue(str5, StringCodec.decode(new byte[]{}, new byte[]{}));
                    // Get-or-create per base plan, so offers on the same plan share one list; a
                    // base offer with one phase and a promotion with two phases on the same plan
                    // give three SkuItems under that plan.
                    ArrayList<SkuItem> currProductSkuInfo = (ArrayList) productSkuInfoMap.get(str5);
                    if (currProductSkuInfo == null) {
                        currProductSkuInfo = new ArrayList();
                        productSkuInfoMap.put(str5, currProductSkuInfo);
                    }
                    // Each pricing phase becomes its own SkuItem, carrying the offer's id, token
                    // and tags.
                    ArrayList<PricingPhase> dbPrices = dbProduct.pricingPhases.phaseList;
                    Iterator priceIterator = dbPrices.iterator();
                    while (priceIterator.hasNext()) {
                        PricingPhase dbProductPrice = (PricingPhase) priceIterator.next();
                        Intrinsics.checkNotNull(dbProductPrice);
                        ArrayList productTags = dbProduct.offerTags;
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        //构建SKU数据
                        SkuItem itemWrapper = new SkuItem();
                        itemWrapper.formattedPrice = dbProductPrice.formattedPrice;
                        itemWrapper.priceMicros = dbProductPrice.priceMicros;
                        itemWrapper.currencyCode = dbProductPrice.currencyCode;
                        itemWrapper.billingPeriod = dbProductPrice.billingPeriod;
                        itemWrapper.billingCycleCount = dbProductPrice.billingCycleCount;
                        itemWrapper.recurrenceMode = dbProductPrice.recurrenceMode;
                        itemWrapper.basePlanId = str5;
                        itemWrapper.productId = paramSubsList;
                        itemWrapper.offerId = dbProduct.offerId;
                        itemWrapper.offerToken = dbProduct.offerToken;
                        // The tags list object is shared by every SkuItem built from this offer
                        // rather than copied.
                        itemWrapper.offerTags = productTags;
                        currProductSkuInfo.add(itemWrapper);
                    }
                }
                isSku.skus = productSkuInfoMap;
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(productId)) {
                HashMap skuMap = new HashMap();
                OneTimeOffer purchaseDetail = productDetails.oneTimeOffer();
                // No one-time offer: the entry is logged and skipped, so this product is left out
                // of both the result and storage.
                if (purchaseDetail == null) {
                    ProcessGuard.getLogger().info(StringCodec.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                ArrayList list = new ArrayList();
                StringCodec.decode(new byte[]{}, new byte[]{});
                //构建SKU数据
                SkuItem inAppSkuBean = new SkuItem();
                inAppSkuBean.formattedPrice = purchaseDetail.formattedPrice;
                inAppSkuBean.priceMicros = purchaseDetail.priceMicros;
                inAppSkuBean.currencyCode = purchaseDetail.currencyCode;
                // Single-offer SKUs use the product id both as the map key and as basePlanId.
                inAppSkuBean.basePlanId = paramSubsList;
                inAppSkuBean.productId = paramSubsList;
                list.add(inAppSkuBean);
                skuMap.put(paramSubsList, list);
                isSku.skus = skuMap;
            } else {
                continue;
            }
            //通过同步属性构建基础数据
            isSku.productType = productId;
            isSku.productId = paramSubsList;
            isSku.description = productDetails.description;
            isSku.name = productDetails.name;
            isSku.title = productDetails.title;

            // The entry is added to the result before its storage writes; a missing context throws
            // here and stops the remaining entries.
            InternalBillingRepository currentRepository = owner;
            productDetailsList.add(isSku);
            String purchaseSign = isSku.serialize();
            Context appContext = currentRepository.appContext;
            if (appContext == null) {
                ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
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
