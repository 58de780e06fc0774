package com.aldenex.tv.remote.control.all.tv.controller

import java.util.concurrent.CancellationException

abstract class CoroutineDispatchTask(
    @JvmField
    var resumeMode: Int
) : CoroutineDispatchTaskBase(0L, TaskContexts.defaultContext) {

    /**
     * Called with the taken state when the job was already cancelled before the continuation could resume.
     */
    public abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    public abstract fun getDelegate(): CoroutineCallback

    public abstract fun takeState(): Any?

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(t: Any?): T = t as T

    public open fun getExceptionalResult(t: Any?): Throwable? = (t as? CompletedExceptionally)?.cause

    final override fun run() {
        var finallyResult: Any? = Unit
        val taskContext = this.taskContext
        try {
            val delegate = getDelegate() as DispatchedCallback
            val continuation = delegate.continuation
            val countOrElement = delegate.state
            val context = continuation.context
            // The context value is swapped in before resuming and restored in the finally block,
            // so the thread's previous value returns even if resumeWith throws.
            val oldValue = RxPlugins.updateContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== RxPlugins.NO_ELEMENTS) {
                CompletionHelper.findCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only cancellable resume modes look at the job
                val job = if (exception == null && TaskRunner.isCancellableMode(resumeMode)) {
                    continuation.context.get(ContextKeys.KIND_3) as SuspendJob?
                } else {
                    null
                }
                // A job that stopped being active before this run overrides any successful state.
                // The taken state goes to cancelCompletedResult, and the continuation receives the
                // cancellation cause instead.
                if (job != null && !job.isActive()) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWith(RequestUtil.createFailure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(RequestUtil.createFailure(exception))
                } else {
                    continuation.resumeWith(getSuccessfulResult<Any?>(state))
                }
            } finally {
                // With an undispatched completion, the context is restored only when
                // clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    RxPlugins.restoreContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            try {
                taskContext.javaClass
            } catch (e1: Throwable) {
                finallyResult = RequestUtil.createFailure(e1)
            }
            handleFatalException(e, ExceptionUnwrapper.unwrap(finallyResult))
            // Returning here keeps handleFatalException to a single call per run.
            return
        }
        try {
            taskContext.javaClass
        } catch (e: Throwable) {
            finallyResult = RequestUtil.createFailure(e)
        }
        handleFatalException(null, ExceptionUnwrapper.unwrap(finallyResult))
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when neither step threw.
        if (exception === null && finallyException === null) return

        // When both exceptions exist, the one from the finally step is attached as suppressed, and
        // the original becomes the reported cause.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }

        val cause = exception ?: finallyException

        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        RequestUtil.handleCoroutineException(getDelegate().context, FatalCoroutineException(reason, cause!!))
    }
}
