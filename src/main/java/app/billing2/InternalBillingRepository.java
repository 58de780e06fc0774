/*
 * Implements BillingOperations on top of Android shared preferences. Each public operation wraps
 * one coroutine object and runs it on AppDispatchers.io through ToastUtils.withContext, returning
 * either the suspended marker or a result. The coroutines share the repository's appContext,
 * keyPrefix and cacheTtlMillis, so initialize must run first; the coroutines that touch storage,
 * and getClient, throw while appContext is still null. Product details are cached as one string
 * per product id plus a save time, and reads give null once that time is older than
 * cacheTtlMillis. The VIP status record and the per-type purchase records are stored as strings of
 * joined fields, which getClient and FindNoConsumeCoroutine split back by position.
 */
package app.billing2;

import app.billing.StringHelper;
import app.vip.state.PurchaseRecord;
import app.billing3.AppConfig;
import app.billing3.JsonLists;
import app.billing3.ProcessGuard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.AppDispatchers;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.KotlinStrings;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 基于SharePreferences的存储库
 */
public final class InternalBillingRepository implements BillingOperations {

    /**
     * Prefix that keyFor puts in front of purchase-record keys; product-detail entries and their
     * save times are written under raw product ids without it.
     */
    public final String keyPrefix;

    /**
     * Set only by initialize and null until then; storage coroutines and getClient check it and
     * throw while it is still null.
     */
    public Context appContext;

    /**
     * Maximum age in milliseconds for cached product details, set by initialize;
     * FindAugmentedSkuCoroutine returns null when the current time minus the saved time exceeds
     * it.
     */
    public long cacheTtlMillis;

    /**
     * The prefix is decoded once here, so every key that keyFor builds for this instance shares
     * it.
     */
    public InternalBillingRepository() {
        // 存储键的前缀
        this.keyPrefix = StringHelper.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 为存储键加上前缀
     */
    public static final String keyFor(InternalBillingRepository repository, String paramName) {
        // Static helper used by the coroutine classes in other files; the result is keyPrefix
        // followed by paramName, so prefix P and name T give PT.
        return ErrorReporter.concat(new StringBuilder(), repository.keyPrefix, paramName);
    }

    @Override
    public Object addPurchase(Purchase purchase, String paramKey, Continuation continuation) {
        // Stores the purchase record under the prefixed type key; the coroutine's result is
        // replaced by Unit unless the call suspended.
        Object result = ToastUtils.withContext(new SaveNonConsumeCoroutine(purchase, paramKey, this, null), AppDispatchers.io, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object replacePurchase(Purchase purchase, String paramKey, Continuation continuation) {
        // Unlike addPurchase, the coroutine's result is passed through, so the caller receives the
        // AppConstants record built from the purchase.
        return ToastUtils.withContext(new SaveVipStatusCoroutine(purchase, paramKey, this, null), AppDispatchers.io, continuation);
    }

    @Override
    public Object consumePurchase(String signature, Continuation continuation) {
        // Performs a read only: the result is the cached ProductDetails for the key, or null when
        // the entry is missing, empty or older than cacheTtlMillis.
        return ToastUtils.withContext(new FindAugmentedSkuCoroutine(signature, null), AppDispatchers.io, continuation);
    }

    @Override
    public Object refreshPurchases(List<String> productDetailsList, Continuation continuation) {
        // Runs the clearing pass over the given keys; ClearNonConsumeCoroutine sets the order of
        // the per-key steps.
        Object result = ToastUtils.withContext(new ClearNonConsumeCoroutine(productDetailsList, this, null), AppDispatchers.io, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearPurchases(Continuation continuation) {
        // Writes null under the status key on the io dispatcher and returns Unit unless the call
        // suspended.
        Object result = ToastUtils.withContext(new ClearVipStatusCoroutine(null), AppDispatchers.io, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object queryPurchases(ProductDetails productDetails, boolean paramBoolean, Continuation continuation) {
        // Mutates the caller's object before saving, so the caller sees the new flag even if the
        // save later throws.
        productDetails.enabled = paramBoolean;
        Object result = ToastUtils.withContext(new UpdateAugmentedSkuCoroutine(productDetails, this, null), AppDispatchers.io, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object querySkuDetails(List<? extends SkuDetails> productDetailsList, Continuation continuation) {
        Object result = null;
        // An empty list is only logged: nothing is stored and null is returned, so callers must
        // treat null as no results.
        if (!productDetailsList.isEmpty()) {
            // The result is the list of ProductDetails that were built and stored, or the
            // suspended marker.
            result = ToastUtils.withContext(new SaveSkuDetailsCoroutine(productDetailsList, this, null), AppDispatchers.io, continuation);
        } else {
            ProcessGuard.getLogger().debug(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object acknowledgePurchases(List<ProductInfo> productDetailsList, Continuation continuation) {
        Object result = null;
        // Same empty-list rule as querySkuDetails; in a non-empty list, entries of unsupported
        // type, or without a one-time offer, are left out of the returned list.
        if (!productDetailsList.isEmpty()) {
            result = ToastUtils.withContext(new SaveProductDetailsCoroutine(productDetailsList, this, null), AppDispatchers.io, continuation);
        } else {
            ProcessGuard.getLogger().debug(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object connect(Continuation continuation) {
        // Loads the VIP status record off the calling thread through getClient; the result may be
        // null.
        return ToastUtils.withContext(new FindVipStatusCoroutine(null), AppDispatchers.io, continuation);
    }

    @Override
    public Object queryPurchaseHistory(String signature, Continuation continuation) {
        // Result is the purchase record stored under the prefixed key, or null when that entry is
        // absent or empty.
        return ToastUtils.withContext(new FindNoConsumeCoroutine(signature, null), AppDispatchers.io, continuation);
    }

    @Override
    public AppConstants getClient() {
        // Reads the stored status string synchronously on the calling thread; connect wraps this
        // call for use on the io dispatcher.
        Context appContext = this.appContext;
        AppConstants statusDbInfo = null;
        if (appContext == null) {
            ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
        String str = Intrinsics.getString(appContext, StringCodec.decode(new byte[]{}, new byte[]{}), null);
        if (str == null) {
            return null;
        }
        StringCodec.decode(new byte[]{}, new byte[]{});
        // An empty stored string also yields null. Fields are taken by position, in the order
        // SaveVipStatusCoroutine writes them. A missing position leaves its field null, except for
        // three fields: timestamp becomes 0 when missing or not a number (text such as abc gives
        // 0), type becomes an empty string, and state takes a decoded default.
        if (str.length() != 0) {
            List group = KotlinStrings.split(str, new String[]{});
            statusDbInfo = new AppConstants();
            statusDbInfo.id = (String) CollectionsKt.getOrNull(group, 0);
            statusDbInfo.sku = (String) CollectionsKt.getOrNull(group, 1);
            statusDbInfo.token = (String) CollectionsKt.getOrNull(group, 2);
            statusDbInfo.payload = (String) CollectionsKt.getOrNull(group, 3);
            String timestampText = (String) CollectionsKt.getOrNull(group, 4);
            Long timestampValue = timestampText != null ? StringsKt.toLongOrNull(timestampText) : null;
            statusDbInfo.timestamp = timestampValue != null ? timestampValue : 0L;
            String typeText = (String) CollectionsKt.getOrNull(group, 5);
            statusDbInfo.type = typeText == null ? "" : typeText;
            String stateText = (String) CollectionsKt.getOrNull(group, 6);
            statusDbInfo.state = stateText == null ? StringCodec.decode(new byte[]{}, new byte[]{}) : stateText;
        }
        return statusDbInfo;
    }

    @Override
    public void initialize(Token clientInfo, Application application, long cacheTtl) {
        // Both arguments must be non-null; every later storage call depends on the values set
        // here.
        Intrinsics.checkNotNullParameter(clientInfo, StringCodec.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, StringCodec.decode(new byte[]{}, new byte[]{}));
        this.appContext = application;
        // Sets the preferences file name to the client token and derives AppConfig.configName from
        // the same token plus a decoded suffix; both are static fields, so calling initialize
        // again changes them for every instance.
        AppConfig.configName = ErrorReporter.builderOf(Intrinsics.prefsName = clientInfo.token)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString();
        this.cacheTtlMillis = cacheTtl;
    }

    /**
     * 从缓存中读取商品详情
     */
    @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
    class FindAugmentedSkuCoroutine extends LambdaWithArity implements Function2 {

        /**
         * 查询的商品键
         */
        private String signature;

        public FindAugmentedSkuCoroutine(String signature, Continuation continuation2) {
            super(2, continuation2);
            this.signature = signature;
        }

        @Override
        public final Continuation create(Object p1, Continuation continuation2) {
            return new FindAugmentedSkuCoroutine(signature, continuation2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Each invoke creates a fresh copy holding the same signature and runs it with Unit as
            // the starting result.
            return ((FindAugmentedSkuCoroutine) create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }

        // Runs on the io dispatcher and never suspends; the result is a ProductDetails or null.
        @Override
        public final Object invokeSuspend(Object object) {
            CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestUtil.throwOnFailure(object);
            ProductDetails productDetails = null;
            long currentTimeMillis = System.currentTimeMillis();
            Context appContext = InternalBillingRepository.this.appContext;
            if (appContext == null) {
                ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                throw null;
            }
            long longValue = 0L;
            //构建缓存Key
            String productSubscription = signature + StringCodec.decode(new byte[]{}, new byte[]{});
            SharedPreferences sharedPreferences = appContext.getSharedPreferences(Intrinsics.prefsName, 0);
            //先获取当前缓存的Key的时间
            boolean contains = sharedPreferences.contains(productSubscription);
            // A key that was never saved leaves the saved time at 0, so the age equals the current
            // epoch time and the entry counts as expired unless cacheTtlMillis is at least that
            // large.
            if (contains) {
                longValue = sharedPreferences.getLong(productSubscription, 0L);
            }
            // Age in milliseconds: saved at 1,000,000 with the current time at 1,600,000 gives
            // 600,000, which is accepted only if cacheTtlMillis is 600,000 or more.
            long matchedAugmentedSkus = currentTimeMillis - longValue;
            //缓存时间判断过期
            if (matchedAugmentedSkus <= InternalBillingRepository.this.cacheTtlMillis) {
                Context productSubscription2 = InternalBillingRepository.this.appContext;
                if (productSubscription2 == null) {
                    Intrinsics.throwUninitializedProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                //得到产品详细数据
                String string = Intrinsics.getString(productSubscription2, signature, "");
                //空判断
                if (string == null) {
                    return null;
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                //判断长度
                if (string.length() != 0) {
                    //使用指定字符进行分割
                    List group = KotlinStrings.split(string, new String[]{});
                    // Fields are read by position: 0 id, 1 enabled flag, 2 type, 3 title, 4
                    // description, 5 name, 6 timestamp, 7 SKU map; missing positions give null.
                    productDetails = new ProductDetails();
                    productDetails.productId = (String) CollectionsKt.getOrNull(group, 0);
                    String productName = (String) CollectionsKt.getOrNull(group, 1);
                    // A missing flag defaults to true, while any text other than true (in any
                    // letter case) gives false, following Boolean.parseBoolean.
                    boolean parseBoolean = productName != null ? Boolean.parseBoolean(productName) : true;
                    productDetails.enabled = parseBoolean;
                    productDetails.productType = (String) CollectionsKt.getOrNull(group, 2);
                    productDetails.title = (String) CollectionsKt.getOrNull(group, 3);
                    productDetails.description = (String) CollectionsKt.getOrNull(group, 4);
                    productDetails.name = (String) CollectionsKt.getOrNull(group, 5);
                    String productAugmentedName = (String) CollectionsKt.getOrNull(group, 6);
                    // A missing or non-numeric timestamp leaves the value at 0.
                    long matchedAugmentedSku = 0;
                    if (productAugmentedName != null) {
                        Long longOrNull = StringsKt.toLongOrNull(productAugmentedName);
                        if (longOrNull != null) {
                            matchedAugmentedSku = longOrNull;
                        }
                    }
                    productDetails.timestamp = matchedAugmentedSku;
                    //转换为Map
                    String str2 = (String) CollectionsKt.getOrNull(group, 7);
                    LinkedHashMap productSkus;
                    // With no eighth field the skus map stays null rather than empty.
                    if (str2 != null) {
                        //分割增强数据
                        List list = KotlinStrings.split(str2, new String[]{});
                        //定义集合，容量至少为16
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                        // The capacity that mapCapacity gives for the entry count is raised to 16
                        // when it is smaller, so a result of 7 becomes 16; LinkedHashMap keeps the
                        // entries in their stored order.
                        productSkus = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        Iterator subIterator = list.iterator();
                        //遍历增强数据
                        while (subIterator.hasNext()) {
                            String productAugmentedSku = (String) subIterator.next();
                            //构建Key
                            List propertyIterator = KotlinStrings.split(productAugmentedSku, new String[]{StringCodec.decode(new byte[]{}, new byte[]{})});
                            // Each entry must split into at least two parts, a map key and its
                            // item list; an entry with only one part makes get(1) throw
                            // IndexOutOfBoundsException.
                            String augName = (String) propertyIterator.get(0);
                            //分割增强数据
                            List augProdList = KotlinStrings.split((String) propertyIterator.get(1), new String[]{});
                            //集合
                            List matchedAugProdList = new ArrayList();
                            Iterator augSkuIterator = augProdList.iterator();
                            //遍历数据构建对象
                            while (augSkuIterator.hasNext()) {
                                String productProps = (String) augSkuIterator.next();
                                Intrinsics.checkNotNullParameter(productProps, StringCodec.decode(new byte[]{}, new byte[]{}));
                                SkuItem objX;
                                // Empty item strings produce no SkuItem and are dropped from the
                                // list.
                                if (productProps.length() != 0) {
                                    //将属性分割为数组
                                    List productTypeName = KotlinStrings.split(productProps, new String[]{});
                                    objX = new SkuItem();
                                    // SkuItem fields by position: price text, price in micros,
                                    // currency, period, cycle count, recurrence mode, base plan,
                                    // product id, offer id, offer token, tags JSON; the numeric
                                    // fields fall back to 0.
                                    String skuName = (String) CollectionsKt.getOrNull(productTypeName, 0);
                                    objX.formattedPrice = skuName;
                                    String s3 = (String) CollectionsKt.getOrNull(productTypeName, 1);
                                    Long priceMicros = s3 != null ? StringsKt.toLongOrNull(s3) : null;
                                    objX.priceMicros = priceMicros != null ? priceMicros : 0L;
                                    objX.currencyCode = (String) CollectionsKt.getOrNull(productTypeName, 2);
                                    objX.billingPeriod = (String) CollectionsKt.getOrNull(productTypeName, 3);
                                    String s4 = (String) CollectionsKt.getOrNull(productTypeName, 4);
                                    Integer cycleCount = s4 != null ? StringsKt.toIntOrNull(s4) : null;
                                    objX.billingCycleCount = cycleCount != null ? cycleCount : 0;
                                    String s5 = (String) CollectionsKt.getOrNull(productTypeName, 5);
                                    Integer recurrenceMode = s5 != null ? StringsKt.toIntOrNull(s5) : null;
                                    objX.recurrenceMode = recurrenceMode != null ? recurrenceMode : 0;
                                    objX.basePlanId = (String) CollectionsKt.getOrNull(productTypeName, 6);
                                    objX.productId = (String) CollectionsKt.getOrNull(productTypeName, 7);
                                    objX.offerId = (String) CollectionsKt.getOrNull(productTypeName, 8);
                                    objX.offerToken = (String) CollectionsKt.getOrNull(productTypeName, 9);
                                    List offerTags;
                                    try {
                                        String tagsJson = (String) CollectionsKt.getOrNull(productTypeName, 10);
                                        // Absent tags give null; malformed JSON is printed and
                                        // replaced by an empty list, so one bad item does not
                                        // abort the whole read.
                                        offerTags = tagsJson != null ? JsonLists.instance.loadList(tagsJson, String.class) : null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        offerTags = CollectionsKt.emptyList();
                                    }
                                    objX.offerTags = offerTags;
                                } else {
                                    objX = null;
                                }
                                if (objX != null) {
                                    matchedAugProdList.add(objX);
                                }
                            }
                            // A later entry with the same key replaces the list of an earlier one.
                            productSkus.put(augName, matchedAugProdList);
                        }
                    } else {
                        productSkus = null;
                    }
                    //得到增强数据集合
                    productDetails.skus = productSkus;
                }
                return productDetails;
            }
            //默认返回空
            return null;
        }
    }

    /**
     * 清除本地保存的VIP状态
     */
    @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
    class ClearVipStatusCoroutine extends LambdaWithArity implements Function2 {
        public ClearVipStatusCoroutine(Continuation continuation2) {
            super(2, continuation2);
        }

        @Override
        public final Continuation create(Object p1, Continuation p2) {
            return new ClearVipStatusCoroutine(p2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((ClearVipStatusCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }

        // Never suspends and returns Unit once the write is done; throws when initialize has not
        // run.
        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestUtil.throwOnFailure(obj);
            Context context = InternalBillingRepository.this.appContext;
            if (context != null) {
                //用于清空数据
                Intrinsics.putString(context, StringCodec.decode(new byte[]{}, new byte[]{}), null);
                ProcessGuard.getLogger().info(StringCodec.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }
            ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
    }

    /**
     * Coroutine body for connect: calls getClient on the io dispatcher and returns its
     * AppConstants or null.
     */
    @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
    class FindVipStatusCoroutine extends LambdaWithArity implements Function2 {
        public FindVipStatusCoroutine(Continuation continuation2) {
            super(2, continuation2);
        }

        @Override
        public final Continuation create(Object p1, Continuation p2) {
            return new FindVipStatusCoroutine(p2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((FindVipStatusCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestUtil.throwOnFailure(obj);
            return InternalBillingRepository.this.getClient();
        }
    }

    /**
     * Coroutine body for queryPurchaseHistory, reading the record that SaveNonConsumeCoroutine
     * writes under keyFor with the purchase type.
     */
    @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
    class FindNoConsumeCoroutine extends LambdaWithArity implements Function2 {
        private String paramKey;

        public FindNoConsumeCoroutine(String paramKey, Continuation continuation2) {
            super(2, continuation2);
            this.paramKey = paramKey;
        }

        @Override
        public final Continuation create(Object p1, Continuation p2) {
            return new FindNoConsumeCoroutine(paramKey, p2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((FindNoConsumeCoroutine) this.create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons continuation2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestUtil.throwOnFailure(obj);
            Context appContext = InternalBillingRepository.this.appContext;
            if (appContext != null) {
                String purchaseInfo = Intrinsics.getString(appContext, InternalBillingRepository.keyFor(InternalBillingRepository.this, paramKey), "");
                if (purchaseInfo == null) {
                    return null;
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                //非空判断
                if (purchaseInfo.length() != 0) {
                    // Three fields by position, in the order SaveNonConsumeCoroutine joins them:
                    // the type, then purchase.a(), then purchase.d(); any missing field stays
                    // null.
                    List group = KotlinStrings.split(purchaseInfo, new String[]{});
                    PurchaseRecord podType = new PurchaseRecord();
                    podType.type = (String) CollectionsKt.getOrNull(group, 0);
                    podType.purchaseInfo = (String) CollectionsKt.getOrNull(group, 1);
                    podType.purchaseDetail = (String) CollectionsKt.getOrNull(group, 2);
                    return podType;
                }
                return null;
            }
            ErrorReporter.throwUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
    }
}
