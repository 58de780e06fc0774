/*
 * Pairs an interstitial handler and its parent event listener with one load listener and one show
 * listener built for this holder.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdHolder extends DataHolder {
   public final ScarInterstitialAdHandler scarHandler;
   public final AdEventListener parentListener;
   /**
    * Field initializers run before the constructor body, so both listeners get this holder while
    * scarHandler and parentListener are still null.
    */
   public final InterstitialLoadListener loadListener = new InterstitialLoadListener(this, 0);
   public final InterstitialShowListener showListener = new InterstitialShowListener(this, 0);

   public ScarInterstitialAdHolder(ScarInterstitialAdHandler scarHandler, AdEventListener parentListener) {
      this.scarHandler = scarHandler;
      this.parentListener = parentListener;
   }
}
