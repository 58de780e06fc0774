/*
 * Coroutine context element that receives uncaught coroutine exceptions and discards them; the key
 * given to the constructor decides which context slot it fills.
 */
package app.billing;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public BillingExceptionHandler(CoroutineContext.Key key) {
    super(key);
  }

  // Exceptions are deliberately ignored.
  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
  }
}
