/*
 * Subscription screen that loads plan prices, starts purchases and restores earlier purchases.
 * onCreate launches a coroutine on the lifecycle scope with a ProductsLoadCallback. The callback
 * fills subscriptionProducts and the three price labels through ProductPriceUpdater. A tap on a
 * plan calls purchaseSku, which can only proceed once its product is in that list. The view fields
 * are set by the generated binding class before any of this reads them.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.subscription;

import app.billing.PurchaseCoroutine;
import app.billing.SubDataCoroutine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.ActivityCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.CallbackAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.VipChecker;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class SubscriptionActivity extends BaseActivity implements ActivityCallback {

    public static final int NO_OP_INDEX = 0;
    @BindView(R.id.tx_sub_weekly_price)
    TextView txWeeklyPrice;
    @BindView(R.id.tx_sub_monthly_price)
    TextView txMonthlyPrice;
    @BindView(R.id.tx_sub_yearly_price)
    TextView txYearlyPrice;

    /**
     * Shared with ProductPriceUpdater and ProductsLoadCallback, which add to it or clear it;
     * purchaseSku only reads it.
     */
    public final ArrayList<SkuItem> subscriptionProducts = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_subscription;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from an empty list so the entries match only the products from this query.
        subscriptionProducts.clear();
        VipChecker.getInstance();
        ProductsLoadCallback callback = new ProductsLoadCallback(this);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        StringCodec.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher context = Dispatchers.getMain();
        // Load the subscription products in the background
        BuildersKt.launch(lifecycleScope, context.plus(InstanceHolder.INSTANCE.getContextElement()), CoroutineStart.DEFAULT,
                new SubDataCoroutine(callback, null));
    }

    /**
     * Plan taps pass premiumSkus entries 0, 1 and 2, the same indices ProductPriceUpdater uses for
     * the weekly, monthly and yearly labels.
     */
    @OnClick({R.id.img_page_exit, R.id.tx_restore, R.id.layout_sub_weekly, R.id.layout_sub_monthly, R.id.layout_sub_yearly})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sub_weekly:
                purchaseSku((String) AllRemoteApp.premiumSkus.get(0));
                break;
            case R.id.layout_sub_monthly:
                purchaseSku((String) AllRemoteApp.premiumSkus.get(1));
                break;
            case R.id.layout_sub_yearly:
                purchaseSku((String) AllRemoteApp.premiumSkus.get(2));
                break;
            // The restore toast is shown every time. The screen closes, and
            // AppUtils.vipStatusChanged is set, only if isVipEnabled is already true right after
            // restorePurchases is called.
            case R.id.tx_restore:
                VipChecker.getInstance();
                InstanceHolder.INSTANCE.restorePurchases();
                Toast.makeText(this, getString(R.string.sub_restore), Toast.LENGTH_LONG).show();
                VipChecker.getInstance();
                //Switch premium only when premium is purchased
                if (VipChecker.isVipEnabled()) {
                    AppUtils.vipStatusChanged = true;
                    this.finish();
                }
                break;
            case R.id.img_page_exit:
                this.finish();
                break;
        }
    }

    /**
     * Purchase sku product.
     *
     * @param sku sku of product
     */
    public final void purchaseSku(String sku) {
        SkuItem skuItem = null;
        for (SkuItem item : subscriptionProducts) {
            if (Objects.equals(item.productId, sku)) {
                skuItem = item;
                break;
            }
        }
        if (skuItem == null) {
            return;
        }
        String productId = skuItem.productId;
        String productName = skuItem.basePlanId;
        // A purchase needs both the product id and its base plan id; if either is empty, nothing
        // is launched.
        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(productName)) {
            VipChecker.getInstance();
            CallbackAdapter callback = new CallbackAdapter(this, 24);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            MainCoroutineDispatcher context = Dispatchers.getMain();
            // Start the purchase flow for the selected product
            BuildersKt.launch(lifecycleScope, context.plus(InstanceHolder.INSTANCE.getContextElement()), CoroutineStart.DEFAULT,
                    new PurchaseCoroutine(this, productId, productName, "", "", 5, callback, null));
        }
    }

}
