/*
 * Presents one of two sources as a Flow: a FlowWrapper's flow or a suspend block that emits
 * through a SafeCollector. The constructor used fixes kind and delegate together, and collect
 * switches on kind to cast delegate back to the matching type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PARAMETER_TYPE_WARNING")

package com.aldenex.tv.remote.control.all.tv.controller

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowCollectorAdapter : Flow<Any?> {
    /**
     * delegate holds a FlowWrapper when kind is 0 and the block when kind is 1, so the casts in
     * collect depend on the two staying paired.
     */
    val delegate: Any
    val kind: Int

    constructor(flow: FlowWrapper) {
        kind = 0
        delegate = flow
    }

    constructor(block: suspend (SafeCollector<Any?>) -> Unit) {
        kind = 1
        delegate = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                try {
                    (delegate as FlowWrapper).flow.collect(collector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collector ends collection quietly
                    if (e.owner !== collector) {
                        throw e
                    }
                }

            }
            else -> {
                // The block emits through a SafeCollector bound to the caller's coroutineContext
                // rather than straight into collector.
                val scope = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend (SafeCollector<Any?>) -> Unit)(scope)
                } finally {
                    // Runs in finally so the SafeCollector's intercepted continuation is released
                    // even when the block throws.
                    scope.releaseIntercepted()
                }
            }
        }
    }
}
