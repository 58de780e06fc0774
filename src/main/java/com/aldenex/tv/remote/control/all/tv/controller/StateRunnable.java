/*
 * Updates the ConfigPayload reached through the loader's current listener entry. Modes 0, 1 and 2
 * disable it and set state 0, and any other mode enables it with state 2. Nothing happens when the
 * loader has no entry.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public final class StateRunnable implements Runnable {
   public final int mode;
   public final NetworkConfigLoader loader;

   public StateRunnable(NetworkConfigLoader loader, int mode) {
      this.mode = mode;
      this.loader = loader;
   }

   /**
    * index and extra are accepted but not kept; only loader and mode affect run.
    */
   public StateRunnable(NetworkConfigLoader loader, int index, Serializable extra, int mode) {
      this.mode = mode;
      this.loader = loader;
   }

   @Override
   public void run() {
      switch (this.mode) {
      case 0: {
         // The entry is read when run executes, not when the runnable is built, so it sees
         // whatever entry the loader holds at that moment.
         ListenerHolder holder = (ListenerHolder) this.loader.entry;
         if (holder != null) {
            ConfigPayload payload = (ConfigPayload) ((TargetHolder) holder.listener).target;
            payload.enabled = false;
            payload.state = 0;
         }
         break;
      }
      case 1: {
         ListenerHolder holder = (ListenerHolder) this.loader.entry;
         if (holder != null) {
            ConfigPayload payload = (ConfigPayload) ((TargetHolder) holder.listener).target;
            payload.enabled = false;
            payload.state = 0;
         }
         break;
      }
      case 2: {
         ListenerHolder holder = (ListenerHolder) this.loader.entry;
         if (holder != null) {
            ConfigPayload payload = (ConfigPayload) ((TargetHolder) holder.listener).target;
            payload.enabled = false;
            payload.state = 0;
         }
         break;
      }
      default: {
         ListenerHolder holder = (ListenerHolder) this.loader.entry;
         if (holder != null) {
            ConfigPayload payload = (ConfigPayload) ((TargetHolder) holder.listener).target;
            payload.enabled = true;
            payload.state = 2;
         }
      }
      }

   }
}
