/*
 * Marks its task as stop-requested under the task's monitor, then calls onStopRequested after that
 * lock is released.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TaskStopper {
   public final StoppableTask task;

   public TaskStopper(StoppableTask task) {
      this.task = task;
   }

   public final void stop() {
      synchronized(this.task) {
         StoppableTask task = this.task;
         task.stopRequested = true;
      }

      this.task.onStopRequested();
   }
}
