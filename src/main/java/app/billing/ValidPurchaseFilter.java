/*
 * Coroutine body that filters a list of billing purchases down to those that pass the client's
 * verifier. It returns a new ArrayList and never suspends. Every purchase is logged. Those whose
 * c() is not 1 are skipped, and the rest are checked against client.preferences, using a record
 * built from the purchase and its first product id. A null input list gives an empty result.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceConnection;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseVerifier;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import app.billing3.ProcessGuard;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class ValidPurchaseFilter extends LambdaWithArity implements Function2 {
  public final List<Purchase> purchases;

  public final BillingPayClient payClient;

  // The list is only cast, not copied, so it is shared with the caller.
  public ValidPurchaseFilter(List<? extends Purchase> list, BillingPayClient payClient, Continuation continuation) {
    super(2, continuation);
    this.purchases = (List<Purchase>) list;
    this.payClient = payClient;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ValidPurchaseFilter(purchases, payClient, completion);
  }

  @Override
  public Object invoke(Object object1, Object object2) {
    CoroutineScope scope = (CoroutineScope) object1;
    Continuation completion = (Continuation) object2;
    return new ValidPurchaseFilter(purchases, payClient, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    RequestUtil.throwOnFailure($result);
    // Kept purchases stay in input order; one that fails verification is simply left out.
    ArrayList validPurchases = new ArrayList();

    List<Purchase> candidates = purchases;
    if (candidates != null) {
      BillingPayClient client = payClient;
      for (Purchase purchase : candidates) {
        Logger2 logger = ProcessGuard.getLogger();
        StringHelper.decoder.getClass();
        logger.d(StringCodec.decode(new byte[]{}, new byte[]{}) + purchase);

        // Only purchases in state 1 are verified.
        if (purchase.c() == 1) {
          PurchaseVerifier verifier = client.preferences;
          AppConstants.CONSTANTS_HOLDER.getClass();

          StringCodec.decode(new byte[]{}, new byte[]{});
          ArrayList productIds = purchase.b();
          StringCodec.decode(new byte[]{}, new byte[]{});

          // Only the first product id is verified; an empty id list throws
          // IllegalArgumentException, which ends the whole filter rather than skipping this one
          // purchase.
          if (productIds.size() > 0) {
            String productId = (String) productIds.get(0);

            // A true result keeps the purchase; either outcome writes a debug line with a().
            if (verifier.verifyPurchase(DeviceConnection.createPurchaseInfo(purchase, productId))) {
              validPurchases.add(purchase);
              ProcessGuard.getLogger()
                  .d(StringCodec.decode(new byte[]{}, new byte[]{}) + purchase.a());
            } else {
              ProcessGuard.getLogger()
                  .d(StringCodec.decode(new byte[]{}, new byte[]{}) + purchase.a());
            }
          } else {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
          }
        }
        // Runs for every purchase whatever its state or verification outcome, so a checked
        // purchase gets more than one log line.
        ProcessGuard.getLogger()
            .d(StringCodec.decode(new byte[]{}, new byte[]{}) + purchase.a());
      }
    }
    return validPurchases;
  }
}
