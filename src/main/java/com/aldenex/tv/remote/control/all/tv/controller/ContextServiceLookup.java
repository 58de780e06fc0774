/*
 * Zero-argument Kotlin function that, on each invoke, asks the AdHost instance for the stored
 * context for its LocatedService and returns that result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextServiceLookup extends Lambda implements Function0 {
   final Context context;

   public ContextServiceLookup(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return AdHost.Companion.getInstance(this.context).getService(LocatedService.class);
   }
}
