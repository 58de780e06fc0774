/*
 * Handles the events of one OkHttp WebSocket to a TV device, keeping the shared connection
 * manager's isConnected flag in step with the socket and turning each incoming JSON text frame
 * into a dispatched event. onMessage requires connection.webSocket to be set, parses the text with
 * the manager's Gson, and then takes one of three paths. A notify message triggers a SHA-1
 * challenge reply sent back on the same socket. An authenticate reply reports success or failure
 * to the RemoteHelper callback. Everything else is decoded and routed by its responseId, and cast
 * results reach the registered CastCallback only when they match the cast type and sign held in
 * SharedHelper.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Base64;

import com.aldenex.tv.remote.control.all.tv.controller.rk.model.AuthRequest;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.AuthResponse;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.ConnectResponse;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuResponse;

import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * OkHttp invokes these methods from its WebSocket machinery; every outcome is posted through
 * EventDispatcher.instance instead of calling the callback inline.
 */
public final class JakuSocketListener extends WebSocketListener {
    /**
     * Receives connection and authentication outcomes, always wrapped in ConnectCallbackTask,
     * TaskRunnable or DispatchRunnable.
     */
    public final RemoteHelper callback;
    /**
     * Shared connection state: onOpen and onClosed write its isConnected flag, its webSocket must
     * be non-null for a message to be processed, and its Gson instance does every parse and
     * serialization here.
     */
    public final RokuSocketManager connection;
    /**
     * Passed on only with generic responses forwarded at the end of onMessage.
     */
    public final String deviceId;

    /**
     * Clears isConnected before posting, so the dispatched task already sees the connection as
     * closed; the close reason travels with code 21.
     */
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.connection.isConnected = false;
        EventDispatcher.instance.post(new DispatchRunnable(this.connection, this.callback, reason, 21));
    }

    /**
     * Reports the failure with code 22 and the Throwable; OkHttp may pass a null Response here,
     * which is why that parameter is not checked.
     */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(t, "t");
        String.valueOf(response);
        t.toString();
        EventDispatcher.instance.post(new DispatchRunnable(this.connection, this.callback, t, 22));
    }

    /**
     * Runs once per text frame. The notify test comes before the authenticate test, so a message
     * carrying both is treated as a challenge.
     */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        // A frame that arrives after the manager has dropped its socket is not parsed; the
        // callback gets code 1 instead.
        if (this.connection.webSocket == null) {
            EventDispatcher.instance.post(new ConnectCallbackTask(this.callback, 1));
            return;
        }
        // The text is parsed first into the generic JakuResponse and parsed again into a specific
        // model once its kind is known.
        JakuResponse response = (JakuResponse) this.connection.getGson().fromJson(text, JakuResponse.class);
        // Gson returns null for empty or whitespace-only input, which is reported with code 2.
        if (response == null) {
            EventDispatcher.instance.post(new ConnectCallbackTask(this.callback, 2));
            return;
        }
        // A non-empty notify field marks the device's authentication challenge; getNotify is
        // assumed never to be null.
        if (response.getNotify().length() > 0) {
            // The socket is read again here, and the reply is built only if it is still present.
            WebSocket webSocket2 = this.connection.webSocket;
            if (webSocket2 != null) {
                ConnectResponse connectResponse = (ConnectResponse) this.connection.getGson().fromJson(text, ConnectResponse.class);
                AuthRequest authRequest = new AuthRequest();
                // The challenge reply uses request id "0" and echoes the notify value as its
                // request name.
                authRequest.setRequestId("0");
                authRequest.setRequest(connectResponse.getNotify());
                // Creates the shared ActionDispatcher with argument 7 on the first challenge and
                // reuses it afterwards.
                if (ActionDispatcher.lastInstance == null) {
                    ActionDispatcher.lastInstance = new ActionDispatcher(7);
                }
                ActionDispatcher actionDispatcher = ActionDispatcher.lastInstance;
                // The response token is SHA-1 over the challenge string immediately followed by a
                // transformed copy of the fixed key below, then Base64-encoded.
                String paramChallenge = connectResponse.getParamChallenge();
                StringBuilder sb = new StringBuilder();
                sb.append(paramChallenge);
                // Transform each hex digit of the key as (24 - digit) & 0xF
                StringBuilder sb2 = new StringBuilder();
                int i = 0;
                // Walks all 36 characters of the key. charAt keeps the original character, so
                // characters that are not hex digits, such as '-', are copied unchanged.
                for (int i2 = 0; i2 < 36; i2++) {
                    char charAt = "95E610D0-7C29-44EF-FB0F-97F1FCE4C297".charAt(i2);
                    char charAt2 = "95E610D0-7C29-44EF-FB0F-97F1FCE4C297".charAt(i2);
                    // Maps a hex digit to its value. 'A' - '7' equals 10, so 'A' to 'F' become 10
                    // to 15. Lowercase letters and other characters give -1.
                    if ('0' <= charAt2 && charAt2 <= '9') {
                        i = charAt2 - '0';
                    } else {
                        if ('A' <= charAt2 && charAt2 <= 'F') {
                            i = charAt2 - '7';
                        } else {
                            i = -1;
                        }
                    }
                    if (i >= 0) {
                        // Results 10 to 15 are written as 'A' to 'F' by adding 55, and results
                        // below 10 as '0' to '9' by adding 48. For example, digit '3' gives 24 - 3
                        // = 21, masked to 5, written '5'; digit 'A' gives 24 - 10 = 14, written
                        // 'E'.
                        int i3 = 24 - i;
                        int i4 = i3 & 15;
                        if (i4 < 10) {
                            i4 += 48;
                        } else {
                            i4 += 55;
                        }
                        charAt = (char) i4;
                    }
                    sb2.append(charAt);
                }
                sb.append(sb2.toString());
                // getBytes without an argument encodes with the platform default charset.
                byte[] bytes = sb.toString().getBytes();
                // If SHA-1 is unavailable, the token stays the empty string and the reply is still
                // sent.
                String str = "";
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA-1");
                    instance.update(bytes, 0, bytes.length);
                    // Flag 0 is Base64.DEFAULT, which appends a line break, so trim removes it
                    // before the token is placed in the JSON.
                    str = Base64.encodeToString(instance.digest(), 0);
                    str = str.trim();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                authRequest.setParamResponse(str);
                // Serialized with the same Gson instance used for parsing, then sent on the socket
                // captured above.
                String f = this.connection.getGson().toJson(authRequest);
                Intrinsics.checkNotNullExpressionValue(f, "toJson(...)");
                webSocket2.send(f);
            }
        } else if (StringsJvmHelper.equalsText(response.getResponse(), "authenticate", true)) {
            AuthResponse authResponse = (AuthResponse) this.connection.getGson().fromJson(text, AuthResponse.class);
            // Status must equal "200" exactly. A null AuthResponse also counts as failure and is
            // passed as is with TaskRunnable 5, while success posts ConnectCallbackTask 3.
            if (authResponse == null || !Intrinsics.areEqual(authResponse.getStatus(), "200")) {
                EventDispatcher.instance.post(new TaskRunnable(5, this.callback, authResponse));
            } else {
                EventDispatcher.instance.post(new ConnectCallbackTask(this.callback, 3));
            }
        } else {
            // Content data is Base64-decoded for every response name except the one given by the
            // first encoded constant, and the decoded text replaces it before any handler below
            // reads it.
            if (response.getContentData().length() > 0) {
                String response2 = response.getResponse();
                byte[] decode = Base64.decode("cXVlcnktaWNvbg==", 0);
                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                if (!Intrinsics.areEqual(response2, new String(decode, CharsetConstants.DEFAULT))) {
                    byte[] decode2 = Base64.decode(response.getContentData(), 0);
                    Intrinsics.checkNotNullExpressionValue(decode2, "decode(...)");
                    response.setContentData(new String(decode2, CharsetConstants.DEFAULT));
                }
            }
            // A responseId may join a type code and a sign with "<:ca~:~st:>". For example,
            // "1001<:ca~:~st:>abc" splits into "1001" and "abc", while an id without the separator
            // yields one part and skips the switch.
            List parts = StringsHelper.split(response.getResponseId(), new String[]{"<:ca~:~st:>"});
            if (parts.size() >= 2) {
                String str2 = (String) parts.get(0);
                // Each case follows the hashCode match with equals, so a different string whose
                // hash collides breaks out without acting.
                switch (str2.hashCode()) {
                    // Code 10012 carries media-player state when the response name matches its
                    // encoded constant.
                    case 46730194:
                        if (!str2.equals("10012")) {
                            break;
                        } else {
                            String response4 = response.getResponse();
                            byte[] decode4 = Base64.decode("cXVlcnktbWVkaWEtcGxheWVy", 0);
                            Intrinsics.checkNotNullExpressionValue(decode4, "decode(...)");
                            if (Intrinsics.areEqual(response4, new String(decode4, CharsetConstants.DEFAULT))) {
                                if (Intrinsics.areEqual(response.getStatus(), "200")) {
                                    Object companion = UpnpXmlParser.sharedLock;
                                    UpnpXmlParser parser = new UpnpXmlParser();
                                    String contentData = response.getContentData();
                                    // Because of these defaults, a null content still produces a
                                    // PlaybackInfo with state "close", zero position and duration,
                                    // plugin "0" and container "null".
                                    PlaybackInfo playerState = new PlaybackInfo();
                                    String state = "close";
                                    playerState.state = "close";
                                    playerState.position = 0L;
                                    playerState.duration = 0L;
                                    playerState.pluginId = "0";
                                    String container = "null";
                                    playerState.container = "null";
                                    if (contentData != null) {
                                        // Content is parsed as a tree: state, plugin id and
                                        // container are read as attributes, and position and
                                        // duration as element text.
                                        JsonParserFactory treeParser = (JsonParserFactory) parser.parserLazy.getValue();
                                        byte[] bytes = contentData.getBytes(CharsetConstants.DEFAULT);
                                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                        String json = new String(bytes, CharsetConstants.DEFAULT);
                                        JsonNode root = treeParser.parse(new StringReader(json)).root();
                                        String pluginId = "0";
                                        long position = 0L;
                                        long duration;
                                        try {
                                            state = UpnpXmlParser.attributeValue(root, "state");
                                            pluginId = UpnpXmlParser.attributeValue(root.child("plugin"), "id");
                                            container = UpnpXmlParser.attributeValue(root.child("format"), "container");
                                            String positionText = UpnpXmlParser.textOf(root.child("position"));
                                            // Times carry a " ms" suffix that is removed before
                                            // parsing, so "12345 ms" becomes 12345; empty text
                                            // gives 0.
                                            position = positionText.length() > 0 ? Long.parseLong(StringsJvmHelper.replace(positionText, " ms", "")) : 0L;
                                            String durationText = UpnpXmlParser.textOf(root.child("duration"));
                                            if (durationText.length() > 0) {
                                                duration = Long.parseLong(StringsJvmHelper.replace(durationText, " ms", ""));
                                            } else {
                                                duration = 0L;
                                            }
                                        } catch (Exception e) {
                                            e.getMessage();
                                            duration = 0L;
                                        }
                                        playerState.state = state;
                                        playerState.pluginId = pluginId;
                                        playerState.container = container;
                                        playerState.position = position;
                                        playerState.duration = duration;
                                    }
                                    // Parsed state is posted with task code 7; a non-200 status
                                    // posts the raw response with code 8 instead.
                                    EventDispatcher.instance.post(new MainThreadTask(playerState, 7));
                                    break;
                                } else {
                                    EventDispatcher.instance.post(new MainThreadTask(response, 8));
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    // Code 100100 parses an app list when the response name matches its encoded
                    // constant and the status is "200".
                    case 1448636000:
                        if (!str2.equals("100100")) {
                            break;
                        } else {
                            String response5 = response.getResponse();
                            byte[] decode5 = Base64.decode("cXVlcnktYWN0aXZlLWFwcA==", 0);
                            Intrinsics.checkNotNullExpressionValue(decode5, "decode(...)");
                            if (Intrinsics.areEqual(response5, new String(decode5, CharsetConstants.DEFAULT)) && Intrinsics.areEqual(response.getStatus(), "200")) {
                                Object companion = UpnpXmlParser.sharedLock;
                                // parseApps may return null, and the guard below then skips the
                                // loop.
                                ArrayList<AppInfo2> apps = new UpnpXmlParser().parseApps(response.getContentData());
                                if (apps != null) {
                                    for (AppInfo2 appInfo2 : apps) {
                                        String str3 = appInfo2.id;
                                    }
                                }
                            }
                            break;
                        }
                    // Code 100101 parses an app list under the same conditions and gathers the id
                    // of each app into a list.
                    case 1448636001:
                        if (!str2.equals("100101")) {
                            break;
                        } else {
                            String response6 = response.getResponse();
                            byte[] decode6 = Base64.decode("cXVlcnktYXBwcw==", 0);
                            Intrinsics.checkNotNullExpressionValue(decode6, "decode(...)");
                            if (Intrinsics.areEqual(response6, new String(decode6, CharsetConstants.DEFAULT)) && Intrinsics.areEqual(response.getStatus(), "200")) {
                                Object companion = UpnpXmlParser.sharedLock;
                                ArrayList<AppInfo2> apps = new UpnpXmlParser().parseApps(response.getContentData());
                                ArrayList arrayList2 = new ArrayList();
                                if (apps != null) {
                                    for (AppInfo2 appInfo2 : apps) {
                                        arrayList2.add(appInfo2.id);
                                    }
                                }
                                break;
                            } else {
                                break;
                            }
                        }
                    case 1448636002:
                        if (!str2.equals("100102")) {
                            break;
                        } else {
                            String response7 = response.getResponse();
                            byte[] decode7 = Base64.decode("bGF1bmNo", 0);
                            Intrinsics.checkNotNullExpressionValue(decode7, "decode(...)");
                            if (Intrinsics.areEqual(response7, new String(decode7, CharsetConstants.DEFAULT))) {
                                Intrinsics.areEqual(response.getStatus(), "200");
                            }
                            break;
                        }
                    // Codes 1001 to 1004 are cast results. Each is acted on only when the response
                    // name matches the shared encoded constant, a CastCallback is registered,
                    // SharedHelper.castType equals the same code, and the sign after the separator
                    // equals the current cast's sign, so a reply for an earlier or different cast
                    // is dropped.
                    case 1507424:
                        if (!str2.equals("1001")) {
                            break;
                        } else {
                            String response8 = response.getResponse();
                            byte[] decode8 = Base64.decode("aW5wdXQ=", 0);
                            Intrinsics.checkNotNullExpressionValue(decode8, "decode(...)");
                            if (Intrinsics.areEqual(response8, new String(decode8, CharsetConstants.DEFAULT))) {
                                // Success posts MainThreadTask code 9 to the cast listener.
                                if (Intrinsics.areEqual(response.getStatus(), "200")) {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1001") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new MainThreadTask(castListener, 9));
                                        }
                                    }
                                    break;
                                } else {
                                    // On failure, the device's status message is passed with
                                    // TaskRunnable 4, or a default naming the cast kind when that
                                    // message is null.
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    String statusMsg = response.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "cast video error";
                                    }
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1001") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new TaskRunnable(4, castListener, statusMsg));
                                        }
                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    // Same handling as code 1001, matched against cast type 1002 and with an audio
                    // default message.
                    case 1507425:
                        if (!str2.equals("1002")) {
                            break;
                        } else {
                            String response9 = response.getResponse();
                            byte[] decode9 = Base64.decode("aW5wdXQ=", 0);
                            Intrinsics.checkNotNullExpressionValue(decode9, "decode(...)");
                            if (Intrinsics.areEqual(response9, new String(decode9, CharsetConstants.DEFAULT))) {
                                if (Intrinsics.areEqual(response.getStatus(), "200")) {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1002") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new MainThreadTask(castListener, 9));
                                        }
                                    }
                                    break;
                                } else {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    String statusMsg = response.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "cast audio error";
                                    }
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1002") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new TaskRunnable(4, castListener, statusMsg));
                                        }
                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    // Same handling as code 1001, matched against cast type 1003 and with an image
                    // default message.
                    case 1507426:
                        if (!str2.equals("1003")) {
                            break;
                        } else {
                            String response10 = response.getResponse();
                            byte[] decode10 = Base64.decode("aW5wdXQ=", 0);
                            Intrinsics.checkNotNullExpressionValue(decode10, "decode(...)");
                            if (Intrinsics.areEqual(response10, new String(decode10, CharsetConstants.DEFAULT))) {
                                if (Intrinsics.areEqual(response.getStatus(), "200")) {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1003") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new MainThreadTask(castListener, 9));
                                        }
                                    }
                                    break;
                                } else {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    String statusMsg = response.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "cast image error";
                                    }
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1003") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new TaskRunnable(4, castListener, statusMsg));
                                        }
                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    // Same handling as code 1001, matched against cast type 1004 and with a
                    // control default message.
                    case 1507427:
                        if (!str2.equals("1004")) {
                            break;
                        } else {
                            String response11 = response.getResponse();
                            byte[] decode11 = Base64.decode("aW5wdXQ=", 0);
                            Intrinsics.checkNotNullExpressionValue(decode11, "decode(...)");
                            if (Intrinsics.areEqual(response11, new String(decode11, CharsetConstants.DEFAULT))) {
                                if (Intrinsics.areEqual(response.getStatus(), "200")) {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1004") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new MainThreadTask(castListener, 9));
                                        }
                                    }
                                    break;
                                } else {
                                    String sign = (String) parts.get(1);
                                    Intrinsics.checkNotNullParameter(sign, "sign");
                                    String statusMsg = response.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "cast control error";
                                    }
                                    CastCallback castListener = SharedHelper.castCallback;
                                    if (castListener != null) {
                                        CastInfo castInfo = SharedHelper.currentCast;
                                        if (Intrinsics.areEqual(SharedHelper.castType, "1004") && Intrinsics.areEqual(sign, castInfo != null ? (String) castInfo.sign : null)) {
                                            EventDispatcher.instance.post(new TaskRunnable(4, castListener, statusMsg));
                                        }
                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                }
            }
            // Responses whose id lacks the separator are forwarded with the device id as
            // DispatchRunnable 23. Ids with the separator are handled only by the switch above,
            // even when no case matches.
            if (!StringsHelper.contains(response.getResponseId(), "<:ca~:~st:>", false)) {
                EventDispatcher.instance.post(new DispatchRunnable(response, this.deviceId, this.connection, 23));
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
        // Marks the connection live and stores this socket in the static SharedHelper.socket
        // field, replacing any earlier one.
        this.connection.isConnected = true;
        SharedHelper.socket = webSocket;
    }

    /**
     * The listener keeps no state of its own beyond these three references.
     */
    public JakuSocketListener(RokuSocketManager rokuSocketManager, RemoteHelper remoteHelper, String str) {
        this.connection = rokuSocketManager;
        this.callback = remoteHelper;
        this.deviceId = str;
    }
}
