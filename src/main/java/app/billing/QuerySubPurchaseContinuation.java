/*
 * Holds the suspended state of BillingPayClient.processSubscriptions: the latest resume result,
 * the label, the client and five saved values kept across its suspension points. On resume it
 * records the result, sets the top bit of label and calls processSubscriptions again with itself
 * as the continuation.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.ContinuationWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {472, 493, 509, 518, 522, 530}, m = "querySubPurchase")
public final class QuerySubPurchaseContinuation extends ContinuationWrapper {
  public Object result;

  public int label;

  public final BillingPayClient client;

  public Object savedValueA;

  public Object savedValueB;

  public Object savedValueC;

  public Object savedValueD;

  public Object savedValueE;

  public QuerySubPurchaseContinuation(BillingPayClient client, Continuation continuation) {
    super(continuation);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BillingPayClient.processSubscriptions(client, this);
  }
}
