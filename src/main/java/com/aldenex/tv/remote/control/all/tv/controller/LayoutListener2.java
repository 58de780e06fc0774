/*
 * Global-layout listener that, on each layout pass, passes its three stored objects to one of two
 * static methods. Variant 0 casts them for a1.j as owner, View and FrameLayout, and any other
 * variant casts them for ya.a as owner, byte array and WatermarkData. The casts fail at layout
 * time if the stored objects do not match the variant.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a1;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.ya;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int variant;
   public final Object owner;
   public final Object firstArg;
   public final Object secondArg;

   public LayoutListener2(Object owner, Object firstArg, Object secondArg, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void onGlobalLayout() {
      int variant = this.variant;
      if(variant != 0) {
         ya.a((ya)this.owner, (byte[])this.firstArg, (WatermarkData)this.secondArg);
      } else {
         a1.j((a1)this.owner, (View)this.firstArg, (FrameLayout)this.secondArg);
      }
   }
}
