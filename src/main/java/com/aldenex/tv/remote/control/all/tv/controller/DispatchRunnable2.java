/*
 * Runnable that captures a key, flag, payload and callback and, when run, forwards all four
 * unchanged to one of two static h2 methods. The mode fixed at construction picks which method is
 * called, so one class serves both dispatch paths.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2;

public final class DispatchRunnable2 implements Runnable {
   public final String key;
   public final boolean flag;
   public final N4 payload;
   public final L1 callback;
   public final int mode;

   public DispatchRunnable2(String key, boolean flag, N4 payload, L1 callback, int mode) {
      this.mode = mode;
      this.key = key;
      this.flag = flag;
      this.payload = payload;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Any nonzero mode takes this branch: mode 1 or -1 calls h2.b, and only mode 0 reaches h2.a.
      if(this.mode != 0) {
         String key = this.key;
         boolean flag = this.flag;
         N4 payload = this.payload;
         L1 callback = this.callback;
         h2.b(key, flag, payload, callback);
      } else {
         String firstKey = this.key;
         boolean firstFlag = this.flag;
         N4 firstPayload = this.payload;
         L1 firstCallback = this.callback;
         h2.a(firstKey, firstFlag, firstPayload, firstCallback);
      }
   }
}
