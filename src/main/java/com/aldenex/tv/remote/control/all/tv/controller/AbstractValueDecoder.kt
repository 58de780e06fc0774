/*
 * Provides a base reader for a serialization framework and a companion holding unrelated shared
 * helpers. In the reader, each per-element read ignores its descriptor and index and calls the
 * matching plain read. The plain reads for boolean, char, double, float, string and enum index
 * throw unless a subclass overrides them, and subclasses must supply byte, short, int and long.
 * The companion covers Wi-Fi and tunnel checks, posting to the main thread, a lazily rebuilt
 * shared thread pool, recursive deletion, stream reading, parsing property-set XML into JSON,
 * channel helpers and string appending. The pool and the main-thread handler are static mutable
 * fields, and they are created only inside synchronized accessors.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Xml
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class AbstractValueDecoder : ValueReader, FieldAccessor {

    /**
     * This always reports a value as present, so the null shortcut in
     * decodeNullableSerializableElement cannot trigger unless a subclass overrides it.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * The same instance is returned, so inline elements keep reading from this reader and its
     * position.
     */
    override fun withOptions(descriptor: SerialDescriptor): ValueReader = this

    /**
     * The Nothing return type lets this one call stand in for any typed decode result. Subclasses
     * may override it to change the failure.
     */
    open fun throwUnsupported(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    override fun endStructure(descriptor: SerialDescriptor) { }
    /**
     * Nested structures are read through this same object, so they share one read position.
     */
    override fun getField(descriptor: SerialDescriptor): FieldAccessor = this
    override fun decodeBoolean(): Boolean = throwUnsupported()
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = decodeBoolean()
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = decodeByte()
    abstract override fun decodeByte(): Byte
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = decodeChar()
    override fun decodeChar(): Char = throwUnsupported()
    /**
     * Enum values are unsupported unless a subclass supplies the index lookup.
     */
    override fun indexOf(enumDescriptor: SerialDescriptor): Int = throwUnsupported()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) =
        decodeDouble()

    override fun decodeDouble(): Double = throwUnsupported()
    override fun decodeFloat(): Float = throwUnsupported()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) =
        decodeFloat()

    /**
     * The element's own descriptor is passed to withOptions, which by default ignores it and
     * returns this reader.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): ValueReader =
        withOptions(descriptor.getElementDescriptor(index))

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) =
        decodeInt()

    abstract override fun decodeInt(): Int
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) =
        decodeLong()

    abstract override fun decodeLong(): Long
    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: FieldInfo,
        previousValue: Any?
    ): Any? {
        // The not-null mark is consulted only for non-nullable element types. For nullable types,
        // the deserializer itself decides whether the value is null.
        if (!deserializer.descriptor.isNullable() && !decodeNotNullMark()) return null
        return readObject(deserializer)
    }

    abstract override fun decodeShort(): Short
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) =
        decodeShort()

    /**
     * previousValue is ignored, so each element is decoded afresh rather than merged with an
     * earlier value.
     */
    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: FieldInfo,
        previousValue: Any?
    ): Any? = readObject(deserializer)

    override fun decodeString(): String = throwUnsupported()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) =
        decodeString()

    /**
     * Decoding is handed back to the deserializer with this reader as its source, so it drives
     * which decode calls happen and in what order.
     */
    override fun readObject(deserializer: FieldInfo): Any? = deserializer.deserialize(this)
    companion object {

        /**
         * Fixed 16-byte key.
         */
        @JvmStatic
        val keyBytes: ByteArray
            get() {
                // The 16-entry table is copied into a new ByteArray on every access, with each
                // entry truncated by toByte. Callers can therefore modify the result without
                // affecting later reads.
                val keyBytes = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
                val keyBytes2 = ByteArray(16)
                for (i in 0..15) {
                    keyBytes2[i] = keyBytes[i].toByte()
                }
                return keyBytes2
            }

        // This pool is shared process-wide. It is created or replaced only by the synchronized
        // executor getter.
        @JvmField
        var threadPool: ThreadPoolExecutor? = null

        // This handler is created on first use by postToMainThread and then reused.
        @JvmField
        var mainHandler: Handler? = null

        /**
         * Checks if WIFI is enabled.
         *
         * @param context Any context, may be null.
         * @return Whether the WIFI is enabled.
         */
        @JvmStatic
        fun isWifiEnabled(context: Context?): Boolean {
            // The result is false when the context is null or no WifiManager is returned. It
            // reflects whether the Wi-Fi radio is enabled, not whether a network is joined.
            var isConnected = false
            if (context != null) {
                val applicationContext = context.applicationContext
                val wm = applicationContext.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager?
                if (wm != null && wm.isWifiEnabled) {
                    isConnected = true
                }
            }
            return isConnected
        }

        /**
         * Checks if the tunnel interface is found
         */
        @JvmStatic
        fun hasTunnelInterface(): Boolean {
            try {
                // Only interfaces named exactly tun0 or tun1 count. Any exception during
                // enumeration is swallowed, and the method returns false.
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    if ("tun1" == intf.name || "tun0" == intf.name) {
                        return true
                    }
                }
            } catch (ex: Exception) {
                ex.message
            }
            return false
        }

        /**
         * Checks if current thread is the main thread
         */
        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.getMainLooper().thread === Thread.currentThread()

        // Synchronization stops two threads from each creating a handler. The task is always
        // queued, so it runs later even when called from the main thread.
        @JvmStatic
        @Synchronized
        fun postToMainThread(task: Runnable) {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            mainHandler!!.post(task)
        }

        @JvmStatic
        val executor: ThreadPoolExecutor
            @Synchronized get() {
                // A pool is created when none exists or when it holds no threads. The settings are
                // 2 core threads, a maximum of 4, and a 6-second keep-alive for extra threads. The
                // queue holds 100 tasks, and threads beyond the core two are added only once that
                // queue is full.
                if (threadPool == null || threadPool!!.poolSize == 0) {
                    threadPool = ThreadPoolExecutor(2, (2 * 2), 6, TimeUnit.SECONDS,
                        LinkedBlockingDeque(100),
                        PoolThreadFactory(2),
                        PoolRejectionHandler(1)).also { threadPool = it }
                    // Starting the core threads at once makes poolSize nonzero, so the next call
                    // reuses this pool instead of building another.
                    threadPool!!.prestartAllCoreThreads()
                }
                return threadPool!!
            }

        @JvmStatic
        fun deleteRecursively(directory: File): Boolean {
            // A path that does not exist yields false rather than counting as already deleted.
            if (!directory.exists()) {
                return false
            }

            if (directory.isDirectory) {
                // Children are deleted depth-first. The first failure stops the walk and returns
                // false, leaving the remaining entries in place.
                val files = directory.listFiles()

                var success = true
                for (file: File? in files) {
                    success = deleteRecursively(file!!)
                    if (!success) {
                        return false
                    }
                }
            }

            // The directory is deleted last because File.delete fails on a non-empty directory.
            // Plain files reach this line directly.
            return directory.delete()
        }

        @JvmStatic
        fun createDecoder(fieldInfo: FieldInfo, key: String): NamedDecoder {
            return NamedDecoder(key, SingleChildSerializer(fieldInfo))
        }

        @JvmStatic
        fun readStreamToString(stream: InputStream): String {
            // Bytes are collected in 1024-byte chunks and decoded as UTF-8 only at the end. A
            // multibyte character split across two chunks therefore still decodes correctly.
            var out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var numRead = 0

            try {
                while (stream.read(buffer).also { numRead = it } != -1) {
                    out.write(buffer, 0, numRead)
                }
                // The finally block still closes both streams before this value is returned.
                return out.toString("UTF-8")
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    out.close()
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // This is reached only after an IOException, so a read failure and an empty stream
            // give the same result.
            return ""
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class, XmlPullParserException::class)
        fun parseStream(`is`: ByteArrayInputStream): JSONArray {
            val jsonObj: JSONArray
            try {
                val parser = Xml.newPullParser()
                // With namespace processing off, prefixed names such as e:propertyset are matched
                // literally as element names.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                // A null encoding lets the parser detect the encoding from the document itself.
                parser.setInput(`is`, null)
                // This moves to the root start tag, which parsePropertySet then requires to be
                // e:propertyset.
                parser.nextTag()
                jsonObj = parsePropertySet(parser)
            } finally {
                // The stream is closed even when parsing throws.
                `is`.close()
            }
            return jsonObj
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class, XmlPullParserException::class)
        fun parsePropertySet(parser: XmlPullParser): JSONArray {
            val ret = JSONArray()
            // For example, an e:propertyset wrapping an e:property that contains a Volume element
            // with text 10 yields a one-item array, [{"Volume":"10"}].
            parser.require(XmlPullParser.START_TAG, null, "e:propertyset")
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                // Each e:property becomes one JSON object keyed by child element name. Other
                // children of the property set are skipped below.
                if (parser.name == "e:property") {
                    var item = JSONObject()
                    parser.require(XmlPullParser.START_TAG, null, "e:property")
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            continue
                        }
                        val name = parser.name

                        // The LastChange text is itself an XML document. It is parsed separately
                        // by ParseUtils.readJsonObject, and the result is stored as a nested JSON
                        // value.
                        if (name == "LastChange") {
                            var text = ""
                            // For an empty element, next returns END_TAG and the text stays empty.
                            // Otherwise nextTag moves past the text to the element's end tag.
                            if (parser.next() == XmlPullParser.TEXT) {
                                text = parser.text
                                parser.nextTag()
                            }
                            // LastChange carries a nested XML document; parse it into JSON
                            var `is` = try {
                                ByteArrayInputStream(text.toByteArray(charset("UTF-8")))
                            } catch (ex: UnsupportedEncodingException) {
                                ex.printStackTrace()
                                null
                            }
                            val lastChange = try {
                                val changeParser = Xml.newPullParser()
                                changeParser.setFeature(
                                    XmlPullParser.FEATURE_PROCESS_NAMESPACES,
                                    false
                                )
                                changeParser.setInput(`is`, null)
                                changeParser.nextTag()
                                ParseUtils.readJsonObject(changeParser)
                            } finally {
                                // The inner stream is closed whether or not parsing the nested
                                // document succeeds.
                                `is`!!.close()
                            }
                            item.put("LastChange", lastChange)
                        } else {
                            parser.require(XmlPullParser.START_TAG, null, name)
                            var text = ""
                            if (parser.next() == XmlPullParser.TEXT) {
                                text = parser.text
                                parser.nextTag()
                            }
                            item.put(name, text)
                            // This confirms the cursor sits on the element's own end tag, so the
                            // enclosing loop's next call moves on to the following sibling.
                            parser.require(XmlPullParser.END_TAG, null, name)
                        }
                    }
                    ret.put(item)
                } else {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        throw IllegalStateException()
                    }
                    // Unknown elements are skipped by depth counting. For an unknown element a
                    // that contains an empty element b, the start of b raises the depth to 2, its
                    // end lowers it to 1, and the end of a reaches 0.
                    var depth = 1
                    while (depth != 0) {
                        when (parser.next()) {
                            XmlPullParser.END_TAG -> depth--
                            XmlPullParser.START_TAG -> depth++
                        }
                    }
                }
            }
            return ret
        }

        @JvmStatic
        fun sendVolumeChange(channel: SendChannel<Any?>, change: Any?) {
            // trySend never suspends. It fails when the buffer is full or the channel is closed.
            val result = channel.trySend(change)
            if (result.isFailure) {
                // the channel rejected the change: send it again, blocking
                runBlocking { runCatching { channel.send(change) } }
            }
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // The producer scope must be the running coroutine's own Job, so this works only
            // inside that producer's body.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // The coroutine stays suspended until the channel closes and invokeOnClose resumes
                // it. Cancellation ends the wait with an exception instead.
                suspendCancellableCoroutine<Any?> { cont ->
                    scope.invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // The block runs after a normal close and after cancellation alike, so cleanup
                // placed here always happens.
                block()
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero or a negative level fails with IllegalArgumentException.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun StringBuilder.appendValue(o: Any?, transform: ((Any?) -> Any?)?) {
            when {
                // A transform takes precedence over the type checks, and its result must be a
                // CharSequence or null. Without a transform, 5 is appended as "5" through
                // toString, and null is appended as "null".
                transform != null -> append(transform(o) as CharSequence?)
                o == null || o is CharSequence -> append(o as CharSequence?)
                o is Char -> append(o)
                else -> append(o.toString())
            }
        }

        @JvmStatic
        fun wrapArray(array: Array<Any?>): ArrayValue {
            return ArrayValue(array)
        }

    }
}
