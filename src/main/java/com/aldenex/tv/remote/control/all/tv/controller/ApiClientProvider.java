/*
 * Kotlin no-argument function that, each time it is invoked, fetches the VungleApiClient service
 * from the AdHost instance for the captured context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClientProvider extends Lambda implements Function0 {
   final Context context;

   public ApiClientProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return AdHost.Companion.getInstance(this.context).getService(VungleApiClient.class);
   }
}
