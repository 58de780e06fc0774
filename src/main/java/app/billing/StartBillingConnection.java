/*
 * Coroutine that connects the billing client if it is not ready and waits for the outcome. In
 * state 0 it returns null at once when the client is already ready. Otherwise it starts a
 * connection with a BillingSetupListener bound to a new cancellable continuation, then suspends
 * until that listener resumes it. The value of that resume becomes this coroutine's return value:
 * null after a disconnect, or the setup result.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.LambdaWithArity;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import app.billing3.ProcessGuard;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {930}, m = "invokeSuspend")
public final class StartBillingConnection extends LambdaWithArity implements Function2 {
  public int label;

  public final BillingPayClient client;

  public final int attempt;

  // savedAttempt and savedClient keep the attempt and the client across the suspension; only
  // savedClient is read back, in case 1.
  public int savedAttempt;

  public Object savedClient;

  public StartBillingConnection(BillingPayClient client, int attempt, Continuation continuation) {
    super(2, continuation);
    this.client = client;
    this.attempt = attempt;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new StartBillingConnection(client, attempt, completion);
  }

  @Override
  public Object invoke(Object object1, Object object2) {
    CoroutineScope scope = (CoroutineScope) object1;
    Continuation completion = (Continuation) object2;
    return new StartBillingConnection(client, attempt, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    switch (label) {
    case 0: {
      RequestUtil.throwOnFailure($result);

      // A ready client yields null without creating a listener, logging or starting a connection.
      if (client.billingClient.isReady())
        return null;

      final int currentAttempt = attempt;
      final BillingPayClient currentClient = client;
      savedClient = currentClient;
      savedAttempt = currentAttempt;
      label = 1;

      // Suspends until the setup listener resumes the continuation.
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
      // Cancellability is set up before startConnection, so it is in place before the listener can
      // possibly resume the continuation.
      continuation.initCancellability();
      Logger2 logger = ProcessGuard.getLogger();
      StringHelper.decoder.getClass();
      logger.info(StringCodec.decode(new byte[]{}, new byte[]{}) + currentAttempt);
      currentClient.billingClient.startConnection(new BillingSetupListener(continuation, currentAttempt));
      // getResult gives the value at once if the listener already resumed during startConnection;
      // otherwise it gives the suspended marker, and the value comes back later through case 1.
      $result = continuation.getResult();
      if ($result == suspended)
        return suspended;
      break;
    }
    case 1: {
      BillingPayClient restoredClient = (BillingPayClient) savedClient;
      RequestUtil.throwOnFailure($result);
      break;
    }
    default:
      StringHelper.decoder.getClass();
      throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    // Both paths return the listener's value: straight from getResult, or as the resumed $result
    // in case 1.
    return $result;
  }
}
