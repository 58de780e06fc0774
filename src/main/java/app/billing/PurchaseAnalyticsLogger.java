/*
 * Coroutine body that turns a product's price into an analytics event. It builds a bundle of
 * amount, currency code and product type, then runs AnalyticsEventLogger on the main dispatcher
 * with that bundle. label drives two states: state 0 does the work and may suspend inside
 * withContext, and state 1 is entered when that switch completes. Any other label throws. The
 * result is always Unit.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.tv.remote.control.all.tv.controller.DefaultDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.DispatcherHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.MainDispatcherHolder;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {822}, m = "invokeSuspend")
public final class PurchaseAnalyticsLogger extends LambdaWithArity implements Function2 {
  // 0 before the first run and 1 once withContext has been called; it is set before the call so
  // that a later resume lands in case 1.
  public int label;

  public final BillingPayClient.ProductPrice productPrice;

  public final BillingPayClient payClient;

  public final Context context;

  public PurchaseAnalyticsLogger(BillingPayClient.ProductPrice productPrice, BillingPayClient payClient, Context context, Continuation continuation) {
    super(2, continuation);
    this.productPrice = productPrice;
    this.payClient = payClient;
    this.context = context;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new PurchaseAnalyticsLogger(productPrice, payClient, context, completion);
  }

  @Override
  public Object invoke(Object object1, Object object2) {
    CoroutineScope scope = (CoroutineScope) object1;
    Continuation completion = (Continuation) object2;
    return new PurchaseAnalyticsLogger(productPrice, payClient, context, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    switch (label) {
    case 0:
      RequestUtil.throwOnFailure($result);
      BillingPayClient.ProductPrice price = productPrice;
      Double priceValue = price.price;
      String currencyCode = price.currencyCode;
      String type = price.productType;
      String id = price.productId;
      payClient.getClass();
      // A missing price is sent as 0.0 so the event still fires; for example a price of 4.99 gives
      // amount 4.99 and null gives 0.0.
      double amount = priceValue != null ? priceValue.doubleValue() : 0.0;
      Bundle params = new Bundle();
      StringHelper.decoder.getClass();

      // The bundle gets three entries: the amount as a double, then the currency code and product
      // type as strings, which may be null values.
      params.putDouble(StringCodec.decode(new byte[]{}, new byte[]{}), amount);
      params.putString(StringCodec.decode(new byte[]{}, new byte[]{}), currencyCode);
      params.putString(StringCodec.decode(new byte[]{}, new byte[]{}), type);

      DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
      MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
      Context appContext = context;
      // The product id appears only in the event name built by AnalyticsEventLogger, not in the
      // bundle.
      AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(type, id, params, appContext, null);
      this.label = 1;

      // If the suspended marker comes back, control returns now and the outcome arrives later
      // through case 1; otherwise withContext finished inline and control falls through to return
      // Unit.
      if (ToastUtils.withContext(eventLogger, mainDispatcher, (Continuation) this) == suspended)
        return suspended;
      break;
    case 1:
      RequestUtil.throwOnFailure($result);
      break;
    default:
      StringHelper.decoder.getClass();
      throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    return Unit.INSTANCE;
  }
}
