/*
 * A one-argument Kotlin lambda whose action depends on kind and two captured objects. Kind 0
 * removes the captured ScheduledTask from the HandlerScheduler's handler, so a pending run of it
 * is dropped. Any other kind reads the argument as a ResultInfo; when it is an image, the kind
 * stores the URL and MIME type on the ImgOnlineModel. Both return Unit.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback7 extends Lambda implements ValueTransform {
   public final int kind;
   public final Object first;
   public final Object second;

   public ResultCallback7(int kind, Object first, Object second) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         Throwable cause = (Throwable)value;
         ((HandlerScheduler)this.first).handler.removeCallbacks((ScheduledTask)this.second);
         return Unit.INSTANCE;
      default:
         ResultInfo result = (ResultInfo)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
         if (result.isImage) {
            String url = (String)this.second;
            ImgOnlineModel presenter = (ImgOnlineModel)this.first;
            presenter.imageUrl = url;
            presenter.mimeType = result.mimeType;
            // The model is updated before the view check, so its state changes even when no view
            // is attached to enable the button.
            presenter.waitingForImage = false;
            CallbackListener view = (CallbackListener)presenter.getView();
            if (view != null) {
               ((ImgOnlineActivity)view).enableDownloadButton();
            }
         }

         return Unit.INSTANCE;
      }
   }
}
