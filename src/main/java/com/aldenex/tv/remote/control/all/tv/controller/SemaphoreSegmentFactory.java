/*
 * Serves as a shared two-argument function that builds the next SemaphoreSegment from a segment id
 * and the previous segment.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements Function2 {
   /**
    * One shared instance bound to SemaphoreHelpers.createSegment, whose descriptor takes a long id
    * and a previous segment.
    */
   public static final SemaphoreSegmentFactory factory = new SemaphoreSegmentFactory(2, SemaphoreHelpers.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFactory(int id2, Class clazz, String methodName, String descriptor, int flags) {
      super(id2, clazz, methodName, descriptor, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The id arrives boxed as any Number and is turned into a long; prev may be any
      // SemaphoreSegment or the cast fails.
      Number id = (Number)first;
      long segmentId = id.longValue();
      SemaphoreSegment prev = (SemaphoreSegment)second;
      int segmentSize = SemaphoreHelpers.SEGMENT_SIZE;
      return new SemaphoreSegment(segmentId, prev, 0);
   }
}
