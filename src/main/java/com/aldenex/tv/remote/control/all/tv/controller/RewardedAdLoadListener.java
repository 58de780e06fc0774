/*
 * Receives the outcome of one rewarded ad load and routes it through the AdManager2 that issued
 * the request. Both outcomes first notify the callback registered for this placement, then remove
 * the placement from the pending set. A failure goes on to loadNext, so the manager moves to its
 * next load. A success wraps the ad and passes it once to the manager's pendingCallback, which is
 * then cleared.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
   public final AdPlacement adListener;
   public final AdManager2 owner;

   public RewardedAdLoadListener(AdManager2 owner, ProxyBuffer request) {
      this.owner = owner;
      // request.value must be an AdPlacement, or construction fails with ClassCastException.
      this.adListener = (AdPlacement)request.value;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      AdManager2 manager = this.owner;
      Object tag = manager.tag;
      byte[] encoded = new byte[]{(byte)24, (byte)-13, (byte)-9, (byte)68, (byte)-91, (byte)25, (byte)117, (byte)-80, (byte)11, (byte)-14, (byte)-96, (byte)73, (byte)-72, (byte)28, (byte)116, (byte)-107, (byte)46, (byte)-74, (byte)-17, (byte)75, (byte)-106, (byte)25, (byte)86, (byte)-75, (byte)35, (byte)-6, (byte)-27, (byte)65, (byte)-125, (byte)18, (byte)92, (byte)-69, (byte)43, (byte)-14, (byte)-70, (byte)5};
      byte[] key = new byte[]{(byte)74, (byte)-106, (byte)-128, (byte)37, (byte)-41, (byte)125, (byte)16, (byte)-44};
      int index = 0;

      // Rewrites encoded in place by XOR with key, with keyIndex wrapping to 0 after eight bytes;
      // the resulting String is not used.
      for(int keyIndex = 0; index < 36; ++index) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }

         byte decoded = (byte)(key[keyIndex] ^ encoded[index]);
         encoded[index] = decoded;
         ++keyIndex;
      }

      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      error.getMessage();
      AdPlacement placement = this.adListener;
      if (manager.getCallback(placement) != null) {
         // The callback is looked up again at call time, so it is resolved against the manager's
         // current map for this placement.
         manager.getCallback(placement).onAdFailedToLoad(error);
      }

      manager.removePending(placement);
      error.getCode();
      // Called after removePending, so the failed placement is no longer pending when the next
      // load begins.
      manager.loadNext();
   }

   @Override
   public final void onAdLoaded(Object loaded) {
      RewardedAd ad = (RewardedAd)loaded;
      AdManager2 manager = this.owner;
      Object tag = manager.tag;
      byte[] encoded = new byte[]{(byte)103, (byte)-111, (byte)124, (byte)42, (byte)-62, (byte)-58, (byte)40, (byte)-66, (byte)116, (byte)-112, (byte)43, (byte)39, (byte)-33, (byte)-61, (byte)41, (byte)-101, (byte)81, (byte)-44, (byte)100, (byte)37, (byte)-15, (byte)-58, (byte)1, (byte)-75, (byte)84, (byte)-112, (byte)110, (byte)47, (byte)-118, (byte)-126, (byte)127};
      byte[] key = new byte[]{(byte)53, (byte)-12, (byte)11, (byte)75, (byte)-80, (byte)-94, (byte)77, (byte)-38};
      int index = 0;

      // Same in-place XOR with the key repeated every eight bytes, over 31 bytes this time.
      for(int keyIndex = 0; index < 31; ++index) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }

         byte decoded = (byte)(key[keyIndex] ^ encoded[index]);
         encoded[index] = decoded;
         ++keyIndex;
      }

      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      RewardedAdWrapper wrapper = new RewardedAdWrapper(ad);
      AdPlacement placement = this.adListener;
      if (manager.getCallback(placement) != null) {
         manager.getCallback(placement).onAdLoaded(wrapper);
      }

      manager.removePending(placement);
      AdResultCallback pending = manager.pendingCallback;
      if (pending != null) {
         // pendingCallback is set to null even when it was already null, so a ready wrapper
         // reaches it at most once.
         pending.onReady(wrapper);
      }

      manager.pendingCallback = null;
   }
}
