/*
 * Collects the stored flow into the stored collector when invoked; the scope argument is ignored.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(
    @JvmField
    val flow: Flow<Any?>,
    @JvmField
    val collector: FlowCollector<Any?>
) {
    suspend operator fun invoke(scope: Any?): Unit = flow.collect(collector)
}
