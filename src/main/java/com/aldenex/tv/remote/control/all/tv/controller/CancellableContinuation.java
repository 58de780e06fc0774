/*
 * A continuation that can also be cancelled with a cause, report whether it is still active, and
 * complete a resume identified by a token.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation extends Continuation {
   Object b(Function1 source, Object value);

   boolean cancel(Throwable cause);

   boolean g();

   boolean isActive();

   void n(Function1 source, Object value);

   void completeResume(Object token);
}
