/*
 * Turns the billing service's connection callbacks into a resume of a suspended coroutine. On a
 * disconnect it resumes with null, and on setup completion with the setup result. Only the first
 * callback to arrive resumes; the isCompleted check makes later ones do nothing. The attempt
 * number is used only in log text and is passed on to the cancellation handlers.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.BillingStateListener;
import com.aldenex.tv.remote.control.all.tv.controller.LaunchError;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import app.billing3.ProcessGuard;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class BillingSetupListener implements BillingStateListener {
  public final int attempt;

  public final CancellableContinuation cancellable;

  public BillingSetupListener(CancellableContinuation cancellable, int attempt) {
    this.cancellable = cancellable;
    this.attempt = attempt;
  }

  @Override
  public void onBillingServiceDisconnected() {
    // Without this check, a disconnect arriving after setup had already resumed the continuation
    // would try a second resume, which a cancellable continuation rejects with an exception.
    if (!cancellable.isCompleted()) {
      Logger2 logger = ProcessGuard.getLogger();
      StringHelper.decoder.getClass();
      logger.info(StringCodec.decode(new byte[]{}, new byte[]{}) + attempt);
      cancellable.resume(null, new DisconnectHandler(attempt));
    }
  }

  @Override
  public void onBillingSetupFinished(LaunchError result) {
    StringHelper.decoder.getClass();
    Intrinsics.checkNotNullParameter(result, StringCodec.decode(new byte[]{}, new byte[]{}));
    if (!cancellable.isCompleted()) {
      ProcessGuard.getLogger()
          .info(StringCodec.decode(new byte[]{}, new byte[]{}) + result.responseCode
              + StringCodec.decode(new byte[]{}, new byte[]{}) + attempt);
      cancellable.resume(result, new SetupFailureHandler(attempt));
    }
  }
}
