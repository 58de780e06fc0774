/*
 * Moves a cast device's volume by one 0.01 step once the current level reaches onSuccess:
 * direction 0 steps up and any other value steps down. At the 1.0 or 0.0 limit it reports success
 * without calling setVolume, and in both directions errors go to the same callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.CastService;

public final class VolumeStepCallback implements TaskCompletionSource2 {
  public final int direction;

  public final CastService castService;

  public final LoadCallback callback;

  public VolumeStepCallback(CastService castService, LoadCallback callback, int i) {
    this.direction = i;
    this.castService = castService;
    this.callback = callback;
  }

  @Override
  public final void onError(HttpError error) {
    switch (this.direction) {

      case 0:
        AppHandlerHolder.postError(this.callback, error);
        return;

      default:
        AppHandlerHolder.postError(this.callback, error);
        return;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (this.direction) {

      case 0:
        Float f = (Float) obj;
        double floatValue = f.floatValue();
        LoadCallback upCallback = this.callback;
        if (floatValue >= 1.0d) {
          AppHandlerHolder.postSuccess(upCallback, null);
          return;
        }
        // The sum is taken in double and narrowed: at 0.995 it gives 1.005, which is clamped to
        // 1.0 below.
        float floatValue2 = (float) (((double) f.floatValue()) + 0.01d);
        if (floatValue2 > 1.0f) {
          floatValue2 = 1.0f;
        }
        this.castService.setVolume(floatValue2, upCallback);
        return;

      default:
        Float f2 = (Float) obj;
        double floatValue3 = f2.floatValue();
        LoadCallback downCallback = this.callback;
        if (floatValue3 <= 0.0d) {
          AppHandlerHolder.postSuccess(downCallback, null);
          return;
        }
        // For example 0.004 minus 0.01 gives -0.006, which is clamped to 0.
        float floatValue4 = (float) (((double) f2.floatValue()) - 0.01d);
        if (floatValue4 < 0.0f) {
          floatValue4 = 0.0f;
        }
        this.castService.setVolume(floatValue4, downCallback);
        return;
    }
  }
}
