/*
 * Coroutine body that logs one Firebase Analytics event from a product type, a product id and a
 * prepared parameter bundle. The four fields are fixed at construction. Both create and invoke
 * build a fresh copy bound to the given completion. invokeSuspend runs straight through without
 * suspending and returns Unit.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsEventLogger extends LambdaWithArity implements Function2 {
  public final String productType;

  public final String productId;

  public final Bundle bundle;

  public final Context context;

  // Arity two matches invoke's scope and completion arguments; PurchaseAnalyticsLogger passes a
  // null continuation here.
  public AnalyticsEventLogger(String productType, String productId, Bundle bundle, Context context, Continuation continuation) {
    super(2, continuation);
    this.productType = productType;
    this.productId = productId;
    this.bundle = bundle;
    this.context = context;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new AnalyticsEventLogger(productType, productId, bundle, context, completion);
  }

  @Override
  public Object invoke(Object object1, Object object2) {
    CoroutineScope scope = (CoroutineScope) object1;
    Continuation completion = (Continuation) object2;
    return new AnalyticsEventLogger(productType, productId, bundle, context, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    RequestUtil.throwOnFailure($result);
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

    // Event name is "<productType>_<productId>".
    String eventName = productType + '_' + productId;
    Bundle params = bundle;

    // For productType "subs" and productId "premium" the event is "subs_premium", sent with the
    // bundle as given; a null type or id shows up as "null" in the name through string
    // concatenation.
    analytics.a.zzy(eventName, params);
    return Unit.INSTANCE;
  }
}
