/*
 * Resumes a dispatched coroutine continuation when the scheduler runs this task, delivering a
 * value, a failure or a cancellation. Subclasses supply the DispatchedContinuation through
 * getDelegate and the pending state through takeState. run unwraps that state with
 * getExceptionalResult and getSuccessfulResult, then resumes the inner continuation inside its own
 * thread context, which is restored in a finally block. Any throwable escaping that work goes to
 * handleFatalException, which reports it through the coroutine exception handler of the delegate's
 * context instead of letting it leave run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.aldenex.tv.remote.control.all.tv.controller

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Built with a zero submission time and the non-blocking task context; resumeMode is read only
 * through isCancellableMode, to decide whether the job is checked.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class CoroutineDispatchTask(
    @JvmField
    var resumeMode: Int
) : Task(0L, NonBlockingContext) {

    /**
     * Called with the taken state when the job was already cancelled before the continuation could resume.
     */
    public abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    /**
     * run casts the result to DispatchedContinuation, so any other continuation type fails and is
     * reported as a fatal error.
     */
    public abstract fun getDelegate(): Continuation<Any?>

    /**
     * Called once per run, and its return value is what both result getters and
     * cancelCompletedResult receive.
     */
    public abstract fun takeState(): Any?

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(t: Any?): T = t as T

    /**
     * Any state that is not CompletedExceptionally gives null, so a plain value or null counts as
     * success.
     */
    public open fun getExceptionalResult(t: Any?): Throwable? = (t as? CompletedExceptionally)?.cause

    final override fun run() {
        var finallyResult: Result<Unit> = Result.success(Unit)
        val taskContext = (this as Task).taskContext
        try {
            val delegate = getDelegate() as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // Keeps the previous context value so the finally block can put it back.
            val oldValue = RxPlugins.updateContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== RxPlugins.NO_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only cancellable resume modes look at the job
                val job = if (exception == null && resumeMode.isCancellableMode) {
                    continuation.context.get(Job)
                } else {
                    null
                }
                // A cancelled job wins over a successful state. Example: cancellable mode, a plain
                // value as state and an inactive job give cancelCompletedResult(state, cause),
                // then a resume with that cause.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult<Any?>(state)))
                }
            } finally {
                // The restore is skipped only when an undispatched completion exists and its
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    RxPlugins.restoreContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            try {
                taskContext.javaClass
            } catch (e1: Throwable) {
                finallyResult = Result.failure(e1)
            }
            // After a failure in the resume path, run reports it and returns. On the normal path
            // below, handleFatalException gets a null first argument and returns at once unless
            // the taskContext access failed.
            handleFatalException(e, finallyResult.exceptionOrNull())
            return
        }
        try {
            taskContext.javaClass
        } catch (e: Throwable) {
            finallyResult = Result.failure(e)
        }
        handleFatalException(null, finallyResult.exceptionOrNull())
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return

        // When both are present, the main exception is reported with the other one attached as
        // suppressed. cause cannot be null past the first check.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }

        val cause = exception ?: finallyException

        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        handleCoroutineException(getDelegate().context, CoroutinesInternalError(reason, cause!!))
    }
}
