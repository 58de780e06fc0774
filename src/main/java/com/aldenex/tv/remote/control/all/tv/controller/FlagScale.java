/*
 * Immutable pair of an on/off flag and a float scale.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FlagScale {
   public final boolean enabled;
   public final float scale;

   public FlagScale(boolean enabled, float scale) {
      this.enabled = enabled;
      this.scale = scale;
   }
}
