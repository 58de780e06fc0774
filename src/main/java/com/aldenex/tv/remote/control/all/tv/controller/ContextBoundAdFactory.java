/*
 * Ad factory whose create builds each AdLoader3 from the context of the AdHost passed in at
 * construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ContextBoundAdFactory extends BaseAdFactory {
   final AdHost host;

   public ContextBoundAdFactory(final AdHost host) {
      super(host, false, 1, null);
      this.host = host;
   }

   @Override
   public AdLoader3 create() {
      return new AdLoader3(this.host.ctx);
   }
}
