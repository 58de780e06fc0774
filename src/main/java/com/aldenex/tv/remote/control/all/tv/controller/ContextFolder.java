/*
 * A two-argument Kotlin lambda that takes an accumulator and an element, fold-style. Each shared
 * constant fixes one behavior through kind, and invoke casts both arguments to the types that
 * branch expects. The behaviors are: joining element strings, merging coroutine contexts with the
 * interceptor placed last, counting calls, counting or finding ThreadContextElement instances, and
 * resolving a FieldInfo for a class and its type arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CombinedContext;
import kotlin.reflect.KClass;
import kotlinx.coroutines.ThreadContextElement;

public final class ContextFolder extends Lambda implements Function2 {
    public static final ContextFolder COUNT_SIGNED = new ContextFolder(2, 3);
    public static final ContextFolder INCREMENT_INT = new ContextFolder(2, 4);
    public static final ContextFolder PLUS_ELEMENT = new ContextFolder(2, 2);
    public static final ContextFolder FIRST_ELEMENT = new ContextFolder(2, 8);
    public static final ContextFolder KEEP_ACCUMULATOR = new ContextFolder(2, 9);
    public static final ContextFolder MINUS_KEY = new ContextFolder(2, 1);
    public static final ContextFolder UNWRAP_INTEGER = new ContextFolder(2, 7);
    public static final ContextFolder CHECK_CLASS_TYPE = new ContextFolder(2, 5);
    public static final ContextFolder CHECK_CLASS_TYPE_OR_NULL = new ContextFolder(2, 6);
    public static final ContextFolder JOIN_ELEMENTS = new ContextFolder(2, 0);
    /**
     * Picks the branch that invoke runs and is fixed at construction. Any value outside 0 to 9
     * falls to the default branch, which behaves like kind 2.
     */
    public final int kind;

    /**
     * The arity goes to Lambda, and every shared constant passes 2.
     */
    public ContextFolder(int arity, int k) {
        super(arity);
        this.kind = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Builds a comma-separated list: from an empty accumulator, element A gives "A",
                // then element B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                // Removing the element's key first means a later element with the same key
                // replaces the earlier one instead of appearing twice. If nothing else remains,
                // the element alone is the result.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    // Keep the interceptor as the outermost element of the combined context.
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // Example: the accumulator holds a Job and a dispatcher, and the element
                        // is a name. Rest is then the Job, so the result is Combined(Combined(Job,
                        // name), dispatcher). With only the dispatcher left, rest is empty and the
                        // result is Combined(name, dispatcher).
                        CoroutineContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 2:
                // Delegates to CoroutineContext.plus, which applies its own merging.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 3:
                // Returns the accumulator cast to Boolean and ignores the element. A non-Boolean
                // accumulator throws ClassCastException.
                return (Boolean) obj;
            case 4: {
                // The element is ignored, and the accumulator (any Number) comes back as its int
                // value plus one, so folding over three elements from 0 yields 3.
                int count = ((Number) obj).intValue();
                return count + 1;
            }
            case 5: {
                KClass fVar = (KClass) obj;
                List list = (List) obj2;
                // Builds a list from the type arguments with typeArgumentSerializers, then passes
                // the class, the arguments and that list to serializerFor, whose result is
                // returned as is.
                ArrayList l11 = ObjectHelper.typeArgumentSerializers(null, list, true);
                return ObjectHelper.serializerFor(fVar, list, l11);
            }
            case 6: {
                KClass cls = (KClass) obj;
                List ratingOptions = (List) obj2;
                ArrayList arrayList = ObjectHelper.typeArgumentSerializers(null, ratingOptions, true);
                FieldInfo isFlowFunction = ObjectHelper.serializerFor(cls, ratingOptions, arrayList);
                // Same lookup as kind 5, but a found result is wrapped by CommonUtils.makeNullable
                // and a missing one stays null.
                return isFlowFunction != null ? CommonUtils.makeNullable(isFlowFunction) : null;
            }
            case 7: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Object result = obj;
                // Only a ThreadContextElement changes the accumulator. Integer 2 becomes 3, a
                // non-Integer counts as 1 and becomes 2, and 0 is replaced by the element itself.
                if (element instanceof ThreadContextElement) {
                    Integer boxed;
                    if (obj instanceof Integer) {
                        boxed = (Integer) obj;
                    } else {
                        boxed = null;
                    }
                    int count;
                    if (boxed != null) {
                        count = boxed;
                    } else {
                        count = 1;
                    }
                    if (count == 0) {
                        result = element;
                    } else {
                        result = count + 1;
                    }
                }
                return result;
            }
            case 8: {
                // The accumulator must be null or a ThreadContextElement, or this cast throws.
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen. Once one is found, later elements are
                // ignored.
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 9:
                // Returns the accumulator unchanged and ignores the element.
                return obj;
            default:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
        }
    }
}
