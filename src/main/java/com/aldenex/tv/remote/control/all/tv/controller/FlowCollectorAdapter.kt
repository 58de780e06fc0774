package com.aldenex.tv.remote.control.all.tv.controller

import kotlin.coroutines.coroutineContext

/**
 * kind records which constructor ran: 0 wraps a FlowWrapper, 1 a suspend block. collect casts
 * delegate to match.
 */
class FlowCollectorAdapter : rr {
    val delegate: Any
    val kind: Int

    constructor(flow: FlowWrapper) {
        kind = 0
        delegate = flow
    }

    constructor(block: suspend (CollectScope) -> Unit) {
        kind = 1
        delegate = block
    }

    override suspend fun collect(collector: SuspendSession) {
        when (kind) {
            0 -> {
                val flag = AbortFlag()
                try {
                    (delegate as FlowWrapper).flow.collect(GuardedCollector(flag, collector))
                } catch (e: AbortException) {
                    // Only an abort raised for this collector ends collection quietly
                    if (e.collector !== collector) {
                        throw e
                    }
                }

            }
            else -> {
                val scope = CollectScope(collector, coroutineContext)
                try {
                    (delegate as suspend (CollectScope) -> Unit)(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }
        }
    }
}
