package com.aldenex.tv.remote.control.all.tv.controller

class JsonReadLambda(
    @JvmField
    val reader: Reader
) {
    suspend operator fun invoke(cont: DeferredContinuation, unit: Unit): BaseTemplate? {
        val jsonReader = reader.jsonReader
        // Pick the element reader from the next token code
        return when (jsonReader.peekToken().toInt()) {
            6 -> reader.readObject(cont)
            8 -> reader.readNull()
            0 -> reader.readBoolean(false)
            1 -> reader.readBoolean(true)
            else -> {
                val jsonReader = reader.jsonReader
                jsonReader.fail("Can't begin reading element, unexpected token")
            }
        }
    }

    /** The JSON tree reader this step reads from (only the members called above). */
    interface Reader {
        val jsonReader: Lexer

        suspend fun readObject(cont: DeferredContinuation): BaseTemplate?

        fun readNull(): BaseTemplate?

        fun readBoolean(isString: Boolean): BaseTemplate?
    }

    /** The token source under the tree reader. */
    interface Lexer {
        fun peekToken(): Byte

        fun fail(message: String): Nothing
    }
}
