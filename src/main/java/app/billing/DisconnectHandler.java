package app.billing;

import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LambdaBase;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;
import com.aldenex.tv.remote.control.all.tv.controller.ValueTransform;
import app.billing3.ProcessGuard;

public final class DisconnectHandler extends LambdaBase implements ValueTransform {
  public final int attempt;

  public DisconnectHandler(int attempt) {
    super(1);
    this.attempt = attempt;
  }

  @Override
  public Object invoke(Object value) {
    Throwable throwable = (Throwable) value;
    byte[] nameBytes = {66, -11};
    StringHelper.decoder.getClass();
    Intrinsics.checkNotNullParameter(throwable, StringCodec.decode(nameBytes, new byte[]{}));
    ProcessGuard.getLogger().d(StringCodec.decode(new byte[]{}, new byte[]{}) + attempt);
    return UnitValue.INSTANCE;
  }
}
