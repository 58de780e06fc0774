/*
 * A continuation frame for a suspended emit on the wrapped FlowCollector; resuming stores the
 * result and calls emit again with this same frame.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl2 extends ContinuationWrapper {
   public int label;
   public final FlowCollector flow;
   public Object result;
   public FlowCollector owner;

   public ContinuationImpl2(FlowCollector collector, Continuation continuation) {
      super(continuation);
      flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      result = obj;
      // Setting the sign bit of label marks the frame as resumed before emit is re-entered.
      label |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
