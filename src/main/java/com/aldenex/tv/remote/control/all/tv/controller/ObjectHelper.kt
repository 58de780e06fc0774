/*
 * Gathers static helpers for the app. They cover a lazily created main-thread Handler, Base64
 * encoding and decoding over byte arrays, and drawable loading that falls back from AppCompat to
 * plain resource lookup. They also provide duration subtraction that saturates on overflow and the
 * choice of serializers for generic collection, map, pair, triple and array types. The helpers
 * live in the companion object and share a few fields, such as the cached handler and the
 * appCompatAvailable flag. The instance part is a small executor contract: executeOrDispatch
 * either runs a Runnable inline or hands it to dispatchTask, depending on isDispatchNeeded.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

abstract class ObjectHelper {
    companion object {
        @JvmField
        var checked = false

        @JvmField
        var enabled = true

        /**
         * Set to false after the first NoClassDefFoundError from AppCompat, so getDrawableCompat
         * skips AppCompat from then on; volatile so other threads see the change.
         */
        @JvmField
        @Volatile
        var appCompatAvailable = true

        @JvmField
        var mainHandler: Handler? = null

        /**
         * Synchronized so that concurrent first calls create a single Handler. On API 28 and above
         * it uses Handler.createAsync, whose messages are asynchronous.
         */
        @JvmStatic
        @Synchronized
        fun getMainHandler(): Handler {
            if (mainHandler == null) {
                mainHandler = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler.createAsync(Looper.getMainLooper())
                    else -> Handler(Looper.getMainLooper())
                }
            }
            return mainHandler!!
        }

        @JvmField
        val sharedPool = SharedHelper(29)

        @JvmField
        val noDecisionMarker = BracketedName("NO_DECISION")

        /**
         * Runs the action and attaches the given cause to any exception it throws.
         */
        @JvmStatic
        suspend fun invokeAction(
            collector: FlowCollector<Any?>,
            action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                // The cause is attached only when it is a different object from the thrown
                // exception, because a throwable cannot suppress itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun decodeBase64(input: String): ByteArray {
            // Characters are read as bytes in the platform default charset and looked up through
            // an unsigned index, so every byte value has a table entry. capacity assumes no
            // skipped characters: 8 characters give 6 bytes, and the array is trimmed at the end
            // when fewer are written.
            val bytes = input.toByteArray(Charset.defaultCharset())
            val length = bytes.size
            val capacity = length * 3 / 4
            var output = ByteArray(capacity)
            val table = Base64Tables.DECODE
            var pos = 0
            var state = 0
            var value = 0
            var outPos = 0
            // state 0 to 3 counts the sextets gathered for the current group. State 4 means one
            // padding character followed two sextets, and state 5 means padding is complete, after
            // which only skipped characters are allowed.
            while (pos < length) {
                if (state == 0) {
                    // Fast path: four valid characters at a time
                    while (pos + 4 <= length) {
                        value = (table[bytes[pos].toInt() and 0xff] shl 18) or
                                (table[bytes[pos + 1].toInt() and 0xff] shl 12) or
                                (table[bytes[pos + 2].toInt() and 0xff] shl 6) or
                                table[bytes[pos + 3].toInt() and 0xff]
                        // Any negative table entry keeps the sign bit set after shifting and
                        // OR-ing, which ends the fast path and leaves that group to the
                        // per-character states.
                        if (value < 0) {
                            break
                        }
                        output[outPos + 2] = value.toByte()
                        output[outPos + 1] = (value shr 8).toByte()
                        output[outPos] = (value shr 16).toByte()
                        outPos += 3
                        pos += 4
                    }
                    if (pos >= length) {
                        break
                    }
                }
                // -1 marks a skipped character, -2 the padding character
                val digit = table[bytes[pos++].toInt() and 0xff]
                when (state) {
                    0 -> if (digit >= 0) {
                        value = digit
                        state++
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }

                    1 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        state++
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }

                    2 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        state++
                    } else if (digit == -2) {
                        output[outPos++] = (value shr 4).toByte()
                        state = 4
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }

                    3 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        output[outPos + 2] = value.toByte()
                        output[outPos + 1] = (value shr 8).toByte()
                        output[outPos] = (value shr 16).toByte()
                        outPos += 3
                        state = 0
                    } else if (digit == -2) {
                        output[outPos + 1] = (value shr 2).toByte()
                        output[outPos] = (value shr 10).toByte()
                        outPos += 2
                        state = 5
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }

                    4 -> if (digit == -2) {
                        state++
                    } else if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }

                    5 -> if (digit != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }
            }
            // Input that stops without padding after two or three sextets still yields one or two
            // bytes; stopping after one sextet or one padding character is rejected. Example: 6
            // characters give 3 bytes from the fast path plus one from state 2, filling the
            // capacity of 4.
            when (state) {
                1, 4 -> throw IllegalArgumentException("bad base-64")
                2 -> output[outPos++] = (value shr 4).toByte()
                3 -> {
                    output[outPos++] = (value shr 10).toByte()
                    output[outPos++] = (value shr 2).toByte()
                }
            }
            if (outPos != capacity) {
                output = output.copyOf(outPos)
            }
            return output
        }

        @JvmStatic
        fun encodeBase64(input: ByteArray): ByteArray {
            val length = input.size
            val table = Base64Tables.ENCODE
            // The output holds 4 bytes for each full 3-byte group, plus one padded group for any
            // remainder. Example: 5 input bytes give 4 + 4 = 8 output bytes.
            val fullSize = length / 3 * 4
            val output = ByteArray(if (length % 3 > 0) fullSize + 4 else fullSize)
            var inPos = 0
            var outPos = 0
            var lineCount = -1
            while (inPos + 3 <= length) {
                val bits = ((input[inPos].toInt() and 0xff) shl 16) or
                        ((input[inPos + 1].toInt() and 0xff) shl 8) or
                        (input[inPos + 2].toInt() and 0xff)
                output[outPos] = table[(bits shr 18) and 0x3f]
                output[outPos + 1] = table[(bits shr 12) and 0x3f]
                output[outPos + 2] = table[(bits shr 6) and 0x3f]
                output[outPos + 3] = table[bits and 0x3f]
                outPos += 4
                if (--lineCount == 0) {
                    output[outPos++] = 10
                    lineCount = 19
                }
                inPos += 3
            }
            // A single leftover byte is shifted left by 4 to fill two sextets and followed by two
            // padding bytes. Two leftover bytes are shifted to fill three sextets and followed by
            // one padding byte.
            if (inPos == length - 1) {
                val bits = (input[inPos].toInt() and 0xff) shl 4
                output[outPos] = table[(bits shr 6) and 0x3f]
                output[outPos + 1] = table[bits and 0x3f]
                output[outPos + 2] = 61
                output[outPos + 3] = 61
            } else if (inPos == length - 2) {
                val bits = ((input[inPos].toInt() and 0xff) shl 10) or ((input[inPos + 1].toInt() and 0xff) shl 2)
                output[outPos] = table[(bits shr 12) and 0x3f]
                output[outPos + 1] = table[(bits shr 6) and 0x3f]
                output[outPos + 2] = table[bits and 0x3f]
                output[outPos + 3] = 61
            }
            return output
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun postToMainThread(runnable: Runnable) {
            getMainHandler().post(runnable)
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getDrawableCompat(
            context: Context,
            resContext: Context,
            @DrawableRes drawableResId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            // AppCompat is tried first, with resContext wrapped in the theme when one is given. An
            // IllegalStateException is rethrown when both contexts share a package; otherwise
            // ContextCompat loads the drawable without a theme. A missing resource or missing
            // AppCompat classes fall through to ResourcesCompat, using the given theme or
            // resContext's own.
            try {
                if (appCompatAvailable) {
                    val ctx = if (theme != null) ContextThemeWrapper(resContext, theme) else resContext
                    return AppCompatResources.getDrawable(ctx, drawableResId)
                }
            } catch (e: NoClassDefFoundError) {
                appCompatAvailable = false
            } catch (ex: IllegalStateException) {
                if (context.packageName == resContext.packageName) {
                    throw ex
                }
                return ContextCompat.getDrawable(resContext, drawableResId)
            } catch (e: Resources.NotFoundException) {
                // Fall back to ResourcesCompat below
            }
            return ResourcesCompat.getDrawable(resContext.resources, drawableResId, theme ?: resContext.theme)
        }

        /**
         * Only the sign of value matters: a negative value gives negative infinity, and zero or a
         * positive value gives positive infinity.
         */
        @JvmStatic
        public fun infiniteDuration(value: Long): Duration =
            if (value < 0) -Duration.INFINITE
            else Duration.INFINITE

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        public fun ensureActive(context: CoroutineContext) {
            // Throws the job's cancellation exception when the context holds a job that is no
            // longer active; a context without a job passes.
            val job = context.get(Job) as Job?
            if (job != null && !job.isActive) throw job.getCancellationException()
        }

        @JvmStatic
        public fun saturatingSubtract(first: Long, second: Long, unit: DurationUnit): Duration {
            val result = first - second
            // True only when first and second differ in sign and the difference wrapped around,
            // which is the overflow test for signed subtraction.
            if (((result xor first) and (result xor second).inv()) < 0L) {
                // For units finer than milliseconds, factor is one millisecond converted into unit
                // by ToastUtils.convertUnits. The difference is rebuilt from the difference of the
                // whole-millisecond quotients plus the difference of the remainders, and neither
                // part overflows a Long.
                if (unit < DurationUnit.MILLISECONDS) {
                    val factor = ToastUtils.convertUnits(1L, DurationUnit.MILLISECONDS, unit)
                    val q1 = first / factor
                    val q2 = second / factor
                    val r1 = first % factor
                    val r2 = second % factor
                    return (q1 - q2).toDuration(DurationUnit.MILLISECONDS) + (r1 - r2).toDuration(unit)
                }
                // For coarser units the result saturates. A wrapped negative result means the true
                // difference was too large and gives positive infinity; a wrapped positive one
                // gives negative infinity.
                return -infiniteDuration(result)
            }
            return result.toDuration(unit)
        }

        @JvmStatic
        public fun getDefaultInstance(): UpnpXmlParser {
            // The first read of the Lazy held in UpnpXmlParser.sharedLock runs its initializer,
            // and later reads return the same instance.
            return (UpnpXmlParser.sharedLock as Lazy<*>).value as UpnpXmlParser
        }

        /**
         * With throwIfMissing, every type argument goes through serializerOf. Otherwise the first
         * argument without a serializer makes the whole function return null, through a non-local
         * return from the mapping lambda.
         */
        @JvmStatic
        public fun typeArgumentSerializers(
            lookup: UnknownFields,
            typeArguments: List<KType>,
            throwIfMissing: Boolean
        ): ArrayList<FieldInfo>? = if (throwIfMissing) {
            typeArguments.mapTo(ArrayList(typeArguments.size)) { serializerOf(lookup, it) }
        } else {
            typeArguments.mapTo(ArrayList(typeArguments.size)) { DurationUtils.findSerializer(lookup, it, false) ?: return null }
        }

        @JvmStatic
        public fun safeEquals(base: Any?, value: Any?) = base == value

        @JvmStatic
        public fun serializerFor(c: KClass<*>, types: List<*>, args: ArrayList<FieldInfo>): FieldInfo? {
            // args must hold serializers for the type arguments in order: one for collections and
            // arrays, two for maps, entries and pairs, three for triples. The trailing integer
            // differs by branch: 0 for Collection, List and ArrayList, 1 for HashSet, 2 for Set
            // and LinkedHashSet.
            val result: FieldInfo? =
                when (c) {
                    TypeUtils2.classReference(Collection::class.java),
                    TypeUtils2.classReference(List::class.java),
                    TypeUtils2.classReference(List::class.java),
                    TypeUtils2.classReference(ArrayList::class.java) -> CollectionSerializer(
                        args[0],
                        0
                    )
                    TypeUtils2.classReference(HashSet::class.java) -> CollectionSerializer(
                        args[0],
                        1
                    )
                    TypeUtils2.classReference(Set::class.java),
                    TypeUtils2.classReference(Set::class.java),
                    TypeUtils2.classReference(LinkedHashSet::class.java) -> CollectionSerializer(
                        args[0],
                        2
                    )
                    TypeUtils2.classReference(HashMap::class.java) -> MapSerializer(
                        args[0],
                        args[1],
                        0
                    )
                    TypeUtils2.classReference(Map::class.java),
                    TypeUtils2.classReference(Map::class.java),
                    TypeUtils2.classReference(LinkedHashMap::class.java) -> MapSerializer(
                        args[0],
                        args[1],
                        1
                    )
                    TypeUtils2.classReference(Map.Entry::class.java) -> PairSerializer(
                        args[0],
                        args[1],
                        0
                    )
                    TypeUtils2.classReference(Pair::class.java) -> PairSerializer(
                        args[0],
                        args[1],
                        1
                    )
                    TypeUtils2.classReference(Triple::class.java) -> TripleSerializer(
                        args[0],
                        args[1],
                        args[2]
                    )
                    else -> when {
                        // For arrays, the element classifier comes from the first entry of types,
                        // which must be a KType.
                        c.java.isArray -> {
                            val valueType = (types[0] as KType).classifier
                            ArraySerializer(valueType, args[0])
                        }
                        else -> null
                    }
                }
            // Classes not matched above, and non-array classes, fall back to
            // ToastUtils.createSerializer with all of args.
            return result ?: ToastUtils.createSerializer(c, *args.toTypedArray())
        }

        @JvmStatic
        public fun serializerOf(t: UnknownFields, type: KType): FieldInfo {
            return DurationUtils.findSerializer(t, type, true)
                ?: DurationUtils.noSerializerFound(type.classifier)
        }

        @JvmStatic
        public fun toResultValue(v: Any?): Any? = KotlinSupport.recoverResult(v)

        @JvmStatic
        public fun verifyPositive(value: Int, paramName: String) {
            // Zero is rejected as well as negative values, and the message names the parameter and
            // its value.
            if (value <= 0) {
                throw IllegalArgumentException("$paramName > 0 required but it was $value")
            }
        }

        @JvmStatic
        public fun verifyPositive(value: Long, paramName: String) {
            if (value <= 0L) {
                throw IllegalArgumentException("$paramName > 0 required but it was $value")
            }
        }
    }

    /**
     * Whether the runnable may run directly on the calling thread.
     */
    abstract fun isDispatchNeeded(): Boolean

    /**
     * When isDispatchNeeded returns true the block runs at once on the calling thread; otherwise
     * dispatchTask receives it.
     */
    open fun executeOrDispatch(block: Runnable) {
        when {
            isDispatchNeeded() -> block.run()
            else -> dispatchTask(block)
        }
    }

    abstract fun dispatchTask(block: Runnable)
}
