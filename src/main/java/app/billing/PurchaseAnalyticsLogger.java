package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.tv.remote.control.all.tv.controller.Continuation2;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineScope;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineSingletons;
import com.aldenex.tv.remote.control.all.tv.controller.DebugMetadata;
import com.aldenex.tv.remote.control.all.tv.controller.DefaultDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.DispatcherHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.MainDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.MainDispatcherHolder;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.SuspendFunction2;
import com.aldenex.tv.remote.control.all.tv.controller.ToastUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {822}, m = "invokeSuspend")
public final class PurchaseAnalyticsLogger extends LambdaWithArity implements SuspendFunction2 {
  public int label;

  public final BillingPayClient.ProductPrice productPrice;

  public final BillingPayClient payClient;

  public final Context context;

  public PurchaseAnalyticsLogger(BillingPayClient.ProductPrice productPrice, BillingPayClient payClient, Context context, Continuation2 continuation) {
    super(2, continuation);
    this.productPrice = productPrice;
    this.payClient = payClient;
    this.context = context;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    return new PurchaseAnalyticsLogger(productPrice, payClient, context, completion);
  }

  @Override
  public Object invoke(Object object1, Object object2) {
    CoroutineScope scope = (CoroutineScope) object1;
    Continuation2 completion = (Continuation2) object2;
    return new PurchaseAnalyticsLogger(productPrice, payClient, context, completion).invokeSuspend(UnitValue.INSTANCE);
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
      double amount = priceValue != null ? priceValue.doubleValue() : 0.0;
      Bundle params = new Bundle();
      StringHelper.decoder.getClass();

      params.putDouble(StringCodec.decode(new byte[]{}, new byte[]{}), amount);
      params.putString(StringCodec.decode(new byte[]{}, new byte[]{}), currencyCode);
      params.putString(StringCodec.decode(new byte[]{}, new byte[]{}), type);

      DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
      MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
      Context appContext = context;
      AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(type, id, params, appContext, null);
      this.label = 1;

      if (ToastUtils.withContext(eventLogger, mainDispatcher, (Continuation2) this) == suspended)
        return suspended;
      break;
    case 1:
      RequestUtil.throwOnFailure($result);
      break;
    default:
      StringHelper.decoder.getClass();
      throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    return UnitValue.INSTANCE;
  }
}
