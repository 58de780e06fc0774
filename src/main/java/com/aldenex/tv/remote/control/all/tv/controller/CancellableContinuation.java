package com.aldenex.tv.remote.control.all.tv.controller;

public interface CancellableContinuation extends Continuation {
   d0 b(As source, Object value);

   boolean cancel(Throwable cause);

   boolean g();

   boolean isActive();

   void n(As source, Object value);

   void completeResume(Object token);
}
