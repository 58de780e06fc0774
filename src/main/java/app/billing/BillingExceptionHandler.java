package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.AbstractContextElement;
import com.aldenex.tv.remote.control.all.tv.controller.ContextKey;
import com.aldenex.tv.remote.control.all.tv.controller.CoroutineExceptionHandler;
import com.aldenex.tv.remote.control.all.tv.controller.Job;

public final class BillingExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
  public BillingExceptionHandler(ContextKey key) {
    super(key);
  }

  // Exceptions are deliberately ignored.
  @Override
  public void handleException(Job context, Throwable exception) {
  }
}
