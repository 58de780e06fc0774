/*
 * Implements one class that acts as many callbacks, factories and helpers, choosing its behavior
 * from the integer type fixed at construction. A companion object creates the shared type-0
 * instance lazily and builds the type 1, 3, 4 and 5 instances eagerly. It also holds static
 * helpers that read a URL's media type and decode base64 image data URLs. Cast success and failure
 * callbacks update the MediaCastManager playing flag, progress timer and callback, and set the
 * video or audio started flags. Other members parse scaled points from JSON, number duplicate
 * names, write byte buffers to files and register sessions under the SessionRegistry lock.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.Base64
import android.graphics.PointF
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.util.ByteBufferUtil
import com.google.firebase.components.ComponentRegistrar
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Locale
import java.util.TreeMap

class ActionDispatcher(@JvmField val type: Int) :
    ValueParser, FileCache, DownloadProgressListener, FilePersister, CastCallback, ObjectFactory,
    CallSource, Marker5, Consumer2, ObjectFilter, RequestFactory, ActionHandler, ActionSource {

    /**
     * Ignores both arguments and always builds a type-21 instance.
     */
    constructor(pb: Any?, chainTask: Any?) : this(21)

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: ActionDispatcher? = null

        @JvmStatic
        fun getInstance(): ActionDispatcher {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two racing threads from each creating
            // one.
            return sharedInstance ?: synchronized(ActionDispatcher::class.java) {
                sharedInstance ?: ActionDispatcher(0).also { sharedInstance = it }
            }
        }

        @JvmField
        val typeOneInstance = ActionDispatcher(1)

        @JvmField
        val typeThreeInstance = ActionDispatcher(3)

        @JvmField
        val typeFourInstance = ActionDispatcher(4)

        @JvmField
        val typeFiveInstance = ActionDispatcher(5)

        @JvmField
        var lastInstance: ActionDispatcher? = null

        // Sends a HEAD request and returns the media type without its parameters.
        @JvmStatic
        @Throws(IOException::class)
        fun getContentType(url: String): String? {
            // Declared outside the try so the finally block can disconnect whenever a connection
            // was opened, even if connect throws.
            var connection: HttpURLConnection? = null
            try {
                val imageUrl = URL(url)
                connection = imageUrl.openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.connect()

                // Returns null when the server sends no Content-Type header; "image/jpeg;
                // charset=x" yields "image/jpeg".
                return connection.contentType?.split(";")?.get(0)
            } finally {
                connection?.disconnect()
            }
        }

        // Checks three conditions in order: the "data:image" prefix, a comma, and a header ending
        // in ";base64". For example, "data:image/png;base64,<payload>" passes with header
        // "data:image/png;base64". Each failure throws IllegalArgumentException.
        @JvmStatic
        fun decodeImageDataUrl(dataUrl: String): ByteArrayInputStream {
            if (!dataUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val commaIndex = dataUrl.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            val header = dataUrl.substring(0, commaIndex)
            if (!header.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            val base64Part = dataUrl.substring(commaIndex + 1)
            // The whole payload is decoded into memory, and a malformed payload also throws
            // IllegalArgumentException from Base64.decode.
            val raw = Base64.decode(base64Part, Base64.DEFAULT)
            return ByteArrayInputStream(raw)
        }
    }

    private fun noop1() {}
    private fun noop2() {}
    private fun noop3() {}

    override fun onLoaded(key: CacheKey, writer: CacheWriter) {}

    /**
     * Type 10 marks playback started and starts the progress timer; types 19 and 24 classify the
     * current media; every other type logs an online-image success event.
     */
    override fun onSuccess() {
        when (type) {
            10 -> {
                MediaCastManager.playing = true
                MediaCastManager.mediaCallback?.onSuccess()
                MediaCastManager.startProgressTimer()
            }

            19 -> {
                // Nothing happens when there is no current media or no mime type; "image" is
                // tested before "video", and any other type, including unknown ones, sets the
                // audio flag.
                MediaCastManager.currentMedia?.mimeType?.let {
                    when {
                        // Lowercases with the default locale, unlike type 24's Locale.ROOT, so
                        // under a Turkish locale "IMAGE/PNG" does not match "image" here.
                        it.lowercase(Locale.getDefault()).contains("image") -> JsonNode2.logSuccessPlayCastLocalFile("photo")
                        it.lowercase(Locale.getDefault()).contains("video") -> VideoPlaybackFlags.started = true
                        else -> AudioPlaybackFlags.started = true
                    }
                }
            }

            24 -> {
                MediaCastManager.currentMedia?.mimeType?.let {
                    when {
                        it.lowercase(Locale.ROOT).contains("image") -> JsonNode2.logSuccessPlayCastLocalFile("photo")
                        it.lowercase(Locale.ROOT).contains("video") -> VideoPlaybackFlags.started = true
                        else -> AudioPlaybackFlags.started = true
                    }
                }
            }

            else -> {
                Analytics.logEvent("success_play_cast_video", "image_online")
            }
        }
    }

    override fun accept(t: Any?) {}

    override fun call(): CallResult = BasicCallResult(16)

    /**
     * Type 12 produces an ArrayDeque and all other types a TreeMap, whose keys must be mutually
     * comparable.
     */
    override fun construct(): Any = when (type) {
        12 -> ArrayDeque<Any>()
        else -> TreeMap<Any, Any>()
    }

    override fun getFile(key: CacheKey): File? = null

    override fun createHolder(requestManager: Glide, target: Lifecycle, priority: Marker5, context: Context): ImageRequestBuilder {
        return ImageRequestBuilder().also { it.owner = requestManager }
    }

    /**
     * Keeps order; each named component is rebuilt with its original fields, but its payload is
     * replaced by a DispatchHandler wrapping the component; unnamed ones pass through as is.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<DependencyNode> {
        @Suppress("UNCHECKED_CAST")
        val components = registrar.components as List<DependencyNode>
        return components.map { component ->
            if (component.name != null) {
                val payload = DispatchHandler(2, component.name, component)
                DependencyNode(
                    component.name,
                    component.keys,
                    component.dependencies,
                    component.mode,
                    component.kind,
                    payload,
                    component.events
                )
            } else {
                component
            }
        }
    }

    /**
     * Below API 23, or with a null config, no session is created. Otherwise a Session is created
     * once per config key and the listener is added on every call. After the lock is released, any
     * non-null ToastUtils state is cast to LocalSourceState and resumed.
     */
    fun registerComponents(context: Context, config: SessionConfig?, listener: SessionListener?) {
        val sessions = SessionRegistry.sessions
        synchronized(SessionRegistry::class.java) {
            if (config != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    val registry = SessionRegistry.sessions
                    var session = registry[config.getKey()] as Session?
                    if (session == null) {
                        session = Session(context, config)
                        registry[config.getKey()] = session
                        config.getLabel()
                        config.getKey()
                    }
                    session.addListener(listener)
                }
                config.getLabel()
                config.getKey()
            }
        }
        val state = ToastUtils.currentState
        if (state != null) {
            (state as LocalSourceState).proceedWithLocalSources()
        }
    }


    override fun parse(
        reader: JsonReader,
        scaleFactor: Float
    ): Any {
        // A peek value of 1 is treated as the start of an array; otherwise two numbers are read
        // from the current position.
        val isArray = reader.peek() == 1

        if (isArray) {
            reader.beginArray()
        }

        val xAsDouble = reader.nextDouble().toFloat()
        val yAsDouble = reader.nextDouble().toFloat()
        // Skip any remaining elements
        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (isArray) {
            reader.endArray()
        }

        // Inputs are percentages: [50, 25] with scaleFactor 2 gives x = 50 / 100 × 2 = 1.0 and y =
        // 0.5.
        val xCoord = xAsDouble / 100.0f * scaleFactor
        val yCoord = yAsDouble / 100.0f * scaleFactor

        return PointF(xCoord, yCoord)
    }


    override fun onDone() {
        HttpError("Unable to get duration", null)
        val mainHandler: Handler = AppHandlerHolder.sharedHandler
    }

    /**
     * Every call takes the class lock; the first call creates the instance with enabled set to
     * true and stores it for later calls.
     */
    fun getSharedSettings(): SharedSettings {
        return synchronized(SharedSettings::class.java) {
            SharedSettings.instance
                ?: SharedSettings().apply { enabled = true }.also { SharedSettings.instance = it }
        }
    }

    override fun onProgress(current: Long, total: Long) {
        val mainHandler: Handler = AppHandlerHolder.sharedHandler
    }

    override fun onFinished() {
        val currentType = type
    }

    /**
     * The numbering mode comes from StringUtils.ordinalOf(counter): 0 uses the "-N.local." suffix,
     * 1 uses the "(N)" suffix, and anything else returns the input unchanged.
     */
    fun deduplicateName(counter: Int, input: String): String {
        return when (StringUtils.ordinalOf(counter)) {
            0 -> {
                val sb = StringBuilder(input.length + 5)
                // The input must contain ".local."; otherwise dotIndex is -1 and substring throws.
                val dotIndex = input.indexOf(".local.")
                val hyphenIndex = input.lastIndexOf('-')

                // "tv.local." becomes "tv-1.local.", while "tv-3.local." becomes "tv-4.local."
                // through the try below.
                if (hyphenIndex < 0) {
                    sb.append(input.substring(0, dotIndex))
                    return sb.append('-').append(1).append(".local.").toString()
                }

                return try {
                    val number = input.substring(hyphenIndex + 1, dotIndex).toInt() + 1
                    sb.append(input.substring(0, hyphenIndex))
                        .append('-').append(number).append(".local.")
                        .toString()
                } catch (e: Exception) {
                    sb.append(input.substring(0, dotIndex))
                        .append('-').append(1).append(".local.")
                        .toString()
                }
            }

            1 -> {
                val sb = StringBuilder(input.length + 5)
                val openParen = input.lastIndexOf('(')
                val closeParen = input.lastIndexOf(')')

                // "Room" becomes "Room (2)" and "Room (2)" becomes "Room (3)"; text after ")" is
                // dropped, so "A (2) x" becomes "A (3)".
                return if (openParen < 0 || openParen >= closeParen) {
                    sb.append(input).append(" (2)").toString()
                } else {
                    try {
                        val number = input.substring(openParen + 1, closeParen).toInt() + 1
                        sb.append(input.substring(0, openParen))
                            .append('(').append(number).append(')')
                            .toString()
                    } catch (e: NumberFormatException) {
                        // A non-numeric group such as "(abc)" falls back to appending " (2)" to
                        // the full input.
                        sb.setLength(0)
                        sb.append(input).append(" (2)").toString()
                    }
                }
            }

            else -> input
        }
    }

    override fun persist(data: Any?, file: File?, options: com.bumptech.glide.load.Options): Boolean {
        return try {
            // Only IOException maps to false; a null file or non-ByteBuffer data throws instead.
            ByteBufferUtil.toFile(data as ByteBuffer, file!!)
            true
        } catch (ex: IOException) {
            false
        }
    }

    override fun onFailed(eventName: String?) {
        MediaCastManager.playing = false
        // stopServer runs whatever the logger holds, because let is called without a safe call.
        YoutubeVideoHandler.logger.let { YoutubeVideoHandler.stopServer() }
        MediaCastManager.cancelProgressTimer()
        // The failure callback runs last, so it sees playback already stopped and the timer
        // cancelled.
        MediaCastManager.mediaCallback?.onFailure()
    }

    override fun test(o: Any?) = false
}
