package com.aldenex.tv.remote.control.all.tv.controller

class JsonReadLambda(
    @JvmField
    val reader: BillingParams
) {
    suspend operator fun invoke(cont: DeferredContinuation, unit: Unit): BaseTemplate? {
        val jsonReader = reader.jsonReader
        // Pick the element reader from the next token code
        return when (jsonReader.peekToken().toInt()) {
            6 -> BillingParams.readObject(reader, cont)
            8 -> reader.readNull()
            0 -> reader.readBoolean(false)
            1 -> reader.readBoolean(true)
            else -> {
                val jsonReader = reader.jsonReader
                jsonReader.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
