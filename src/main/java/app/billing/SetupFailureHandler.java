/*
 * Cancellation callback passed along with the setup-result resume. It requires a non-null
 * throwable, writes an info log line ending in the attempt number and returns Unit, with no other
 * effect.
 */
package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import app.billing3.ProcessGuard;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SetupFailureHandler extends Lambda implements Function1 {
  public final int attempt;

  public SetupFailureHandler(int attempt) {
    super(1);
    this.attempt = attempt;
  }

  @Override
  public Object invoke(Object value) {
    Throwable throwable = (Throwable) value;
    byte[] nameBytes = {112, -87};
    StringHelper.decoder.getClass();
    Intrinsics.checkNotNullParameter(throwable, StringCodec.decode(nameBytes, new byte[]{}));
    ProcessGuard.getLogger().info(StringCodec.decode(new byte[]{}, new byte[]{}) + attempt);
    return Unit.INSTANCE;
  }
}
