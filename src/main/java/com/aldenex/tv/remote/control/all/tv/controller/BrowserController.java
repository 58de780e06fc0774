/*
 * Bundles several unrelated helpers behind one class, and the constructor decides which one an
 * instance is: the int type and the object put in target choose which methods apply. Each method
 * casts target to the kind it expects, so a mismatched target makes that cast throw. A list target
 * serves stopAll, a WebViewHolder serves initWebView and loadUrl, a JsonTextBuffer serves the
 * write methods, and a main-looper Handler serves recycleOrPost. The ready flag is shared by all
 * of them but means something different in each use: web view set up, recycle running, billing
 * init failed, or a value forwarded to the control page.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import com.bumptech.glide.load.engine.Resource;

public class BrowserController implements MediaCallback2 {
    /**
     * Created lazily by getInstance with type 0, so it holds an empty list target and ready false.
     */
    public static BrowserController instance; // singleton instance
    public static HostProbe sharedHelper;
    /**
     * Selects the branch in showControl and hideControl, where 2 is audio and every other value is
     * video; the int constructor also uses it to pick the target.
     */
    public final int type;
    public Object target; // holds the actual thing depending on type
    public boolean ready;

    /**
     * Sets only the type and does not store the boolean; target stays null and ready false until
     * assigned from outside.
     */
    public BrowserController(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; BrowserController(0)
     * gives it an empty list target for stopAll.
     */
    public static synchronized BrowserController getInstance() {
        if (instance == null)
            instance = new BrowserController(0);
        return instance;
    }

    public void stopAll() {
        try {
            // Queues a CommandRunnable with code 17 on the shared executor before the clients are
            // marked stopped; that runnable runs apart from the loop below.
            TaskExecutor.getInstance().execute(new CommandRunnable(17));

            @SuppressWarnings("unchecked")
            ArrayList<ClientCallback> list = (ArrayList<ClientCallback>) target;
            // Each client's connection is flagged as not running, then a ConnectionStateNotifier
            // with state 1 is posted through AppHandlerHolder rather than being called inline.
            for (ClientCallback srv : list) {
                srv.connection.running = false;
                AppHandlerHolder.post(new ConnectionStateNotifier(srv, 1));
            }
        } catch (Exception c) {
            // Any exception, such as a target that is not a list, is caught here, and clients
            // after the failing one are not updated.
            c.getMessage();
        }
    }

    /**
     * The cast result (MediaCallback2): started opens the control page through showControl,
     * failed through hideControl.
     */
    @Override
    public Object onSuccess() {
        showControl();
        // The return value is always null; only the effect on the control page matters.
        return null;
    }

    @Override
    public Object onFailure() {
        hideControl();
        return null;
    }

    public void showControl() {
        switch (this.type) {

            // audio
            case 2: {
                // The static flag is set before the view check, so the request is recorded even
                // when no audio view is attached yet.
                AudioPlaybackFlags.controlRequested = true;
                // The view comes from the playback flags object held in target; with no view
                // attached nothing opens, but the flag above stays set.
                AudioListView audioView = (AudioListView) ((AudioPlaybackFlags) this.target).getView();

                if (audioView != null) {
                    boolean isReady = this.ready;
                    ((AudioListActivity) audioView).openControlIfReady(true, isReady);
                }

                return;
            }

            // video
            default: {
                // Any type other than 2 takes this branch, so such types must be paired with a
                // VideoPlaybackFlags target.
                VideoPlaybackFlags.controlRequested = true;
                VideoListView videoView = (VideoListView) ((VideoPlaybackFlags) this.target).getView();

                if (videoView != null) {
                    boolean isReady = this.ready;
                    ((VideoListActivity) videoView).openControlPage(true, isReady);
                }

                return;
            }
        }
    }

    public WebViewHolder loadUrl(String url) {
        // Sets up the web view lazily on first use; initWebView ends by setting ready, so later
        // calls skip it.
        if (!this.ready) {
            initWebView();
        }
        WebViewHolder wv = (WebViewHolder) this.target;
        UrlLoader loader = wv.urlLoader;
        HttpHeaderStore headerStore = (HttpHeaderStore) loader.headerStore;

        // headers are grouped by the origin (scheme://authority) of the url
        String origin = "";
        parse:
        {
            // For a null or empty url, the url itself becomes the key.
            if (TextUtils.isEmpty(url)) {
                origin = url;
            } else {
                Uri uri;
                try {
                    uri = Uri.parse(url);
                } catch (Throwable e) {
                    e.printStackTrace();
                    break parse;
                }
                if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                    origin = uri.getScheme() + "://" + uri.getAuthority();
                }
            }
        }
        Map byOrigin = (ArrayMap) headerStore.headersByOrigin;
        Map headers;
        // Creates and stores the header map for a new origin, so later loads of the same origin
        // reuse the same map.
        if (byOrigin.get(origin) == null) {
            headers = new ArrayMap<>();
            byOrigin.put(origin, headers);
        } else {
            headers = (Map) byOrigin.get(origin);
        }
        loader.loadUrl(url, headers);
        // The progress indicator is shown only for a non-empty url, and only when both the
        // indicator controller and its indicator exist.
        if (!TextUtils.isEmpty(url)) {
            AdManager indicatorController = wv.indicatorController;
            if (indicatorController != null) {
                ProgressIndicator indicator = (IndicatorView) indicatorController.indicator;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        return wv;
    }

    public void markReady() {
        this.ready = true;
    }

    public void markNotReady() {
        this.ready = false;
    }

    public void hideControl() {
        switch (this.type) {

            // audio branch
            case 2: {
                AudioListView audioView = (AudioListView) ((AudioPlaybackFlags) this.target).getView();

                if (audioView != null) {
                    ((AudioListActivity) audioView).openControlIfReady(false, ready);
                }
                return;
            }

            // video path
            default: {
                VideoListView videoView = (VideoListView) ((VideoPlaybackFlags) this.target).getView();

                if (videoView != null) {
                    ((VideoListActivity) videoView).openControlPage(false, this.ready);
                }
                return;
            }
        }
    }

    // write

    public void writeByte(byte value) {
        ((JsonTextBuffer) this.target).append(String.valueOf((long) value));
    }

    /**
     * Appends one raw character with no escaping; room for one char is requested at the current
     * size before the write advances size.
     */
    public void writeChar(char value) {
        JsonTextBuffer buffer = (JsonTextBuffer) this.target;
        buffer.ensureCapacity(buffer.size, 1);
        buffer.chars[buffer.size++] = value;
    }

    /**
     * Numbers are widened to long and written as decimal text, so -7 becomes the two chars -7;
     * writeByte and writeShort work the same way.
     */
    public void writeInt(int value) {
        ((JsonTextBuffer) this.target).append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((JsonTextBuffer) this.target).append(String.valueOf(value));
    }

    /**
     * Appends the text as it is, with no quotes or escaping, so the caller must pass text that is
     * already valid JSON.
     */
    public void writeUnquoted(String value) {
        NullChecks.checkParameterNotNull(value, "v");
        JsonTextBuffer helperTarget = (JsonTextBuffer) this.target;
        helperTarget.append(value);
    }

    public void writeShort(short value) {
        ((JsonTextBuffer) this.target).append(String.valueOf((long) value));
    }

    /**
     * Writes value as a quoted JSON string. A fast path copies all chars after the opening quote
     * and only scans them; escaping starts at the first char flagged in JsonEscapes.escapeMarkers,
     * and chars at or beyond the table length are never escaped.
     */
    public void writeEscapedString(String value1) {
        NullChecks.checkParameterNotNull(value1, "value");

        JsonTextBuffer src = (JsonTextBuffer) this.target;
        int w = src.size;
        // Reserves room for the raw text plus both quotes, which is all the fast path needs; bin
        // is used only on the path where nothing asks for more room.
        src.ensureCapacity(w, value1.length() + 2);

        char[] bin = src.chars;
        int pos2 = src.size;
        bin[pos2] = '"';

        int start = pos2 + 1;
        value1.getChars(0, value1.length(), bin, start);
        // len is the index just past the copied text. Example: at size 0, value ab puts the quote
        // at 0 and a and b at 1 and 2, so len is 3.
        int len = start + value1.length();

        for (int idx = start; idx < len; ) {
            char cCur = bin[idx];
            byte[] map = JsonEscapes.escapeMarkers;

            // At the first flagged char the slow path rewrites from that position on, reading from
            // value1 rather than the buffer, because escapes lengthen the output and would
            // overwrite chars not yet read.
            if (cCur < map.length && map[cCur] != 0) {
                // from the first character that needs escaping on, the buffer may grow
                for (int j = idx - start; j < value1.length(); j++) {
                    // Check bounds again
                    src.ensureCapacity(idx, 2);

                    // Each iteration first asks for two free chars at idx, enough for a plain char
                    // or a two-char escape; longer replacement strings ask again for their full
                    // length.
                    char cJ = value1.charAt(j);
                    byte[] markers = JsonEscapes.escapeMarkers;

                    if (cJ >= markers.length || markers[cJ] == 0) {
                        // Plain chars advance idx without touching size; size is brought up to
                        // date on escapes and finally after the closing quote.
                        src.chars[idx++] = cJ;
                    } else if (markers[cJ] == 1) {
                        // Marker 1 means a replacement string from escapeStrings is copied in; any
                        // other nonzero marker writes a backslash followed by the marker itself as
                        // a char.
                        String escaped = JsonEscapes.escapeStrings[cJ];
                        NullChecks.checkNotNull(escaped);

                        src.ensureCapacity(idx, escaped.length());
                        escaped.getChars(0, escaped.length(), src.chars, idx);
                        idx += escaped.length();
                        src.size = idx;
                    } else {
                        char[] out = src.chars;
                        out[idx] = '\\';
                        out[idx + 1] = (char) markers[cJ];
                        idx += 2;
                        src.size = idx;
                    }
                }

                // Closes the string and sets size just past the quote, which also covers trailing
                // plain chars that did not update size.
                src.ensureCapacity(idx, 1);
                src.chars[idx] = '"';
                src.size = idx + 1;
                return;
            } else {
                idx++;
            }
        }

        // nothing needed escaping
        bin[len] = '"';
        // Size moves past the closing quote, so ab written at size 0 leaves size 4.
        src.size = len + 1;
    }


    /**
     * Does nothing once ready is true. Ready is set only after every step succeeds, so a throw
     * during setup, such as a rejected JavaScript interface, leaves it false and the next loadUrl
     * runs setup again.
     */
    public void initWebView() {
        if (!(ready)) {
            WebViewHolder wv = (WebViewHolder) this.target;
            wv.activity.getApplicationContext();
            String logTag = ErrorStrings.tag;
            // The lock makes sure the flip of ErrorStrings.initialized happens only once across
            // threads.
            synchronized (ErrorStrings.class) {
                if (!ErrorStrings.initialized) {
                    ErrorStrings.initialized = true;
                }
            }

            RemoteHelper remote = wv.defaultSettings;
            // A default RemoteHelper of kind 2 is made once and kept on the holder; it links back
            // to the holder through secondary, and it becomes the active settings only if none was
            // set.
            if (remote == null) {
                remote = new RemoteHelper(2, false);
                wv.defaultSettings = remote;
            }
            remote.secondary = wv;

            if (wv.settings == null) {
                wv.settings = remote;
            }

            WebView wmEditor = wv.layoutBuilder.webView;
            WebSettings settings = wmEditor.getSettings();
            // From here on remote.primary holds the WebSettings, and every setting below goes
            // through it.
            remote.primary = settings;

            settings.setJavaScriptEnabled(true);
            ((WebSettings) remote.primary).setSupportZoom(true);
            ((WebSettings) remote.primary).setBuiltInZoomControls(false);
            ((WebSettings) remote.primary).setSavePassword(false);

            ConnectivityManager cmg = (ConnectivityManager) wmEditor.getContext().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // Cache mode follows connectivity: a connected active network gives -1
            // (WebSettings.LOAD_DEFAULT), and anything else, including a missing
            // ConnectivityManager, gives 1 (LOAD_CACHE_ELSE_NETWORK), so cached pages can load
            // offline.
            if (cmg != null) {
                NetworkInfo info = cmg.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    ((WebSettings) remote.primary).setCacheMode(-1);
                } else {
                    ((WebSettings) remote.primary).setCacheMode(1);
                }
            } else {
                // fallback if manager null
                ((WebSettings) remote.primary).setCacheMode(1);
            }

            ((WebSettings) remote.primary).setMixedContentMode(0);
            // 2 is View.LAYER_TYPE_HARDWARE.
            wmEditor.setLayerType(2, null);
            ((WebSettings) remote.primary).setTextZoom(100);

            ((WebSettings) remote.primary).setDatabaseEnabled(true);
            ((WebSettings) remote.primary).setLoadsImagesAutomatically(true);
            ((WebSettings) remote.primary).setSupportMultipleWindows(false);

            ((WebSettings) remote.primary).setBlockNetworkImage(false);
            ((WebSettings) remote.primary).setAllowFileAccess(true);
            ((WebSettings) remote.primary).setAllowFileAccessFromFileURLs(false);
            ((WebSettings) remote.primary).setAllowUniversalAccessFromFileURLs(false);
            ((WebSettings) remote.primary).setJavaScriptCanOpenWindowsAutomatically(true);
            ((WebSettings) remote.primary).setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            ((WebSettings) remote.primary).setLoadWithOverviewMode(false);
            ((WebSettings) remote.primary).setUseWideViewPort(false);

            ((WebSettings) remote.primary).setDomStorageEnabled(true);
            ((WebSettings) remote.primary).setNeedInitialFocus(true);
            ((WebSettings) remote.primary).setDefaultTextEncodingName("utf-8");
            ((WebSettings) remote.primary).setDefaultFontSize(16);
            ((WebSettings) remote.primary).setMinimumFontSize(12);
            ((WebSettings) remote.primary).setGeolocationEnabled(true);

            // Geolocation and database storage share one path: the app cache directory with
            // ErrorStrings.tag appended.
            String cPath = wmEditor.getContext().getCacheDir().getAbsolutePath() + ErrorStrings.tag;

            wmEditor.getContext().getCacheDir().getAbsolutePath();

            ((WebSettings) remote.primary).setGeolocationDatabasePath(cPath);
            ((WebSettings) remote.primary).setDatabasePath(cPath);

            // The suffix is added to the platform's default user agent rather than replacing it.
            String orig = ((WebSettings) remote.primary).getUserAgentString();
            String plusInfo = " AgentWeb/5.0.8 " + " " + "UCBrowser/11.6.4.950" + " ";
            ((WebSettings) remote.primary).setUserAgentString(orig + plusInfo);

            ((WebSettings) remote.primary).getUserAgentString();

            // The JavaScript interface registry is built once, taking the holder's interfaceMode
            // and the layout builder's web view.
            if (wv.jsRegistry == null) {
                WebLayoutBuilder container = wv.layoutBuilder;
                int md = wv.interfaceMode;
                JsInterfaceRegistry registry = new JsInterfaceRegistry(3);
                registry.mode = md;
                registry.container = container;
                registry.webView = container.webView;
                wv.jsRegistry = registry;
            }

            wv.jsInterfaces.size();
            SimpleArrayMap interfaces = wv.jsInterfaces;

            if (interfaces != null && !interfaces.isEmpty()) {
                JsInterfaceRegistry bridge = wv.jsRegistry;
                Map map = wv.jsInterfaces;
                int mode = bridge.mode;
                WebLayoutBuilder mywebView = (WebLayoutBuilder) bridge.container;

                if (mode == 2) {
                    int currentType = mywebView.webViewType;
                }

                // Each entry maps a JavaScript name (the key) to the object exposed under that
                // name.
                for (Object item : map.entrySet()) {
                    Map.Entry cur = (Map.Entry) item;
                    Object jsItf = cur.getValue();
                    boolean jsOK = false;

                    // every registered object must expose at least one @JavascriptInterface method
                    if (mywebView.webViewType != 2) {
                        // Reflection over public methods, inherited ones included, looks for any
                        // method annotated @JavascriptInterface, and one is enough; a web view
                        // type of 2 skips this check.
                        Method[] methods = jsItf.getClass().getMethods();
                        for (Method mm : methods) {
                            Annotation[] ann = mm.getAnnotations();
                            for (Annotation annClass : ann) {
                                if (annClass instanceof JavascriptInterface) {
                                    jsOK = true;
                                    break;
                                }
                            }
                            if (jsOK) {
                                break;
                            }
                        }
                    } else {
                        jsOK = true;
                    }

                    // An object without such a method aborts setup with CodedException code 4:
                    // entries after it are not registered and ready stays false.
                    if (!jsOK) {
                        throw new CodedException(
                                "This object has not offer method javascript to call ,please check addJavascriptInterface annotation was be added",
                                4);
                    }

                    String interfaceName = (String) cur.getKey();
                    Objects.toString(jsItf);
                    String entryTag = ErrorStrings.tag;

                    ((WebView) bridge.webView).addJavascriptInterface(jsItf, interfaceName);
                }
            }

            // The download, chrome and web view client wiring below runs only when a settings
            // helper exists.
            RemoteHelper configurator = wv.settings;
            if (configurator != null) {
                WebView wView = wv.layoutBuilder.webView;
                // The download listener uses the activity reached through the settings helper's
                // secondary, which for the default helper is this holder.
                MvpBaseActivity ctxNow = ((WebViewHolder) configurator.secondary).activity;
                wView.setDownloadListener(new WebDownloadListener(ctxNow, wView));

                WebLayoutBuilder holder = wv.layoutBuilder;
                WebView chromeTarget = holder.webView;

                AdManager fwm = wv.indicatorController;
                // The indicator controller and ChromeSupport are each created once and reused on
                // later setups; the controller wraps the layout builder's indicator view, which
                // loadUrl later shows.
                if (fwm == null) {
                    fwm = new AdManager(13, false);
                    fwm.indicator = holder.mIndicatorView;
                }
                wv.indicatorController = fwm;

                ChromeSupport checkwm = wv.chromeSupport;
                MvpBaseActivity act = wv.activity;
                if (checkwm == null) {
                    WebView wmEditor2 = holder.webView;
                    checkwm = new ChromeSupport();
                    checkwm.entries = null;
                    checkwm.currentView = null;
                    checkwm.currentCallback = null;
                    checkwm.activity = act;
                    checkwm.webView = wmEditor2;
                    checkwm.entries = new HashSet<>();
                }
                wv.chromeSupport = checkwm;

                WebView frame = holder.webView;
                // The default chrome client holds the activity and host only through weak
                // references, so it does not keep them from being collected.
                DefaultChromeClient chr = new DefaultChromeClient(0);
                BaseChromeClient chrome = chr;
                chr.activityRef = null;
                chr.pendingCallback = null;
                chr.pendingOrigin = null;
                chr.hostRef = null;
                chr.callbackAdapter = new CallbackAdapter(chrome, 7);
                chr.indicatorController = fwm;
                chr.enabled = false;
                chr.activityRef = new WeakReference<>(act);
                chr.chromeSupport = checkwm;
                chr.webView = frame;
                WebHolder host = CommonUtils.findWebHolder(frame);
                chr.hostRef = new WeakReference<>(host);

                // a custom chrome client, if set, wraps the default one
                BaseChromeClient rawChrome = wv.chromeClient;
                Objects.toString(rawChrome);
                String chromeTag = ErrorStrings.tag;
                // When a custom chrome client is set, its old delegate is cleared and replaced by
                // the default client, and the custom one is installed instead; otherwise the
                // default is installed directly.
                if (rawChrome != null) {
                    rawChrome.delegate = null;
                }
                if (rawChrome != null) {
                    rawChrome.delegate = chrome;
                    chrome = rawChrome;
                }
                chromeTarget.setWebChromeClient(chrome);

                WebView wv2 = wv.layoutBuilder.webView;
                DefaultWebViewClient wc = new DefaultWebViewClient();
                BaseWebViewClient client = wc;
                wc.activityRef = null;
                wc.interceptUrls = true;
                wc.redirectDelay = 250;
                wc.openExternalApps = true;
                wc.hostRef = null;
                wc.pendingUrl = null;
                wc.handledSchemes = new HashSet<>();
                wc.handledUrls = new HashSet<>();
                wc.webView = wv2;
                MvpBaseActivity act3 = wv.activity;
                wc.activityRef = new WeakReference<>(act3);
                wc.interceptUrls = wv.interceptUrls;
                WebHolder host2 = CommonUtils.findWebHolder(wv2);
                wc.hostRef = new WeakReference<>(host2);
                wc.openExternalApps = wv.openExternalApps;
                // The redirect delay comes from the holder when it is positive; zero or a negative
                // value falls back to 250, so -5 gives 250.
                int delay = wv.redirectDelay;
                if (delay <= 0) {
                    wc.redirectDelay = 250;
                } else {
                    wc.redirectDelay = delay;
                }

                // a custom web view client, if set, wraps the default one
                ActivityWebViewClient adv = wv.webViewClient;
                // The web view client follows the same wrapping rule as the chrome client.
                if (adv != null) {
                    adv.delegate = null;
                }
                if (adv != null) {
                    adv.delegate = client;
                    client = adv;
                }

                wv2.setWebViewClient(client);
            }

            // Marks setup as done, so initWebView and loadUrl skip it next time.
            this.ready = true;
        }
    }


    /**
     * Here ready means a recycle is running. Java locks are reentrant, so a recycle that triggers
     * another recycleOrPost on the same thread sees ready true and is sent as message 1 to the
     * main-looper handler instead of nesting; forcePost always takes that route.
     */
    public synchronized void recycleOrPost(Resource input, boolean forcePost) {
        // a recycle requested while another one runs is deferred to the main thread
        if (this.ready || forcePost) {
            Handler mh = (Handler) this.target;
            mh.obtainMessage(1, input).sendToTarget();
        } else {
            // Ready brackets the direct recycle so that nested calls are deferred.
            this.ready = true;
            input.recycle();
            this.ready = false;
        }
    }

    public void reset() {
    }

    public void release() {
    }

    /**
     * Here ready true means billing logging failed to initialize, so events are dropped with a log
     * line.
     */
    public void logBillingEvent(zzfz billingResult) {
        if (ready) {
            zzb.zzj("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Any throwable from the transport, including one from a target of another type, is caught
        // and only logged.
        try {
            BillingLogTransport wx = (BillingLogTransport) target;
            wx.send(new BillingLogEvent(billingResult));
        } catch (Throwable nope) {
            zzb.zzj("BillingLogger", "logging failed.");
        }
    }

    /**
     * Billing logger form: stores the sink, the initial ready value and the job type as given.
     */
    public BrowserController(BillingLogSink sink, boolean read, int jobtype) {
        type = jobtype;
        target = sink;
        ready = read;
    }

    /**
     * JSON writer form: type 3 with the buffer as target, which all the write methods require.
     */
    public BrowserController(JsonTextBuffer gen) {
        this.type = 3;
        this.target = gen;
        ready = true;
    }

    /**
     * Type 4 gets a main-looper Handler with RecycleCallback, as recycleOrPost needs; every other
     * value gets an empty list for stopAll, which is what getInstance builds with 0.
     */
    public BrowserController(int j) {
        this.type = j;

        // the type decides what the target holds
        switch (j) {
            case 4:
                target = new Handler(
                        Looper.getMainLooper(),
                        new RecycleCallback());
                return;

            default:
                target = new ArrayList<>();
                ready = false;
                return;
        }
    }
}
