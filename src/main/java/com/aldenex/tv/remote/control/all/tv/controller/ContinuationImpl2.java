package com.aldenex.tv.remote.control.all.tv.controller;

public final class ContinuationImpl2 extends ContinuationWrapper {
   public int label;
   public final ValueCollector flow;
   public Object result;
   public ValueCollector owner;

   public ContinuationImpl2(ValueCollector collector, Continuation2 continuation) {
      super(continuation);
      flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      result = obj;
      // Setting the top bit of label marks this call as a resumption for emit's state machine.
      label |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
