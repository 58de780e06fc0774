/*
 * Holds the suspended state of BillingPayClient.processPurchases: the latest resume result, the
 * label, the client and five saved values kept across its suspension points. When resumed,
 * invokeSuspend stores the result, sets the top bit of label and calls processPurchases again,
 * passing itself.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.ContinuationWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {553, 574, 591, 600, 606, 614, 627}, m = "queryInAppPurchase")
public final class QueryInAppPurchaseContinuation extends ContinuationWrapper {
  public Object result;

  public int label;

  public final BillingPayClient client;

  public Object savedValueA;

  public Object savedValueB;

  public Object savedValueC;

  public Object savedValueD;

  public Object savedValueE;

  public QueryInAppPurchaseContinuation(BillingPayClient client, Continuation continuation) {
    super(continuation);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BillingPayClient.processPurchases(client, this);
  }
}
