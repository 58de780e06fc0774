package com.aldenex.tv.remote.control.all.tv.controller

class CollectFlowLambda(
    @JvmField
    val flow: Flow,
    @JvmField
    val collector: FlowCollector
) {
    suspend operator fun invoke(scope: Any?): Unit = flow.collect(collector)
}
