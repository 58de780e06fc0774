/*
 * Casts local media to a connected TV through one of four routes: a device media player, a remote
 * media player, a connection transport, or a socket message. Each cast entry point stops the
 * timers and servers it needs to, makes sure the local HTTP file server runs, records the item and
 * callback in shared fields, and then rewrites the item's storage path into a URL on that server.
 * Results come back through callback objects built with an integer code. Progress and poll timers
 * are started and stopped through paired start and cancel methods. The playback state lives in
 * this object's public mutable fields, so every caller and thread shares it.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.UUID
import java.util.regex.Pattern

object MediaCastManager {

    @JvmField
    var currentUrl: String = ""

    /**
     * Holds the item being cast. Every cast entry point sets it before its device checks,
     * stopPlayback clears it, and startPollTimer reads its id.
     */
    @JvmField
    var currentMedia: MediaItem? = null

    /**
     * Set to false when the needed player is missing. Set to true right after a remote media
     * source is set; the other routes leave it to their callbacks.
     */
    @JvmField
    var playing: Boolean = false

    @JvmField
    var loading: Boolean = false

    /**
     * Replaced with the default album only when a caller passes useQueue true, and never cleared
     * here.
     */
    @JvmField
    var queue: AlbumModel? = null

    /**
     * Holds the callback from the most recent cast call. It is replaced on every call, even when
     * the cast then fails.
     */
    @JvmField
    var mediaCallback: MediaCallback2? = null

    /**
     * Progress timer and task are always set and cleared together, so both are null whenever no
     * progress updates run.
     */
    @JvmField
    var progressTimer: Timer? = null

    @JvmField
    var progressTask: ProgressTask? = null

    /**
     * Poll timer and task are set and cleared as a pair, like the progress pair; isPolling checks
     * both.
     */
    @JvmField
    var pollTimer: Timer? = null

    @JvmField
    var pollTask: PollTask2? = null

    @JvmField
    val deviceListener = LongResultCallback()

    @JvmField
    val mediaListener = MediaListener()

    /**
     * Tears down in a fixed order: it forgets the item and stops both timers, sends BACK only when
     * the network layer reports a connection, closes the handler and session callbacks, stops the
     * remote player, and finally stops the video handler's server.
     */
    @JvmStatic
    fun stopPlayback() {
        currentMedia = null
        cancelProgressTimer()
        cancelPollTimer()
        if (NetworkUtils.isConnected()) {
            NetworkUtils.sendKey(RemoteKey2.BACK)
        }
        // Each close is skipped when the handler, the session or its callback is null.
        ConnectionManager.handler?.callback?.close(null)
        val mediaSession = DeviceManager.getInstance().mediaSession
        mediaSession?.callback?.close(null)

        // Stop remote media player
        DeviceManager.getInstance().remoteMediaPlayer?.stop()

        // The same getLogger-then-stopServer pair appears on every route that stops the video
        // handler's server.
        YoutubeVideoHandler.getLogger()
        YoutubeVideoHandler.stopServer()
    }

    @JvmStatic
    fun getQueue(): List<Any> {
        // Returns an empty list when no queue is set. The cast treats albumItems as a list of Any.
        return (queue?.albumItems ?: ArrayList<Any>()) as List<Any>
    }

    @JvmStatic
    fun buildProxyUrl(originalUrl: String): String {
        var result = originalUrl
        if (!TextUtils.isEmpty(result) && 
            !result.startsWith("http://") && 
            !result.startsWith("https://") &&
            result.startsWith(Environment.getExternalStorageDirectory().absolutePath)) {
            val ipAddress = getLocalIpAddress(BaseApplication.instance)
            result = Uri.encode(
                "http://$ipAddress:15596${result.replace(Environment.getExternalStorageDirectory().absolutePath, "")}",
                "utf-8"
            )
            result = Pattern.compile("\\+").matcher(result).replaceAll("%20")
            result = Pattern.compile("%3A").matcher(result).replaceAll(":")
            result = Pattern.compile("%2F").matcher(result).replaceAll("/")
        }
        return result
    }

    @JvmStatic
    fun getLocalIpAddress(context: BaseApplication): String {
        val wifiManager = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo ?: return ""
        val ip = wifiInfo.ipAddress
        return "${ip and 0xFF}.${(ip shr 8) and 0xFF}.${(ip shr 16) and 0xFF}.${ip shr 24 and 0xFF}"
    }

    @JvmStatic
    fun isPolling(): Boolean = pollTask != null && pollTimer != null

    @JvmStatic
    fun startProgressTimer() {
        cancelProgressTimer()
        progressTask = ProgressTask()
        progressTimer = Timer()
        progressTimer!!.scheduleAtFixedRate(progressTask, 500L, 600L)
    }

    @JvmStatic
    fun startPollTimer() {
        cancelPollTimer()
        if (currentMedia?.id.isNullOrEmpty()) {
            pollTask = PollTask2()
            pollTimer = Timer()
            pollTimer!!.scheduleAtFixedRate(pollTask, 3000L, 3000L)
        }
    }

    @JvmStatic
    fun cancelProgressTimer() {
        progressTask?.cancel()
        progressTask = null
        progressTimer?.cancel()
        progressTimer = null
    }

    @JvmStatic
    fun cancelPollTimer() {
        pollTask?.cancel()
        pollTask = null
        pollTimer?.cancel()
        pollTimer = null
    }

    /**
     * Shows a still image through the device media player and reports through LoadCallback2 code
     * 0. Unlike playVideo, it leaves the poll timer running and may replace the queue. State is
     * recorded before the player check, so on failure currentMedia and mediaCallback already point
     * at this item, playing is false, and only onFailure is called.
     */
    fun loadImage(mediaItem: MediaItem, callback: MediaCallback2?, useQueue: Boolean) {
        loading = false
        cancelProgressTimer()
        YoutubeVideoHandler.getLogger()
        YoutubeVideoHandler.stopServer()
        ensureServer()
        currentMedia = mediaItem
        mediaCallback = callback
        if (useQueue) {
            queue = AlbumHolder.getDefaultAlbum()
        }
        if (DeviceManager.getInstance().mediaPlayer == null) {
            playing = false
            if (callback != null) {
                callback.onFailure()
            }
            return
        }
        val mediaSession = DeviceManager.getInstance().mediaSession
        // Closes the callback of any session that is already open before the new image is
        // displayed.
        mediaSession?.callback?.close(null)
        val proxyUrl = buildProxyUrl(mediaItem.path)
        val displayInfo = DisplayInfo()
        displayInfo.url = proxyUrl
        displayInfo.title = mediaItem.title
        displayInfo.mimeType = mediaItem.mimeType
        displayInfo.description = null
        displayInfo.iconUrl = null
        DeviceManager.getInstance().mediaPlayer?.displayImage(displayInfo, LoadCallback2(0))
    }

    /**
     * Plays video through the device media player with LoadCallback2 code 1. It also cancels
     * polling, never touches the queue, and stops the video handler's server only on the failure
     * route.
     */
    fun playVideo(mediaItem: MediaItem, callback: MediaCallback2?) {
        cancelPollTimer()
        cancelProgressTimer()
        ensureServer()
        currentMedia = mediaItem
        loading = false
        mediaCallback = callback
        if (DeviceManager.getInstance().mediaPlayer == null) {
            playing = false
            YoutubeVideoHandler.getLogger()
            YoutubeVideoHandler.stopServer()
            if (callback != null) {
                callback.onFailure()
            }
            return
        }
        val mediaSession = DeviceManager.getInstance().mediaSession
        mediaSession?.callback?.close(null)
        val proxyUrl = buildProxyUrl(mediaItem.path)
        val displayInfo = DisplayInfo()
        displayInfo.url = proxyUrl
        displayInfo.title = mediaItem.title
        displayInfo.mimeType = mediaItem.mimeType
        displayInfo.description = null
        displayInfo.iconUrl = null
        DeviceManager.getInstance().mediaPlayer?.playMedia(displayInfo, false, LoadCallback2(1))
    }

    /**
     * Casts through the remote media player. Any source already playing there is stopped first.
     * Success is reported synchronously right after setMediaSource, without waiting for the
     * player, and playing becomes true at that point. If the remote player is missing, only
     * onFailure is called.
     */
    fun startMediaSource(mediaItem: MediaItem, callback: MediaCallback2?, useQueue: Boolean) {
        DeviceManager.getInstance().remoteMediaPlayer?.stop()
        cancelProgressTimer()
        YoutubeVideoHandler.getLogger()
        YoutubeVideoHandler.stopServer()
        ensureServer()
        loading = false
        currentMedia = mediaItem
        mediaCallback = callback
        if (useQueue) {
            queue = AlbumHolder.getDefaultAlbum()
        }
        if (DeviceManager.getInstance().remoteMediaPlayer == null) {
            playing = false
            if (callback != null) {
                callback.onFailure()
            }
            return
        }
        DeviceManager.getInstance().remoteMediaPlayer?.setMediaSource(buildProxyUrl(mediaItem.path), mediaItem.mimeType, true, false)
        playing = true
        if (callback != null) {
            callback.onSuccess()
        }
    }

    /**
     * Follows startMediaSource but also cancels polling, never sets the queue, and stops the video
     * handler's server only when the player is missing. After success it posts CommandRunnable(5)
     * to the main thread with a 1 s delay.
     */
    fun startMediaSourceWithDelay(mediaItem: MediaItem, callback: MediaCallback2?) {
        DeviceManager.getInstance().remoteMediaPlayer?.stop()
        cancelPollTimer()
        cancelProgressTimer()
        ensureServer()
        currentMedia = mediaItem
        loading = false
        mediaCallback = callback
        if (DeviceManager.getInstance().remoteMediaPlayer == null) {
            playing = false
            YoutubeVideoHandler.getLogger()
            YoutubeVideoHandler.stopServer()
            if (callback != null) {
                callback.onFailure()
            }
            return
        }
        val proxyUrl = buildProxyUrl(mediaItem.path)
        DeviceManager.getInstance().remoteMediaPlayer?.setMediaSource(proxyUrl, mediaItem.mimeType, true, false)
        playing = true
        if (callback != null) {
            callback.onSuccess()
        }
        ObjectHelper.getMainHandler().postDelayed(CommandRunnable(5), 1000L)
    }

    /**
     * Displays an image through the ConnectionManager transport, with the app name as the
     * description. LoadCallback2 code 2 is wrapped in DisplayCallback code 0. If no transport
     * exists after connecting, the HttpError goes to that load callback and not directly to the
     * caller's callback.
     */
    fun loadImageWithTitle(mediaItem: MediaItem, callback: MediaCallback2?, useQueue: Boolean) {
        loading = false
        cancelProgressTimer()
        YoutubeVideoHandler.getLogger()
        YoutubeVideoHandler.stopServer()
        ensureServer()
        currentMedia = mediaItem
        mediaCallback = callback
        if (useQueue) {
            queue = AlbumHolder.getDefaultAlbum()
        }
        val loadCallback = LoadCallback2(2)
        val ip = ConnectionManager.currentIp
        // Reconnects to the current IP right before transport is read, so the null check sees
        // whatever connectTo left in place.
        ConnectionManager.connectTo(ip)
        val mediaPlay = ConnectionManager.transport
        if (mediaPlay == null) {
            loadCallback.onFailure(HttpError("mediaPlay == null"))
            return
        }
        val proxyUrl = buildProxyUrl(mediaItem.path)
        val appName = BaseApplication.instance.getString(R.string.app_name)
        val displayInfo = DisplayInfo()
        displayInfo.url = proxyUrl
        displayInfo.title = mediaItem.title
        displayInfo.mimeType = mediaItem.mimeType
        displayInfo.description = appName
        displayInfo.iconUrl = null
        mediaPlay.displayImage(displayInfo, DisplayCallback(loadCallback, 0))
    }

    /**
     * Video counterpart of loadImageWithTitle. It uses LoadCallback2 code 3 wrapped in
     * DisplayCallback code 1. The transport is read again into a local, and playback is skipped
     * without a callback if that read is null.
     */
    fun playWithTitle(mediaItem: MediaItem, callback: MediaCallback2?) {
        cancelPollTimer()
        cancelProgressTimer()
        ensureServer()
        currentMedia = mediaItem
        loading = false
        mediaCallback = callback
        val loadCallback = LoadCallback2(3)
        val ip = ConnectionManager.currentIp
        ConnectionManager.connectTo(ip)
        if (ConnectionManager.transport == null) {
            loadCallback.onFailure(HttpError("mediaPlay == null"))
            return
        }
        val proxyUrl = buildProxyUrl(mediaItem.path)
        val transport = ConnectionManager.transport
        if (transport != null) {
            val appName = BaseApplication.instance.getString(R.string.app_name)
            val displayInfo = DisplayInfo()
            displayInfo.url = proxyUrl
            displayInfo.title = mediaItem.title
            displayInfo.mimeType = mediaItem.mimeType
            displayInfo.description = appName
            displayInfo.iconUrl = null
            transport.playMedia(displayInfo, false, DisplayCallback(loadCallback, 1))
        }
    }

    /**
     * Sends an image cast over the SharedHelper socket instead of a player. A call arriving within
     * 200 ms of the last accepted send returns without invoking any callback. With no socket, the
     * failure goes to SharedHelper(10).onFailed as "device disconnected".
     */
    fun reportImage(mediaItem: MediaItem, callback: MediaCallback2?, useQueue: Boolean) {
        loading = false
        cancelProgressTimer()
        YoutubeVideoHandler.getLogger()
        YoutubeVideoHandler.stopServer()
        ensureServer()
        currentMedia = mediaItem
        mediaCallback = callback
        if (useQueue) {
            queue = AlbumHolder.getDefaultAlbum()
        }
        // Each cast gets a fresh random UUID for its CastInfo.
        val info = CastInfo(UUID.randomUUID().toString())
        info.url = buildProxyUrl(mediaItem.path)
        info.title = mediaItem.title
        info.mimeType = mediaItem.mimeType
        info.extra = mediaItem.extra
        val runnable = SharedHelper(10)
        if (System.currentTimeMillis() - SharedHelper.lastTime >= 200) {
            if (SharedHelper.socket == null) {
                runnable.onFailed("device disconnected")
            } else {
                // lastTime is updated only when a socket exists, so a disconnected attempt does
                // not open a new 200 ms window.
                SharedHelper.lastTime = System.currentTimeMillis()
                // The cast info, type code 1003 and callback are stored in SharedHelper's shared
                // fields before the message is sent.
                SharedHelper.currentCast = info
                SharedHelper.castType = "1003"
                SharedHelper.castCallback = runnable
                val secondKey = ErrorReporter.format("", info.sign)
                val socketUrl = String(Base64.decode("MTU5ODU=", 0), CharsetConstants.charset)
                val params = DisplayUtils.toMap(
                    Pair("t", "p"),
                    Pair("tr", String(Base64.decode("", 0), CharsetConstants.charset)),
                    Pair("h", String(Base64.decode("", 0), CharsetConstants.charset)),
                    Pair("u", info.url)
                )
                SharedHelper.sendToSocket(secondKey, socketUrl, params)
            }
        }
    }

    /**
     * Socket route for audio and video. It sends BACK first. If the 200 ms throttle and the socket
     * check pass, it sends type 1002 with t=a or type 1001 with t=v, depending on the title test.
     * Failures go to ActionDispatcher(10). A null title sends nothing and invokes no callback.
     */
    fun reportMedia(mediaItem: MediaItem, callback: MediaCallback2?) {
        cancelPollTimer()
        cancelProgressTimer()
        NetworkUtils.sendKey(RemoteKey2.BACK)
        ensureServer()
        currentMedia = mediaItem
        loading = false
        mediaCallback = callback
        val info = CastInfo(UUID.randomUUID().toString())
        info.url = buildProxyUrl(mediaItem.path)
        info.title = mediaItem.title
        info.mimeType = mediaItem.mimeType
        info.extra = mediaItem.extra
        val dispatcher = ActionDispatcher(10)
        if (System.currentTimeMillis() - SharedHelper.lastTime >= 200) {
            if (SharedHelper.socket == null) {
                dispatcher.onFailed("device disconnected")
            } else {
                SharedHelper.lastTime = System.currentTimeMillis()
                val title = info.title
                if (title != null) {
                    if (StringUtils.contains(title, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "audio", false)) {
                        // On the audio branch the title is overwritten before the message is
                        // built, so the title field it sends is derived from "audio/mp3".
                        info.title = "audio/mp3"
                        SharedHelper.currentCast = info
                        SharedHelper.castType = "1002"
                        SharedHelper.castCallback = dispatcher
                        val secondKey = ErrorReporter.format("", info.sign)
                        val socketUrl = RxPlugins.wrap("")
                        val item = "${info.title}"
                        // Takes the part after the first '/' when there is one: "audio/mp3"
                        // becomes "mp3" and "a/b/c" becomes "b". A title with no slash is used
                        // whole.
                        val title2 = if (item.contains("/") && item.split("/").size > 1) {
                            item.split("/")[1]
                        } else {
                            item
                        }
                        val params = DisplayUtils.toMap(
                            Pair("t", "a"),
                            Pair("k", RxPlugins.wrap("")),
                            Pair("h", RxPlugins.wrap("")),
                            Pair("u", info.url),
                            Pair(RxPlugins.wrap(""), "${info.mimeType}"),
                            Pair(RxPlugins.wrap(""), "${info.extra}"),
                            Pair(RxPlugins.wrap(""), title2),
                            Pair(RxPlugins.wrap(""), RxPlugins.wrap(""))
                        )
                        SharedHelper.sendToSocket(secondKey, socketUrl, params)
                    } else {
                        SharedHelper.currentCast = info
                        SharedHelper.castType = "1001"
                        SharedHelper.castCallback = dispatcher
                        val secondKey = ErrorReporter.format("", info.sign)
                        val socketUrl = RxPlugins.wrap("")
                        val item = "${info.title}"
                        val title2 = if (item.contains("/") && item.split("/").size > 1) {
                            item.split("/")[1]
                        } else {
                            item
                        }
                        val params = DisplayUtils.toMap(
                            Pair("t", "v"),
                            Pair("k", RxPlugins.wrap("")),
                            Pair("h", RxPlugins.wrap("")),
                            Pair("u", info.url),
                            Pair(RxPlugins.wrap(""), "${info.mimeType}"),
                            Pair(RxPlugins.wrap(""), title2)
                        )
                        SharedHelper.sendToSocket(secondKey, socketUrl, params)
                    }
                }
            }
        }
    }

    /**
     * Starts the file server only when HttpServer.server is null. Both this method and startServer
     * are synchronized on this object, so concurrent cast calls cannot start two servers.
     */
    @Synchronized
    fun ensureServer() {
        if (HttpServer.server == null) {
            startServer(BaseApplication.instance)
        }
    }

    @Synchronized
    fun startServer(context: BaseApplication) {
        try {
            HttpServer.stop()
            val pipedOutputStream = PipedOutputStream()
            // Replaces stdin for the whole process with the read end of a new pipe. The write end
            // is held only in this local.
            System.setIn(PipedInputStream(pipedOutputStream))
            try {
                val args = arrayOf(
                    "--host", getLocalIpAddress(context),
                    "--port", "15596",
                    "--dir", Environment.getExternalStorageDirectory().absolutePath
                )
                HttpServer.start(args)
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
