/*
 * Suspending routine that starts a purchase flow for one product. It builds flow parameters from
 * either a SkuDetails or a ProductInfo, fetches the product's price through
 * BillingPayClient.buildProductPrice, stores that price on the client, and launches the billing
 * flow on the given activity. There is a single suspension point: the built parameters and the
 * client are saved in fields, and label is set to 1 first, so a resumed call restores them and
 * goes straight to storing the price. Any other product type returns an error result without
 * launching.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzm;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetailsParams;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseParams;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseParamsBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.RewardData;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import com.aldenex.tv.remote.control.all.tv.controller.ProductInfo;
import kotlin.collections.CollectionsKt;

/**
 * launch billing
 *
 * @param productInfo SkuDetails 或 ProductDetails
 */
@DebugMetadata(l = {448}, c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", m = "invokeSuspend")
public final class LaunchBillingCoroutine extends LambdaWithArity implements Function2 {

    // Flow parameters kept across the price-fetch suspension; assigned just before label becomes
    // 1.
    public Object flowParams;

    // Client saved alongside flowParams so the resumed call uses the same instance.
    public Object savedClient;

    // 0 on first entry, 1 after suspending inside buildProductPrice.
    public int label;

    public final Object productInfo;

    public final String accountId;

    public final String developerPayload;

    public final BillingPayClient payClient;

    public final Activity activity;


    public LaunchBillingCoroutine(Object productInfo, String accountId, String developerPayload, BillingPayClient payClient, Activity activity, Continuation completion) {
        super(2, completion);
        this.productInfo = productInfo;
        this.accountId = accountId;
        this.developerPayload = developerPayload;
        this.payClient = payClient;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBillingCoroutine(this.productInfo, this.accountId, this.developerPayload, this.payClient, this.activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LaunchBillingCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BillingPayClient client;
        PurchaseParams flowParams;
        // label 1 means resuming after the price fetch, so client and params come from the saved
        // fields; any value other than 0 or 1 throws.
        if (this.label != 0) {
            if (this.label != 1) {
                byte[] msg = {};
                String errorMsg = StringCodec.decode(msg, new byte[]{});
                throw new IllegalStateException(errorMsg);
            }
            client = (BillingPayClient) this.savedClient;
            flowParams = (PurchaseParams) this.flowParams;
            RequestUtil.throwOnFailure($result);
        } else {
            RequestUtil.throwOnFailure($result);
            // The SkuDetails path wraps the single product in a one-element list with the account
            // id and developer payload.
            if (this.productInfo instanceof SkuDetails) {
                PurchaseParamsBuilder skuBuilder = PurchaseParams.createDefault();
                skuBuilder.accountId = this.accountId;
                skuBuilder.developerPayload = this.developerPayload;
                SkuDetails skuDetails = (SkuDetails) this.productInfo;
                ArrayList skuList = new ArrayList<>();
                skuList.add(skuDetails);
                skuBuilder.skuDetails = skuList;
                flowParams = skuBuilder.build();
            } else {
                if (!(this.productInfo instanceof ProductInfo)) {
                    // 不支持的商品类型，返回错误结果
                    RewardData errorBuilder = LaunchError.newBuilder();
                    byte[] msg = {};
                    errorBuilder.type = StringCodec.decode(msg, new byte[]{});
                    errorBuilder.amount = 6;
                    return errorBuilder.copy();
                }
                RemoteHelper paramsHelper = new RemoteHelper(4, false);
                ProductInfo productDetails = (ProductInfo) this.productInfo;
                paramsHelper.secondary = productDetails;
                // The offer token is taken only when getOffer() is non-null. Without an offer,
                // primary stays unset and reaches the 'required' check below unset.
                if (productDetails.getOffer() != null) {
                    paramsHelper.primary = productDetails.getOffer().offerToken;
                }

                // Both the product and its offer token go through these checks before
                // ProductDetailsParams is built from the helper.
                zzm.zzc((ProductInfo) paramsHelper.secondary, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc((String) paramsHelper.primary, "offerToken is required for constructing ProductDetailsParams.");
                ProductDetailsParams productParams = new ProductDetailsParams(paramsHelper);
                byte[] unusedBytes = {};
                StringCodec.decode(unusedBytes, new byte[]{});
                PurchaseParamsBuilder productBuilder = PurchaseParams.createDefault();
                productBuilder.accountId = this.accountId;
                productBuilder.developerPayload = this.developerPayload;
                // Exactly one product per flow: the list holds only productParams, matching the
                // single-item list of the SkuDetails branch.
                List productDetailsParamsList = CollectionsKt.listOf(productParams);
                productBuilder.details = new ArrayList<>(productDetailsParamsList);
                flowParams = productBuilder.build();
            }

            client = this.payClient;
            Object product = this.productInfo;
            // Saved before label changes, so the state survives if buildProductPrice suspends.
            this.flowParams = flowParams;
            this.savedClient = client;
            this.label = 1;
            // The price fetch finishes before the launch; a suspended fetch resumes in the branch
            // above with the price as its result.
            $result = client.buildProductPrice(product, null);
            if ($result == suspended) {
                return suspended;
            }
        }

        // Each pass that reaches this point overwrites productPrice on the client just before the
        // flow starts.
        client.productPrice = (BillingPayClient.ProductPrice) $result;
        // The billing client's launch result becomes this coroutine's return value.
        return this.payClient.billingClient.launchBillingFlow(this.activity, flowParams);
    }

}
