/*
 * Declares an abstract node tagged with an integer type whose only required member is fetchTask,
 * and a companion of static helpers. Most open members throw UnsupportedOperationException unless
 * a subclass overrides them, while fetchRecaptchaToken chains Firebase tasks and falls back to
 * fetchTask. The Rx helpers share one AtomicInteger and one AtomicThrowable per stream, so onNext
 * is never run alongside a terminal event and only one terminal event is delivered. Other helpers
 * copy collections to arrays, read streams in growing chunks, log analytics events, load a Glide
 * module by reflection, hash serial descriptors and build JSON error messages around abbreviated
 * input.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.gms.internal.firebase_auth_api.zzaha
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * type is fixed at construction and exposed as a plain Java field; toString reads it.
 */
abstract class JsonNode2(@JvmField val type: Int) : JsonValue {

    // R8 merged several abstract classes into this one; only EmailSignInTask (fetchTask) extends it, so the other
    // roles' members have no implementation here.
    open fun connectWithId(
        context: Context,
        id: String,
        config: ConnectConfig,
        callback: ConnectCallback,
        listener: ConnectResultListener
    ) { throw UnsupportedOperationException() }

    open fun connect(
        context: Context,
        config: ConnectConfig,
        callback: ConnectCallback,
        listener: ConnectResultListener
    ) { throw UnsupportedOperationException() }

    open fun plusNode(other: JsonNode2): JsonNode2 = throw UnsupportedOperationException()

    open fun mergeWith(other: JsonNode2): JsonNode2 = throw UnsupportedOperationException()

    open fun deepCopy(): JsonNode2 = throw UnsupportedOperationException()

    open val size: Int get() = throw UnsupportedOperationException()

    open fun getAsBigInteger(): BigInteger = throw UnsupportedOperationException()

    open fun findMethod(cls: Class<*>, field: Field): Method = throw UnsupportedOperationException()

    open val asJsonObject: JsonNode2 get() = throw UnsupportedOperationException()

    open val asJsonArray: JsonNode2 get() = throw UnsupportedOperationException()

    open fun findConstructor(cls: Class<*>): Constructor<*> = throw UnsupportedOperationException()

    /**
     * The only abstract member; fetchRecaptchaToken calls it with null on its fallback path.
     */
    abstract fun fetchTask(value: String?): Task<Any?>

    open fun getFieldNames(cls: Class<*>): Array<String> = throw UnsupportedOperationException()

    open fun fetchRecaptchaToken(
        auth: FirebaseAuth,
        value: String?,
        action: RecaptchaAction,
    ): Task<*> {
        // One continuation object is shared by both branches below.
        val continuation = ApplicationHolder(this, 27)
        val helper = auth.c()
        if (helper != null) {
            // A null actionConfig skips to the fallback, but a non-null value of another type
            // throws ClassCastException here.
            val config = helper.actionConfig as zzaha?
            if (config != null && config.zzc() == true) {
                // The action runs through runAction, its task passes through the shared
                // continuation, then through CastSessionInfo.
                return helper.runAction(value, false, action)
                    .continueWithTask(continuation)
                    .continueWithTask(CastSessionInfo(value, helper, action, continuation))
            }
        }
        // Fallback: fetchTask(null) is chained into RemoteDevice with the same action, auth, value
        // and continuation.
        return fetchTask(null).continueWithTask(RemoteDevice(action, auth, value, continuation))
    }

    open fun isSubtypeOf(cls: Class<*>): Boolean = throw UnsupportedOperationException()

    companion object {

        // Shared zero-length array returned by toObjectArray for empty input, so callers get the
        // same instance each time.
        @JvmField
        val emptyArray = arrayOfNulls<Any>(0)

        /** The app JSON format's serializers module: no contextual serializers registered (TextFormat.Default). */
        @JvmField
        val emptyModule = UnknownFields(0)

        // counter gates the observer: onNext runs only for the caller that moves it from 0 to 1,
        // and values that arrive while it is nonzero are dropped.
        @JvmStatic
        fun emitNext(observer: Observer<Any?>, value: Any?, counter: AtomicInteger, error: AtomicThrowable) {
            if (counter.get() == 0 && counter.compareAndSet(0, 1)) {
                // A null value fails the non-null cast before onNext is called.
                observer.onNext(value as Any)
                // A nonzero result means a terminal call bumped counter during onNext. Example:
                // emitError moves it to 2, decrementAndGet gives 1, so this thread terminates
                // error and calls onError.
                if (counter.decrementAndGet() != 0) {
                    val e = error.terminate()
                    if (e != null) {
                        observer.onError(e)
                    } else {
                        observer.onComplete()
                    }
                }
            }
        }

        @JvmStatic
        fun emitError(observer: Observer<Any?>, e: Throwable, counter: AtomicInteger, error: AtomicThrowable) {
            // When error.addThrowable(e) returns true, only the first caller to move counter off 0
            // reports the error. An onNext in progress sees the bump and reports it itself.
            // Otherwise e goes to RxPlugins.onError.
            if (error.addThrowable(e)) {
                if (counter.getAndIncrement() == 0) {
                    observer.onError(error.terminate())
                }
            } else {
                RxPlugins.onError(e)
            }
        }

        // Only the first caller to move counter off 0 reaches the observer; an error already
        // stored by emitError is reported instead of completion.
        @JvmStatic
        fun emitComplete(observer: Observer<Any?>, counter: AtomicInteger, error: AtomicThrowable) {
            // If onNext is running, counter is already 1, so this returns and emitNext delivers
            // the terminal event after its decrement.
            if (counter.getAndIncrement() == 0) {
                val e = error.terminate()
                if (e != null) {
                    observer.onError(e)
                } else {
                    observer.onComplete()
                }
            }
        }

        // Copies the collection into the given array, allocating a larger one of the same component type if needed
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // An empty collection writes null at array[0] when there is room, following the
            // Collection.toArray(T[]) end marker rule.
            val size = collection.size
            if (size == 0) {
                if (!array.isEmpty()) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            // Handles a collection that reports a nonzero size but yields no elements.
            return if (!iterator.hasNext()) {
                if (!array.isEmpty()) {
                    array[0] = null
                }
                array
            } else {
                // Reuses the caller's array when it is big enough; otherwise allocates with the
                // same component type so the runtime array type is kept.
                var result = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    result[index] = iterator.next()
                    // The array is full: stop if the iterator is done, otherwise grow it and keep
                    // going.
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {

                            break
                        }
                        // Grows by about 1.5x; for example next = 10 gives 31 ushr 1 = 15.
                        var newSize = (next * 3 + 1) ushr 1
                        // Overflowed growth is capped at 2147483645, and an array already at the
                        // cap throws OutOfMemoryError.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than the caller's array holds: a null after the last one
                        // marks the end, while an allocated result is trimmed to exactly next
                        // elements.
                        if (result === array) {
                            array[next] = null
                        } else {
                            result = result.copyOf(next)
                        }
                        break
                    }
                    index = next
                }
                result
            }
        }


        // Reads the whole input into growing chunks, then joins them
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(input: java.io.InputStream): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is 128 bytes, within the 8192-byte
            // DEFAULT_BUFFER_SIZE cap.
            var length = Math.max(128, Integer.highestOneBit(0) * 2).coerceAtMost(DEFAULT_BUFFER_SIZE)
            var totalLength = 0

            // The total is kept below Int.MAX_VALUE - 8, the largest array size this reader will
            // build.
            while (totalLength < Int.MAX_VALUE - 8) {
                val bytesToRead = length.coerceAtMost(Int.MAX_VALUE - 8 - totalLength)
                val chunk = ByteArray(bytesToRead)
                deque.add(chunk)

                var offset = 0
                // Each chunk is filled completely before the next is allocated, because read may
                // return fewer bytes than requested.
                while (offset < bytesToRead) {
                    val readLength = input.read(chunk, offset, bytesToRead - offset)
                    // At end of stream, totalLength tells joinChunks how much of the partly filled
                    // chunks is real data.
                    if (readLength == -1) {
                        return joinChunks(deque, totalLength)
                    }
                    offset += readLength
                    totalLength += readLength
                }

                // Chunks grow 4x while under 4096 bytes, then 2x: 128, 512, 2048, 8192, 16384 and
                // so on.
                val newLength = if (length < 4096) length * 4L else length * 2L
                // The size is computed as a Long and clamped back to Int, so doubling cannot wrap
                // negative.
                length = when {
                    newLength > Int.MAX_VALUE -> Int.MAX_VALUE
                    newLength < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> newLength.toInt()
                }
            }

            // Once the limit is reached, any further byte means the data cannot fit in one array.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }

            return joinChunks(deque, totalLength)
        }

        @JvmStatic
        fun joinChunks(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (deque.isEmpty()) return ByteArray(0)
            // remove() takes the first chunk added; if that chunk alone holds exactly totalLength
            // bytes it is returned without copying.
            val lastChunk = deque.remove()
            if (lastChunk.size == totalLength) return lastChunk

            // If the first chunk is larger than totalLength, remaining is negative and copyOf
            // truncates it. Example: 50 bytes read into a 128-byte chunk gives remaining -78 and a
            // 50-byte result.
            var remaining = totalLength - lastChunk.size
            val result = lastChunk.copyOf(totalLength)

            while (remaining > 0) {
                val chunk = deque.remove()
                // Later chunks fill the rest in order, and the last one contributes only its
                // filled part. Example: total 300 from chunks of 128 and 512 copies 172 bytes from
                // the second.
                val chunkSize = chunk.size.coerceAtMost(remaining)
                System.arraycopy(chunk, 0, result, totalLength - remaining, chunkSize)
                remaining -= chunkSize
            }

            return result
        }

        // Each of these loggers sends one fixed event name to Analytics.logEvent, with the
        // optional value when the method takes one.
        @JvmStatic
        fun logClickLocalPhotoMiniplayer(value: String?) {
            Analytics.logEvent("click_local_photo_miniplayer", value)
        }

        @JvmStatic
        fun logClickLocalAudioMiniplayer(value: String?) {
            Analytics.logEvent("click_local_audio_miniplayer", value)
        }

        @JvmStatic
        fun logClickLocalVideoMiniplayer(value: String?) {
            Analytics.logEvent("click_local_video_miniplayer", value)
        }

        @JvmStatic
        fun logRemoteKeyboard(value: String?) {
            Analytics.logEvent("remote_keyboard", value)
        }

        @JvmStatic
        fun logWifiRemoteBtnUse() {
            Analytics.logEvent("wifi_remote_btn_use")
        }

        @JvmStatic
        fun logWebCastClick(value: String?) {
            Analytics.logEvent("web_cast_click", value)
        }

        @JvmStatic
        fun logLgWifiTouchpadBtnClick(value: String?) {
            Analytics.logEvent("lg_wifi_touchpad_btn_click", value)
        }

        @JvmStatic
        fun logWifiRemoteConnectSuccess() {
            Analytics.logEvent("wifi_remote_connect_success")
        }

        @JvmStatic
        fun logWifiRemoteDisplay() {
            Analytics.logEvent("wifi_remote_display")
        }

        @JvmStatic
        fun logCastPageClick(value: String?) {
            Analytics.logEvent("cast_page_click", value)
        }

        @JvmStatic
        fun logStartCastLocalFile(value: String?) {
            Analytics.logEvent("start_cast_local_file", value)
        }

        @JvmStatic
        fun logSuccessPlayCastLocalFile(value: String?) {
            Analytics.logEvent("success_play_cast_local_file", value)
        }

        @JvmStatic
        fun logWifiSearchListClick() {
            Analytics.logEvent("wifi_search_list_click")
        }

        @JvmStatic
        fun logOpenVpnOrNot(value: String?) {
            Analytics.logEvent("open_vpn_or_not", value)
        }

        @JvmStatic
        fun logWifiSearchFail() {
            Analytics.logEvent("wifi_search_fail")
        }

        @JvmStatic
        fun logWifiSearchSuccess() {
            Analytics.logEvent("wifi_search_success")
        }

        // The same events as called under other names in the app's Java code.
        @JvmStatic fun onKeyPressed() = logWifiRemoteBtnUse()
        @JvmStatic fun onButtonClick() = logWifiRemoteBtnUse()
        @JvmStatic fun countClick() = logWifiRemoteBtnUse()
        @JvmStatic fun reportAction(value: String?) = logCastPageClick(value)
        @JvmStatic fun logDeviceSearching() = logWifiSearching()
        @JvmStatic fun logDeviceFound() = logWifiSearchSuccess()
        @JvmStatic fun logDeviceNotFound() = logWifiSearchFail()
        @JvmStatic fun onTouchpadButtonClick(value: String?) = logLgWifiTouchpadBtnClick(value)
        @JvmStatic fun logPlayStarted(value: String?) = logSuccessPlayCastLocalFile(value)
        @JvmStatic fun onMediaPlayed(value: String?) = logSuccessPlayCastLocalFile(value)
        @JvmStatic fun logConnected() = logWifiRemoteConnectSuccess()
        @JvmStatic fun onConnectSuccess() = logWifiRemoteConnectSuccess()
        @JvmStatic fun onDeviceConnected() = logWifiRemoteConnectSuccess()
        @JvmStatic fun logKeyboard(value: String?) = logRemoteKeyboard(value)
        @JvmStatic fun logKeyboardEvent(value: String?) = logRemoteKeyboard(value)
        @JvmStatic fun logPageOpen() = logWifiRemoteDisplay()
        @JvmStatic fun onRemotePageCreated() = logWifiRemoteDisplay()
        @JvmStatic fun onRemotePageOpened() = logWifiRemoteDisplay()
        // Logs any event name passed by the caller, without a value.
        @JvmStatic fun logEvent(name: String) = Analytics.logEvent(name)

        @JvmStatic
        fun logWifiSearching() {
            Analytics.logEvent("wifi_searching")
        }

        @JvmStatic
        fun mergeContexts(element: KeyedEntry, context: CoroutineContext): CoroutineContext {
            // With an empty context the element alone is the result; otherwise context is folded
            // starting from element with ContextFolder.MINUS_KEY.
            return if (context === EmptyCoroutineContext) element else context.fold(element, ContextFolder.MINUS_KEY) as CoroutineContext
        }

        @JvmStatic
        fun minusElementByKey(element: KeyedEntry, key: CoroutineContext.Key<*>): CoroutineContext {
            // Treats element as a one-element context: removing its own key leaves
            // EmptyCoroutineContext, and any other key leaves it unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun findElementByKey(element: KeyedEntry, key: CoroutineContext.Key<*>): KeyedEntry? {
            // Returns the element only when the keys are equal; otherwise null.
            return if (element.key == key) element else null
        }

        @JvmStatic
        fun isAndroidTv(device: TvDevice?): Boolean {
            // True only when deviceType is exactly "AndroidTV" or "AndroidTV2"; a null device or
            // an empty type gives false.
            if (device == null) {
                return false
            }
            if (!TextUtils.isEmpty(device.deviceType) && device.deviceType == "AndroidTV") {
                return true
            }
            return !TextUtils.isEmpty(device.deviceType) && device.deviceType == "AndroidTV2"
        }

        @JvmStatic
        fun loadGlideModule(s: String): OkHttpGlideModule {
            try {
                // A missing class becomes IllegalArgumentException, and the reflection failures
                // below are wrapped by rethrowGlideModuleError.
                val forName = Class.forName(s)
                val instance: Any
                try {
                    // Requires a public-or-accessible no-argument constructor; the instance must
                    // be an OkHttpGlideModule, otherwise a RuntimeException naming it is thrown.
                    instance = forName.getDeclaredConstructor().newInstance()
                    if (instance !is OkHttpGlideModule) {
                        throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
                    }
                    return instance
                } catch (e: InstantiationException) {
                    rethrowGlideModuleError(forName, e)
                } catch (e: IllegalAccessException) {
                    rethrowGlideModuleError(forName, e)
                } catch (e: NoSuchMethodException) {
                    rethrowGlideModuleError(forName, e)
                } catch (e: InvocationTargetException) {
                    rethrowGlideModuleError(forName, e)
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
        }

        @JvmStatic
        fun rethrowGlideModuleError(
            cls: Class<*>?,
            e: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $cls",
                e
            )
        }

        // Runs the same copy loop as toTypedArray but always builds an Object array; empty input
        // returns the shared emptyArray, and a short result is trimmed with copyOf(next).
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return emptyArray
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return emptyArray
            }
            var objects = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                objects[index] = iterator.next()
                if (next >= objects.size) {
                    if (!iterator.hasNext()) {
                        return objects
                    }
                    var newSize = (next * 3 + 1).ushr(1)
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    objects = objects.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return objects.copyOf(next)
                }
                index = next
            }
        }

        @JvmStatic
        fun hashDescriptor(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // Mixes the serial name, the type parameters' content hash, the element serial names
            // and the element kinds with the 31 multiplier, so descriptors equal in all four hash
            // equally.
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            // Each fold starts at 1, so a descriptor with no elements adds 1 for names and 1 for
            // kinds.
            val elementNamesHash = (0 until descriptor.elementsCount).fold(1) { hashCode, index ->
                hashCode * 31 + (descriptor.getElementDescriptor(index).serialName?.hashCode() ?: 0)
            }
            val elementsHash = (0 until descriptor.elementsCount).fold(1) { hashCode, index ->
                hashCode * 31 + (descriptor.getElementDescriptor(index).getKind()?.hashCode() ?: 0)
            }
            return (result * 31 + elementNamesHash) * 31 + elementsHash
        }

        // Shortens long input to a window around the given offset, or to its tail when the offset is -1
        @JvmStatic
        fun abbreviateInput(sequence: CharSequence, i: Int): CharSequence {
            // Inputs under 200 characters are returned whole.
            if (sequence.length < 200) {
                return sequence
            }
            val ellipsis = "....."
            if (i == -1) {
                // With i = -1 only the last 60 characters are kept, behind an ellipsis.
                val tailStart = sequence.length - 60
                if (tailStart <= 0) {
                    return sequence
                }
                return "....." + sequence.subSequence(tailStart, sequence.length).toString()
            }
            // Keeps 30 characters on each side of i, with an ellipsis only on a cut side. Example:
            // length 300 and i = 10 give start -20, no prefix, characters 0 to 40 and a trailing
            // ellipsis.
            val start = i - 30
            val end = i + 30
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= sequence.length) "" else ellipsis
            val builder = StringBuilder(prefix)
            val from = if (start < 0) 0 else start
            val length = sequence.length
            return builder.append(sequence.subSequence(
                from,
                if (end > length) length else end
            ).toString()).append(suffix).toString()
        }

        @JvmStatic
        fun failSpecialFloat(reader: Any?, number: Number): Nothing {
            // Always throws, with code 0; the message names the offending number.
            throw MessageException(
                "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification\n" +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                0
            )
        }

        @JvmStatic
        fun unexpectedFloatException(number: Number, output: String): MessageException {
            // Builds but does not throw the exception, with code 1; output of 200 characters or
            // more is cut to its last 60.
            return MessageException(
                "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(
                    output,
                    -1
                ), 1
            )
        }

        @JvmStatic
        fun unexpectedFloatMessage(number: Number, key: String, output: String): String {
            // Same text as unexpectedFloatException plus the key, returned as a String for the
            // caller to wrap.
            return "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(
                output,
                -1
            )
        }

        @JvmStatic
        fun invalidMapKeyException(keyDescriptor: SerialDescriptor): MessageException {
            // Builds, with code 1, the exception naming the key descriptor's serialName and kind.
            return MessageException(
                "Value of type '" + keyDescriptor.serialName + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
                1
            )
        }

        @JvmStatic
        fun unexpectedTokenException(i: Int, message: String): MessageException {
            // A negative offset leaves the message without the offset prefix.
            return MessageException(if (i >= 0) "Unexpected JSON token at offset $i: $message" else message, 0)
        }

        @JvmStatic
        fun jsonInputException(message: String, input: CharSequence, i: Int): MessageException {
            // Appends the input abbreviated around i; with i = -1 the tail is shown and no offset
            // prefix is added.
            return unexpectedTokenException(
                i,
                "$message\nJSON input: ${abbreviateInput(input, i)}"
            )
        }
    }

    override fun toString(): String {
        // Type 6 prints getAsBigInteger() in base 2, which throws unless a subclass overrides it;
        // other types use the default toString.
        return if (this.type == 6) getAsBigInteger().toString(2) else super.toString()
    }
}
