/*
 * Holds up to three untyped slots (primary, secondary, tertiary) plus an int tag, and each
 * constructor decides what those slots hold. Each method casts the slots to the types its own role
 * needs, so a method works only on a holder built by the matching constructor. Roles shown here
 * include parsing a small HTTP request with a Range header into a type-19 request line and a
 * type-20 request, pairing with a device over a socket (PIN setup with SRP, then X25519/Ed25519
 * verification), and reading Glide image headers and decoding bitmaps. Others handle a download
 * that is saved and unpacked, rewarded-ad unlocks, grouping elements into a map, and encoding
 * objects to a byte stream. Calling a method on a holder whose slots hold other types fails at the
 * cast or on a null slot.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.connectsdk.service.CastService;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.hzy.lib7z.Z7Extractor;
import com.aldenex.tv.remote.control.all.tv.controller.db.BrandDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.litepal.LitePal;
import java.util.function.Function;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.Resource;

/**
 * Implementing all these callback interfaces lets one holder be handed out as any of them; which
 * callback does useful work depends on the constructor used, not on the interface it was passed
 * as.
 */
public final class MultiRoleHolder implements
        OnUserEarnedRewardListener,
        RoleContract,
        Callback,
        RoleListener,
        BiConsumerCallback,
        BaseCallback {
    /**
     * Static and shared by every instance, so all setThumbnail writes into image-asset maps are
     * serialized on this one monitor, even for different maps.
     */
    public static final Object LOCK = new Object();

    /**
     * Set once in a constructor; get(), decodeBitmap(), getImageType() and toString() switch on it
     * to pick a role, with unmatched values falling to each switch's default branch.
     */
    public final int type;
    /**
     * The three slots are public and untyped; their meaning is fixed by the constructor that
     * filled them, and getters cast them without checks.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Only the tag is set; all three slots stay null until a caller assigns them directly.
     */
    public MultiRoleHolder(int type) {
        this.type = type;
    }

    /**
     * Slot order differs from parameter order: the path goes to primary, the method to secondary
     * and the version to tertiary. parseRequest reads primary as the path, and toString for type
     * 19 relies on the same layout.
     */
    public MultiRoleHolder(String method, String path, String version) {
        type = 19; // RequestLine
        this.secondary = method;
        this.primary = path;
        this.tertiary = version;
    }

    /**
     * Reads lines until the first empty line or end of stream, since readLine returns null there
     * and TextUtils.isEmpty treats null as empty. The first line is the request line and every
     * later line is a header. At the blank line it pulls rk, k, f and the u-parameters from the
     * query string, applies any Range headers, and returns a type-20 holder. Example: "GET
     * /p?rk=a&k=b&u0=x HTTP/1.1", "Range: bytes=100-", blank line gives rk "a", k "b", f 0, start
     * 100, end 0, urls ["x"].
     */
    public static MultiRoleHolder parseRequest(InputStream inputStream) throws ConfigException2, IOException {
        // Bytes are decoded with CharsetConstants.charset, and the reader buffers ahead, so bytes
        // after the header block may already be consumed from the stream.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, CharsetConstants.charset));
        String line;
        MultiRoleHolder requestLine = null;
        ArrayList headers = new ArrayList();

        while (true) {
            line = reader.readLine();
            // An end of stream before any request line reaches this branch with requestLine still
            // null and is reported as a missing request line.
            if (TextUtils.isEmpty(line)) {
                if (requestLine == null) {
                    throw new ConfigException2("request line is null");
                }
                String requestLineStr = (String) requestLine.primary;
                // All parameters come from the query string, so a path with no "?" is rejected at
                // once. With "/p?" the query is empty and fails later on the rk/k check.
                int questionMarkIndex = requestLineStr.indexOf("?");
                if (questionMarkIndex == -1) {
                    throw new ConfigException2("path format error, path: " + requestLineStr);
                }

                String rk = null;
                String k = null;
                int f = 0;
                ArrayList urls = new ArrayList();

                String queryString = requestLineStr.substring(questionMarkIndex + 1);
                // Each pair is split on "="; anything but exactly two parts is skipped. "a="
                // splits to ["a"] because trailing empty strings are dropped, and "u=a=b" gives
                // three parts, so a literal "=" in a value must be percent-encoded.
                for (String param : queryString.split("&")) {
                    String[] kv = param.split("=");
                    if (kv.length != 2) {
                        continue;
                    }

                    // A repeated rk or k keeps the last value. Any name starting with "u" (u0, u1,
                    // even "user") appends its decoded value to urls in query order. The checks
                    // run in this order, so "f" is never caught by the u-test.
                    if ("rk".equals(kv[0])) {
                        rk = Uri.decode(kv[1]);
                    } else if ("k".equals(kv[0])) {
                        k = Uri.decode(kv[1]);
                    } else if (kv[0].startsWith("u")) {
                        urls.add(Uri.decode(kv[1]));
                    } else if ("f".equals(kv[0])) {
                        // f becomes 1 only when the value parses to exactly 1; "2", "abc" or an
                        // empty value leave it unchanged. Once set, a later "f=0" does not reset
                        // it to 0.
                        String fString = kv[1];
                        int fInt = 0;
                        if (!TextUtils.isEmpty(fString)) {
                            try {
                                fInt = Integer.parseInt(fString);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        if (fInt == 1) {
                            f = 1;
                        }
                    }
                }

                // TextUtils.isEmpty covers both cases: a parameter that never appeared (null) and
                // one that decoded to "".
                if (TextUtils.isEmpty(rk) || TextUtils.isEmpty(k)) {
                    throw new ConfigException2("rawKey or key is empty, path: " + requestLineStr);
                }

                // Both positions stay 0 when there is no Range header, and each keeps its value
                // when its side of the dash is empty.
                int startPosition = 0;
                int endPosition = 0;
                Iterator headerIterator = headers.iterator();
                boolean skipAdd = false;

                // The inner do-while skips null entries and every header whose name is not "Range"
                // (compared ignoring case). Once the iterator runs out, the request is built. Each
                // Range header found is parsed in order, so later ones overwrite earlier
                // positions.
                while (true) {
                    HeaderEntry headerEntry;
                    do {
                        if (!headerIterator.hasNext()) {
                            // This check comes only after all headers are processed, so a
                            // malformed Range header is reported before a missing URL.
                            if (urls.isEmpty()) {
                                throw new ConfigException2("no url found: path: " + requestLineStr);
                            }

                            // Slots of the type-20 holder are primary = request line holder,
                            // secondary = header list and tertiary = RequestExtra; toString for
                            // type 20 reads them in this layout.
                            MultiRoleHolder request = new MultiRoleHolder(20, requestLine, headers, new RequestExtra(f, rk,
                                    k, startPosition, endPosition, urls), skipAdd);
                            return request;
                        }

                        headerEntry = (HeaderEntry) headerIterator.next();
                    } while (headerEntry == null || !"Range".equalsIgnoreCase(headerEntry.name));

                    // Accepted forms: "bytes=0-99" gives start 0, end 99; "bytes=500-" sets only
                    // start; "bytes=-500" sets only end. The unit must be "bytes" in any case. A
                    // comma (several ranges) or a missing "=" or "-" is rejected.
                    String rangeValue = headerEntry.value;
                    int equalIndex = rangeValue.indexOf("=");
                    String range;
                    if (equalIndex == -1) {
                        throw new ConfigException2("Range format error, Range: " + rangeValue);
                    }

                    range = rangeValue.substring(0, equalIndex).trim();
                    if (!"bytes".equalsIgnoreCase(range)) {
                        throw new ConfigException2("Range format error, Range: " + rangeValue);
                    }

                    range = rangeValue.substring(equalIndex + 1);
                    if (range.contains(",")) {
                        throw new ConfigException2("Range format error, Range: " + rangeValue);
                    }

                    int dashIndex = range.indexOf("-");
                    if (dashIndex == -1) {
                        throw new ConfigException2("Range format error, Range: " + rangeValue);
                    }

                    String rangeStart = range.substring(0, dashIndex).trim();
                    String rangeSuffix = range.substring(dashIndex + 1).trim();

                    try {
                        if (rangeStart.length() > 0) {
                            startPosition = Integer.parseInt(rangeStart);
                        }

                        if (rangeSuffix.length() > 0) {
                            endPosition = Integer.parseInt(rangeSuffix);
                            // The start compared here may come from an earlier Range header when
                            // this one left it empty. Numbers above Integer.MAX_VALUE, or other
                            // non-numeric text, throw NumberFormatException, which the catch turns
                            // into ConfigException2.
                            if (startPosition > endPosition) {
                                throw new ConfigException2("Range format error, Range: " + rangeValue);
                            }
                        }
                    } catch (NumberFormatException e) {
                        throw new ConfigException2("Range format error, Range: " + rangeValue);
                    }
                }
            }

            // The request line is split at its first and last space, so a path with inner spaces
            // survives: "GET /a b?x=1 HTTP/1.1" gives path "/a b?x=1". A line with exactly one
            // space has lastIdx equal to firstIdx and is rejected.
            String trimmed = line.trim();
            if (requestLine == null) {
                int firstIdx = trimmed.indexOf(' ');
                if (firstIdx == -1) {
                    throw new ConfigException2("request line format error, line: " + trimmed);
                }

                int lastIdx = trimmed.lastIndexOf(' ');
                if (lastIdx <= firstIdx) {
                    throw new ConfigException2("request line format error, line: " + trimmed);
                }

                String method = trimmed.substring(0, firstIdx).trim();
                String path = trimmed.substring(firstIdx + 1, lastIdx).trim();
                String version = trimmed.substring(lastIdx + 1).trim();
                if (method.length() == 0 || path.length() == 0 || version.length() == 0) {
                    throw new ConfigException2("request line format error, line: " + trimmed);
                }

                requestLine = new MultiRoleHolder(method, path, version);
            } else {
                // Headers split at the first colon only, so values may contain colons: "Accept:
                // a:b" gives name "Accept" and value "a:b". A header with an empty name or empty
                // value is rejected, not skipped.
                int colonIndex = trimmed.indexOf(":");
                if (colonIndex == -1) {
                    throw new ConfigException2("request header format error, header: " + trimmed);
                }

                String headerName = trimmed.substring(0, colonIndex).trim();
                String headerValue = trimmed.substring(colonIndex + 1).trim();
                if (headerName.length() == 0 || headerValue.length() == 0) {
                    throw new ConfigException2("request header format error, header: " + trimmed);
                }

                // Headers keep arrival order, and duplicates are all kept.
                headers.add(new HeaderEntry(headerName, headerValue));
            }
        }
    }

    private final void section6() {}

    private final void section7() {}

    /**
     * Groups one element into the map: tertiary turns the element into a key; if no collection
     * exists yet, primary is applied to that key to create one, which is stored; secondary maps
     * the element to the value that gets added. Example: key function length, factory k -> new
     * ArrayList, value function identity; feeding "ab", "cd", "x" builds {2=[ab, cd], 1=[x]}. A
     * key mapped to null also gets a fresh collection, because get returns null.
     */
    @Override
    public void accept(Object object, Object element) {
        Map map = (Map) object;
        Function classifier = (Function) this.tertiary;
        Object classifiedKey = classifier.apply(element);
        Collection collection = (Collection) map.get(classifiedKey);
        if (collection == null) {
            Function supplier = (Function) this.primary;
            collection = (Collection) supplier.apply(classifiedKey);
            map.put(classifiedKey, collection);
        }

        Function collector = (Function) this.secondary;
        Object value = collector.apply(element);
        collection.add(value);
    }

    /**
     * Name matching is exact and case-sensitive, and the first match in list order wins. A null or
     * empty list in primary returns null, and s must be non-null or equals throws.
     */
    public HeaderEntry findHeader(String s) {
        ArrayList arrayList = (ArrayList) this.primary;
        if (arrayList != null && arrayList.size() > 0) {
            for (HeaderEntry headerEntry : (ArrayList<HeaderEntry>) arrayList) {
                if (s.equals(headerEntry.name)) {
                    return headerEntry;
                }
            }
        }

        return null;
    }

    /**
     * Returns the value of the first header whose name equals s exactly, or null when none
     * matches.
     */
    public String getHeaderValue(String s) {
        if (findHeader(s) != null) {
            return findHeader(s).value;
        }

        return null;
    }

    /**
     * Passes the error, together with the callback held in secondary, to
     * AppHandlerHolder.postError, which decides how it is delivered.
     */
    @Override
    public void handleEvent(HttpError error) {
        AppHandlerHolder.postError((MediaCallback) this.secondary, error);
    }

    /**
     * Chains two calls on the object in tertiary and returns the resulting stream; the caller owns
     * closing it.
     */
    public InputStream getBodyStream() {
        return ((IeN) this.tertiary).lc().lk();
    }

    /**
     * Wraps this holder and the session in a CastCommandRunner and hands it to the CastService in
     * tertiary, which decides when it runs.
     */
    @Override
    public void sendCommand(CastDeviceSession castDeviceSession) {
        CastCommandRunner sendCastRequest = new CastCommandRunner(this, castDeviceSession);
        ((CastService) this.tertiary).runCommand(sendCastRequest);
    }

    /**
     * Pair-verify exchange on a new socket; needs the type-2 constructor (primary address,
     * tertiary key). Sends a fresh X25519 public key with the long-term public key, then reads
     * back the peer's X25519 key and encrypted data. It derives AES-CTR key and IV from the shared
     * secret, signs both X25519 keys with Ed25519 and sends that signature encrypted. The socket
     * is returned still open, and the caller must close it.
     */
    public Socket openPairedSocket() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, SignatureException, NoSuchPaddingException {
        Socket socket = connectSocket();
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);

        byte[] publicKey = new byte[32];
        // Clamp the ephemeral private scalar
        bytes[bytes.length - 1] = (byte) ((bytes[bytes.length - 1] & Byte.MAX_VALUE) | 0x40);
        // Together with the line above, this clamps the random scalar in X25519 style: the last
        // byte loses its top bit and gains bit 6, and the first byte loses its low three bits.
        bytes[0] = (byte) (bytes[0] & 0xF8);
        X25519.scalarMult(publicKey, bytes, null);

        PairingPrivateKey keyPair = (PairingPrivateKey) this.tertiary;
        // First message: four bytes 1,0,0,0, then the 32-byte ephemeral public key, then the
        // long-term public key bytes.
        byte[] data = PairingUtils.concat(new byte[]{1, 0, 0, 0}, publicKey, keyPair.publicKeyBytes);
        data = PairingUtils.post(socket, "/pair-verify", "application/octet-stream", data);

        // The reply's first 32 bytes are the peer's X25519 key, and the rest is encrypted data. A
        // reply under 32 bytes makes copyOfRange zero-pad the key and then throw on the next
        // slice.
        byte[] serverKey = Arrays.copyOfRange(data, 0, 32);
        byte[] result = new byte[32];
        X25519.scalarMult(result, bytes, serverKey);

        // SHA-512 over label followed by shared secret; the first 16 bytes become the AES-128 key.
        // digest() resets the MessageDigest, so the IV hash below starts fresh with its own label.
        MessageDigest digest = MessageDigest.getInstance("SHA-512");
        digest.update("Pair-Verify-AES-Key".getBytes(StandardCharsets.UTF_8));
        digest.update(result);
        byte[] key = Arrays.copyOfRange(digest.digest(), 0, 16);

        digest.update("Pair-Verify-AES-IV".getBytes(StandardCharsets.UTF_8));
        digest.update(result);
        byte[] iv = Arrays.copyOfRange(digest.digest(), 0, 16);

        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; in CTR mode encrypting and decrypting are the same XOR.
        // This update's output is dropped: it only consumes keystream equal to the reply's
        // encrypted length, so the signature below is encrypted at the following offset. For a
        // 32+64-byte reply, the signature starts at keystream byte 64.
        cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        cipher.update(Arrays.copyOfRange(data, 32, data.length));

        Ed25519Signature signature = new Ed25519Signature();
        signature.initSign(keyPair);
        // The signed message is our ephemeral public key followed by the peer's, in that order;
        // swapping them gives a different signature.
        byte[] signedData = PairingUtils.concat(publicKey, serverKey);
        int length = signedData.length;
        signature.oneShot = true;
        signature.update(signedData, 0, length);

        byte[] encrypted = cipher.update(signature.sign());
        // Second message: four zero bytes, then the encrypted Ed25519 signature, which is 64
        // bytes.
        byte[] requestData = PairingUtils.concat(new byte[]{0, 0, 0, 0}, encrypted);
        PairingUtils.post(socket, "/pair-verify", "application/octet-stream", requestData);

        return socket;
    }

    /**
     * Factory keyed by the tag. Type 21 builds a ContextService from the CallbackAdapter's target
     * context and the values from the two other slots. Any other tag builds a ServiceBundle from a
     * new ActivityCleaner, a TypedInstance(5) and the three providers' values. Each call
     * constructs a new object.
     */
    @Override
    public Object get() {
        switch (this.type) {
            default:
                ActivityCleaner cleaner = new ActivityCleaner();
                TypedInstance typedInstance = new TypedInstance(5);
                return new ServiceBundle(cleaner, typedInstance, (OptionalMarker) ((OptionalMarkerProvider) this.primary).get(), (ConfigValue) ((ConfigRequest) this.secondary).get(), (DeviceValue) ((RemoteDevice) this.tertiary).get());
            case 21:
                Context context = (Context) ((CallbackAdapter) this.primary).target;
                return new ContextService(context, (ProvidedValue) ((Provider) this.secondary).get(), (CleanerResult) ((ActivityCleaner) this.tertiary).get());
        }
    }

    /**
     * WebView methods must run on the UI thread, so a call from any other thread is wrapped in a
     * TaggedRunnable with tag 16 and posted to the Handler in tertiary, and the method returns at
     * once. On the main thread the script is evaluated in the WebView in primary, and the result
     * goes to a new JsResultCallback.
     */
    public void runJavascript(String js) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ((Handler) this.tertiary).post(new TaggedRunnable(16, this, js));
            return;
        }

        WebView webView = (WebView) this.primary;
        JsResultCallback callback = new JsResultCallback();
        webView.evaluateJavascript(js, callback);
    }

    /**
     * Each call opens a new connection to the address in primary, so both pairing methods use
     * separate sockets. Connect and read timeouts are 60 s each, and a read stalled longer throws
     * SocketTimeoutException.
     */
    public Socket connectSocket() throws IOException {
        Socket socket = new Socket();
        socket.setReuseAddress(true);
        socket.setSoTimeout(60000);
        socket.connect((InetSocketAddress) this.primary, 60000);
        return socket;
    }

    /**
     * Every branch rewinds its source first, so the same holder can decode several times, e.g. a
     * bounds-only pass and then a full decode. BitmapFactory returns null when
     * options.inJustDecodeBounds is set or the data cannot be decoded. Type 12 reads the
     * ByteBuffer in primary from position 0, type 13 resets the stream inside the AdCloseCallback,
     * and other tags rewind the file descriptor in tertiary.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        Bitmap bitmap;
        switch (this.type) {
            case 12: {
                AtomicReference bufferPool = FileBuffers.bufferPool;
                ByteBuffer byteBuffer = (ByteBuffer) this.primary;
                byteBuffer.position(0);
                bitmap = BitmapFactory.decodeStream(new ByteBufferInputStream(byteBuffer), null, options);
                break;
            }
            case 13: {
                RewindableInputStream stream = (RewindableInputStream) ((AdCloseCallback) this.primary).stream;
                stream.reset();
                bitmap = BitmapFactory.decodeStream(stream, null, options);
                break;
            }
            default: {
                com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary;
                bitmap = BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
                break;
            }
        }

        return bitmap;
    }

    /**
     * PIN pairing over three posts to the same path; needs the type-2 constructor (user in
     * secondary, key in tertiary). Step one sends the user and gets the peer's SRP public value
     * "pk" and "salt". Step two sends the client value A and proof M1, then checks the peer's
     * proof against the expected value. Step three sends the long-term public key encrypted with
     * AES-GCM under keys derived from the SRP session key. A reply missing an expected field
     * throws a bare Exception, and a wrong peer proof throws ConfigurationException.
     */
    public void pairWithPin(String pin) throws Exception {
        Socket socket = connectSocket();
        PlistRequest request = new PlistRequest();
        request.put("method", "pin");
        String user = (String) this.secondary;
        request.put("user", user);

        byte[] responseData = PairingUtils.toPlist(request);
        responseData = PairingUtils.post(socket, "/pair-setup-pin", "application/x-apple-binary-plist", responseData);
        PlistResponse response = (PlistResponse) Preconditions2.parsePlist(responseData);
        if (!response.entries.containsKey("pk") || !response.entries.containsKey("salt")) {
            throw new Exception();
        }

        byte[] serverPublicKey = ((PlistData) response.get("pk")).bytes;
        byte[] salt = ((PlistData) response.get("salt")).bytes;

        SrpClientSession session = new SrpClientSession();
        session.passwordHash = null;
        session.privateClientValue = null;
        session.passwordHashHelper = null;
        // Session state runs 1 (init), 2 (step 1), 3 (step 2), 4 (done); each phase below checks
        // the state it needs before advancing.
        session.state = 1;
        System.currentTimeMillis();
        session.clientEvidenceHelper = new CallbackAdapter(session, 5);
        session.serverEvidenceHelper = new AdLoader2(session);
        session.passwordHashHelper = new UnknownFields(7);
        session.scrambleHelper = new BoundedList(25);

        // The user must be non-blank and the PIN non-null before the session advances to state 2.
        if (user == null || user.trim().isEmpty()) {
            throw new IllegalArgumentException("The user identity 'I' must not be null or empty");
        }
        session.userId = user;

        if (pin == null) {
            throw new IllegalArgumentException("The user password 'P' must not be null");
        }
        session.password = pin;

        if (session.state != 1) {
            throw new IllegalStateException("State violation: Session must be in INIT state");
        }
        session.state = 2;
        System.currentTimeMillis();

        // Group parameters come from SrpParams defaults, and the hash algorithm named by the
        // params is used for every SRP digest below.
        BigInteger defaultGenerator = SrpParams.defaultGenerator;
        BigInteger n = SrpParams.defaultModulus;
        SrpParams params = new SrpParams(n, defaultGenerator);
        String h = params.hashAlgorithm;
        BigInteger s = PairingUtils.toBigInteger(salt);
        BigInteger bBigInteger = PairingUtils.toBigInteger(serverPublicKey);
        session.params = params;

        MessageDigest hash = null;
        try {
            hash = MessageDigest.getInstance(h);
        } catch (NoSuchAlgorithmException ignored) {
        }

        if (hash == null) {
            throw new IllegalArgumentException(ErrorReporter.format("Unsupported hash algorithm 'H': ", h));
        }

        if (session.state != 2) {
            throw new IllegalStateException("State violation: Session must be in STEP_1 state");
        }

        session.routines.getClass();
        BigInteger a = BigInteger.ZERO;
        // A server value B with B mod N equal to 0 is rejected. The same zero value a also seeds
        // the loop that draws the private value.
        if (bBigInteger.mod(n).equals(a)) {
            throw new ConfigurationException("Bad server public value 'B'");
        }

        // With the helper set above, x = H(salt | H(user ":" pin)). digest() resets the
        // MessageDigest after the inner hash, and digest(identityHash) appends that inner hash
        // after the salt before finishing.
        if (session.passwordHashHelper != null) {
            MessageDigest proxyDigest = null;
            try {
                proxyDigest = MessageDigest.getInstance(h);
            } catch (NoSuchAlgorithmException ignored) {
            }

            byte[] saltBytes = PairingUtils.toBytes(s);
            byte[] userBytes = session.userId.getBytes(Charset.forName("UTF-8"));
            byte[] pinBytes = session.password.getBytes(Charset.forName("UTF-8"));
            proxyDigest.update(userBytes);
            proxyDigest.update((byte) ':');
            proxyDigest.update(pinBytes);
            byte[] identityHash = proxyDigest.digest();
            proxyDigest.update(saltBytes);
            session.passwordHash = PairingUtils.toBigInteger(proxyDigest.digest(identityHash));
        } else {
            byte[] saltBytes = PairingUtils.toBytes(s);
            byte[] pinHash = hash.digest(session.password.getBytes(Charset.forName("UTF-8")));
            hash.update(saltBytes);
            hash.update(pinHash);
            session.passwordHash = PairingUtils.toBigInteger(hash.digest());
            hash.reset();
        }

        SecureRandom random = session.random;
        // The private value a is drawn with at least 256 random bits, reduced mod N, and redrawn
        // while it is 0. If N had 200 bits, 256-bit numbers would be drawn and reduced.
        int bitLength = Math.max(256, n.bitLength());
        while (BigInteger.ZERO.equals(a)) {
            a = new BigInteger(bitLength, random).mod(n);
        }
        session.privateClientValue = a;

        hash.reset();
        BigInteger o = session.privateClientValue;
        BigInteger generator = params.generator;
        // A = g^a mod N, and the multiplier k comes from SrpHashes.hashPadded over N and g.
        session.publicClientValue = generator.modPow(o, n);
        session.multiplier = SrpHashes.hashPadded(hash, n, n, generator);
        hash.reset();

        // With the helper set above, the scramble value is u = H(A | B) over the unpadded byte
        // forms from PairingUtils.toBytes.
        if (session.scrambleHelper != null) {
            BigInteger publicValue = session.publicClientValue;
            MessageDigest scrambleDigest;
            try {
                scrambleDigest = MessageDigest.getInstance(h);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("Could not locate requested algorithm", e);
            }
            scrambleDigest.update(PairingUtils.toBytes(publicValue));
            scrambleDigest.update(PairingUtils.toBytes(bBigInteger));
            session.scramble = PairingUtils.toBigInteger(scrambleDigest.digest());
        } else {
            session.scramble = SrpHashes.hashPadded(hash, n, session.publicClientValue, bBigInteger);
            hash.reset();
        }

        BigInteger k = session.multiplier;
        BigInteger x = session.passwordHash;
        BigInteger u = session.scramble;
        BigInteger privateValue = session.privateClientValue;
        // Client premaster S = (B - k*g^x)^(a + u*x) mod N. The base can be negative before
        // modPow, but BigInteger.modPow still returns a value in [0, N).
        BigInteger exponent = u.multiply(x).add(privateValue);
        BigInteger sharedSecret = session.sharedSecret = bBigInteger.subtract(generator.modPow(x, n).multiply(k)).modPow(exponent, n);

        CallbackAdapter j = session.clientEvidenceHelper;
        if (j != null) {
            String userId = session.userId;
            BigInteger publicValue = session.publicClientValue;
            MessageDigest z;
            try {
                z = MessageDigest.getInstance(h);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("Could not locate requested algorithm", e);
            }
            // Builds M1 = H(H(N) xor H(g) | H(user) | salt | A | B | K), with K from
            // getSessionKey. Each digest() resets z, so every inner hash is independent, and both
            // hashes being XORed have the same length because they use the same algorithm.
            z.update(PairingUtils.toBytes(n));
            byte[] modulusDigest = z.digest();
            z.update(PairingUtils.toBytes(generator));
            byte[] generatorDigest = z.digest();
            byte[] b0 = new byte[modulusDigest.length];
            for (int i = 0; i < modulusDigest.length; i++) {
                b0[i] = (byte) (modulusDigest[i] ^ generatorDigest[i]);
            }
            z.update(userId.getBytes(StandardCharsets.UTF_8));
            byte[] userDigest = z.digest();
            z.update(b0);
            z.update(userDigest);
            z.update(PairingUtils.toBytes(s));
            z.update(PairingUtils.toBytes(publicValue));
            z.update(PairingUtils.toBytes(bBigInteger));
            z.update(((SrpClientSession) j.target).getSessionKey());
            // The signum 1 makes the proof a non-negative number whatever the digest's top bit is.
            session.clientEvidence = new BigInteger(1, z.digest());
        } else {
            hash.update(PairingUtils.toBytes(session.publicClientValue));
            hash.update(PairingUtils.toBytes(bBigInteger));
            hash.update(PairingUtils.toBytes(sharedSecret));
            session.clientEvidence = PairingUtils.toBigInteger(hash.digest());
            hash.reset();
        }

        session.state = 3;
        System.currentTimeMillis();

        BigInteger e = session.publicClientValue;
        BigInteger i = session.clientEvidence;
        // The null checks on A and M1 come before anything is serialized into the proof request.
        if (e == null) {
            throw new IllegalArgumentException("The public client value 'A' must not be null");
        }

        if (i == null) {
            throw new IllegalArgumentException("The client evidence message 'M1' must not be null");
        }

        byte[] pkBytes = PairingUtils.toBytes(e);
        byte[] proofBytes = PairingUtils.toBytes(session.clientEvidence);
        PlistRequest proofRequest = new PlistRequest();
        proofRequest.put("pk", pkBytes);
        proofRequest.put("proof", proofBytes);

        byte[] proofData = PairingUtils.toPlist(proofRequest);
        proofData = PairingUtils.post(socket, "/pair-setup-pin", "application/x-apple-binary-plist", proofData);
        PlistResponse proofResponse = (PlistResponse) Preconditions2.parsePlist(proofData);
        if (!proofResponse.entries.containsKey("proof")) {
            throw new Exception();
        }

        // The peer's proof is converted to a BigInteger, so the comparison below is numeric and
        // not a byte-by-byte match.
        BigInteger serverProof = PairingUtils.toBigInteger(((PlistData) proofResponse.get("proof")).bytes);
        if (session.state != 3) {
            throw new IllegalStateException("State violation: Session must be in STEP_2 state");
        }

        // With the helper set above, the expected peer proof is M2 = H(A | M1 | K), with K taken
        // again from getSessionKey.
        AdLoader2 serverEvidenceHelper = session.serverEvidenceHelper;
        BigInteger expectedProof;
        if (serverEvidenceHelper != null) {
            BigInteger publicValue = session.publicClientValue;
            BigInteger evidence = session.clientEvidence;
            SrpParams sessionParams = session.params;
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance(sessionParams.hashAlgorithm);
            } catch (NoSuchAlgorithmException e2) {
                throw new RuntimeException("Could not locate requested algorithm", e2);
            }
            digest.update(PairingUtils.toBytes(publicValue));
            digest.update(PairingUtils.toBytes(evidence));
            digest.update(((SrpClientSession) serverEvidenceHelper.delegate).getSessionKey());
            expectedProof = new BigInteger(1, digest.digest());
        } else {
            SrpParams sessionParams = session.params;
            sessionParams.getClass();
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance(sessionParams.hashAlgorithm);
            } catch (NoSuchAlgorithmException ignored) {
            }
            BigInteger publicValue = session.publicClientValue;
            BigInteger evidence = session.clientEvidence;
            BigInteger secret = session.sharedSecret;
            digest.update(PairingUtils.toBytes(publicValue));
            digest.update(PairingUtils.toBytes(evidence));
            digest.update(PairingUtils.toBytes(secret));
            expectedProof = PairingUtils.toBigInteger(digest.digest());
        }

        if (!expectedProof.equals(serverProof)) {
            throw new ConfigurationException("Bad server credentials");
        }

        // State 4 marks a verified exchange; the session key is fetched only after it is reached.
        session.state = 4;
        System.currentTimeMillis();

        // The AES-128 key and IV are the first 16 bytes of SHA-512(label | K), with different
        // labels; the IV is then incremented below as a big-endian counter, e.g. trailing bytes
        // 0x01 0xFF become 0x02 0x00.
        byte[] sessionKey = session.getSessionKey();
        MessageDigest keyDigest = MessageDigest.getInstance("SHA-512");
        keyDigest.update("Pair-Setup-AES-Key".getBytes(StandardCharsets.UTF_8));
        keyDigest.update(sessionKey);
        byte[] aesKey = Arrays.copyOfRange(keyDigest.digest(), 0, 16);
        keyDigest.update("Pair-Setup-AES-IV".getBytes(StandardCharsets.UTF_8));
        keyDigest.update(sessionKey);
        byte[] aesIv = Arrays.copyOfRange(keyDigest.digest(), 0, 16);

        // Increment the IV as a big-endian counter
        for (int idx = aesIv.length - 1; idx >= 0 && ++aesIv[idx] == 0; --idx) {
        }

        // GCM with a 128-bit tag; doFinal returns ciphertext followed by the 16-byte tag, which is
        // split into "epk" and "authTag". For a 32-byte public key the output is 48 bytes: epk is
        // bytes 0-31 and authTag bytes 32-47.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, aesIv));
        byte[] encryptedKey = cipher.doFinal(((PairingPrivateKey) this.tertiary).publicKeyBytes);
        PlistRequest keyRequest = new PlistRequest();
        keyRequest.put("epk", Arrays.copyOfRange(encryptedKey, 0, encryptedKey.length - 16));
        keyRequest.put("authTag", Arrays.copyOfRange(encryptedKey, encryptedKey.length - 16, encryptedKey.length));
        byte[] keyData = PairingUtils.toPlist(keyRequest);
        keyData = PairingUtils.post(socket, "/pair-setup-pin", "application/x-apple-binary-plist", keyData);
        PlistResponse keyResponse = (PlistResponse) Preconditions2.parsePlist(keyData);
        if (!keyResponse.entries.containsKey("epk") || !keyResponse.entries.containsKey("authTag")) {
            throw new Exception();
        }
        byte[] serverEncryptedKey = ((PlistData) keyResponse.get("epk")).bytes;
        byte[] serverAuthTag = ((PlistData) keyResponse.get("authTag")).bytes;
        // Unlike openPairedSocket, this exchange closes its socket on success, and nothing is
        // returned.
        socket.close();
    }

    /**
     * Wraps the output in a StreamEncoder built from the maps in primary and secondary and the
     * fallback in tertiary, then runs the encoder registered for the object's exact runtime class.
     * A subclass has no match and throws EncodingException, and a null object writes nothing.
     */
    public void encodeTo(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object sharedEncoder = StreamEncoder.shared;
        HashMap hashMap = (HashMap) this.secondary;
        HashMap hashMap2 = (HashMap) this.primary;
        FallbackEncoder fallbackEncoder = (FallbackEncoder) this.tertiary;
        StreamEncoder uu = new StreamEncoder(byteArrayOutputStream, hashMap2, hashMap, fallbackEncoder);
        if (obj != null) {
            Encoder encoder = (ObjectEncoder) hashMap2.get(obj.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
            }
            encoder.encode(obj, uu);
        }
    }

    /**
     * Type 12 rewinds the buffer and uses the parser list in secondary. Type 13 resets the stream
     * and uses the parsers in tertiary with the pool in secondary, a different layout from type
     * 14. Other tags try each parser in list order on a new stream over the rewound descriptor,
     * closing it and rewinding again in finally so the next parser starts at byte 0. The first
     * answer other than UNKNOWN wins, and an empty parser list gives UNKNOWN.
     */
    public ImageType getImageType() throws IOException {
        switch (this.type) {
            case 12: {
                AtomicReference bufferPool = FileBuffers.bufferPool;
                ByteBuffer byteBuffer = (ByteBuffer) this.primary;
                byteBuffer.position(0);
                return Intrinsics.getTypeFromBuffer((ArrayList) this.secondary, byteBuffer);
            }
            case 13: {
                RewindableInputStream stream = (RewindableInputStream) ((AdCloseCallback) this.primary).stream;
                stream.reset();
                return Intrinsics.getTypeFromStream((ArrayList) this.tertiary, stream, (ArrayPool) this.secondary);
            }
            default: {
                com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary;
                ArrayPool pool = (ArrayPool) this.primary;
                ArrayList parsers = (ArrayList) this.secondary;
                int size = parsers.size();

                for (int i = 0; i < size; ++i) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    RewindableInputStream stream = null;

                    ImageType imageType;
                    try {
                        stream = new RewindableInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        imageType = parser.getType(stream);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }

                        rewinder.rewindAndGet();
                    }

                    if (imageType != ImageType.UNKNOWN) {
                        return imageType;
                    }
                }

                return ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Maps the integer read from the object in tertiary to a reason phrase, treating it as an HTTP
     * status code. Codes not listed, such as 100, 307 or 416, give "".
     */
    public String getStatusText() {
        String statusText = "";
        switch (((IeN) this.tertiary).lk()) {
            case 200:
                statusText = "OK";
                break;
            case 201:
                statusText = "Created";
                break;
            case 202:
                statusText = "Accepted";
                break;
            case 203:
                statusText = "Non-Authoritative";
                break;
            case 204:
                statusText = "No Content";
                break;
            case 205:
                statusText = "Reset Content";
                break;
            case 206:
                statusText = "Partial Content";
                break;
            case 300:
                statusText = "Multiple Choices";
                break;
            case 301:
                statusText = "Moved Permanently";
                break;
            case 302:
                statusText = "Temporary Redirect";
                break;
            case 303:
                statusText = "See Other";
                break;
            case 304:
                statusText = "Not Modified";
                break;
            case 305:
                statusText = "Use Proxy";
                break;
            case 400:
                statusText = "Bad Request";
                break;
            case 401:
                statusText = "Unauthorized";
                break;
            case 402:
                statusText = "Payment Required";
                break;
            case 403:
                statusText = "Forbidden";
                break;
            case 404:
                statusText = "Not Found";
                break;
            case 405:
                statusText = "Method Not Allowed";
                break;
            case 406:
                statusText = "Not Acceptable";
                break;
            case 407:
                statusText = "Proxy Authentication Required";
                break;
            case 408:
                statusText = "Request Time-Out";
                break;
            case 409:
                statusText = "Conflict";
                break;
            case 410:
                statusText = "Gone";
                break;
            case 411:
                statusText = "Length Required";
                break;
            case 412:
                statusText = "Precondition Failed";
                break;
            case 413:
                statusText = "Request Entity Too Large";
                break;
            case 414:
                statusText = "Request-URI Too Large";
                break;
            case 415:
                statusText = "Unsupported Media Type";
                break;
            case 500:
                statusText = "Internal Server Error";
                break;
            case 501:
                statusText = "Not Implemented";
                break;
            case 502:
                statusText = "Bad Gateway";
                break;
            case 503:
                statusText = "Service Unavailable";
                break;
            case 504:
                statusText = "Gateway Timeout";
                break;
            case 505:
                statusText = "HTTP Version Not Supported";
        }

        return statusText;
    }

    /**
     * Under the tracker's lock, removes the observer in primary from the tracker's listener list.
     * ArrayList.remove(Object) drops only the first equal entry and leaves the list unchanged when
     * the observer is absent.
     */
    public void removeWatcher(String s) {
        synchronized ((byte[]) ((WifiStateTracker) this.tertiary).lock) {
            ((ArrayList) ((WifiStateTracker) this.tertiary).listeners).remove((StateObserver) this.primary);
        }
    }

    /**
     * Reports the failure by posting an empty file list to the listener on the main handler, so
     * the listener runs on that handler's thread and not on the network callback thread.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((ArchiveListener) ((DownloadResultHandler) this.primary).listener).getClass();
        // The download failed: the listener gets an empty file list (its failure case).
        ArchiveListener failedListener = (ArchiveListener) ((DownloadResultHandler) this.primary).listener;
        MainHandler.get().post(() -> failedListener.onFilesReady(new ArrayList()));
    }

    /**
     * Creates the directory named by secondary if needed and streams the body into the file named
     * by tertiary through a 2 KB buffer; FileOutputStream truncates any existing file. It then
     * unpacks the archive with Z7Extractor into the parent directory of the handler's target file,
     * reporting through an UnpackCallback. Any exception while saving or unpacking is passed to
     * onFailure, and other throwables are rethrown unchecked.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            DownloadResultHandler prefs = (DownloadResultHandler) this.primary;
            byte[] buffer = new byte[2048];
            File file = new File((String) this.secondary);
            if (!file.exists()) {
                file.mkdirs();
            }
            File archive = new File(file, (String) this.tertiary);
            InputStream inputStream = null;
            FileOutputStream fileoutputstream = null;
            try {
                try {
                    inputStream = response.body().byteStream();
                    response.body().contentLength();
                    fileoutputstream = new FileOutputStream(archive);
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileoutputstream.write(buffer, 0, read);
                    }
                    fileoutputstream.flush();
                    // Extraction starts only after flush, so the archive on disk holds every byte
                    // that was read. An empty body still produces an empty archive file before
                    // extraction is attempted.
                    Z7Extractor.extractFile(archive.getAbsolutePath(), ((File) prefs.targetFile).getParent(), new UnpackCallback(false, prefs, archive));
                } catch (Exception exception) {
                    // Saving or unpacking failed: reported as a failed download.
                    onFailure(call, new IOException(exception));
                }
            } catch (Throwable failure) {
                // Close both streams before passing the failure on
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        throw failure;
                    }
                }
                if (fileoutputstream != null) {
                    try {
                        fileoutputstream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw failure;
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeFailure) {
                    return;
                }
            }
            if (fileoutputstream == null) {
                return;
            }
            try {
                fileoutputstream.close();
            } catch (IOException ignored) {
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Reports "RewardWatchDone", then looks up the listener for the placement in primary under the
     * manager's listener-map lock and, if one exists, acts on its kind. Kind 0 unlocks a brand in
     * the list activity; kinds 1 and 2 unlock casting; any other kind unlocks mirroring. Each
     * unlock sets a static flag, persists a preference and logs an event.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Context applicationContext = MobileAdsHelper.instance.host.getApplicationContext();
        NoOpSubclass rewardRequest = (NoOpSubclass) this.secondary;
        AdPlacement placement = (AdPlacement) rewardRequest.placement;
        String tag = (String) rewardRequest.source;
        AdManager2 manager = (AdManager2) this.tertiary;
        manager.getClass();

        AdAdapterBase.report(applicationContext, placement, tag, "RewardWatchDone");
        byte[] encoded = new byte[]{60, -110, 52, 119, 13, -73, 71, 24, 47, -109, 99, 113, 26, -89, 2, 14, 11, -128, 34, 100, 27, -13, 81, 9, 13, -108, 38, 101, 12, -75, 87, 16, 2, -114};
        byte[] mask = new byte[]{110, -9, 67, 22, 127, -45, 34, 124};
        int index = 0;
        int maskIndex = 0;

        // Decodes an obfuscated string; the result is not used
        while (index < encoded.length) {
            if (maskIndex >= mask.length) {
                maskIndex = 0;
            }

            encoded[index] = (byte) (encoded[index] ^ mask[maskIndex]);
            ++index;
            ++maskIndex;
        }
        new String(encoded, StandardCharsets.UTF_8);

        AdPlacement rewardedPlacement = (AdPlacement) this.primary;
        AdCallback3 adCallback3;
        // The map is read under its own monitor, and an absent placement means no unlock action
        // runs at all.
        synchronized (manager.listenerMap) {
            adCallback3 = (AdCallback3) manager.listenerMap.get(rewardedPlacement);
        }

        if (adCallback3 != null) {
            AdCallback3 listener = manager.getListener(rewardedPlacement);
            new BackPressCallback(rewardItem, 27);
            switch (listener.kind) {
                case 0:
                    final BrandListActivity theActivity = (BrandListActivity) listener.target;
                    // Nothing is changed when the activity is finishing. Otherwise the unlock
                    // event name depends on whether remoteType is "ir".
                    if (!theActivity.isFinishing()) {
                        if (theActivity.remoteType.equals("ir")) {
                            Analytics.logEvent("ir_dialog_unlock_success");
                        } else {
                            Analytics.logEvent("wifi_dialog_unlock_success");
                        }
                        theActivity.unlockPending = true;
                        // Only the open and name columns are loaded. Every brand whose name
                        // matches brandName ignoring case is set open and saved, so several
                        // matches are all updated.
                        List<BrandDataBean> brands = LitePal.select("open", "name").find(BrandDataBean.class);

                        for (BrandDataBean brand : brands) {
                            if (brand.getName().equalsIgnoreCase(theActivity.brandName)) {
                                brand.setOpen(true);
                                brand.save();
                            }
                        }
                    }
                    break;
                case 1: {
                    UnlockFlags.castUnlocked = true;
                    Context appContext = BaseApplication.instance;
                    // commit() writes the preference synchronously on the calling thread before
                    // the analytics event is logged.
                    appContext.getSharedPreferences(appContext.getPackageName(), 0)
                            .edit()
                            .putBoolean("sp_user_had_watched_rewarded_ad_for_web_cast", true)
                            .commit();
                    Analytics.logEventWithParam("finish_reward_ad", "web_cast");
                    break;
                }
                case 2: {
                    UnlockFlags.castUnlocked = true;
                    Context appContext = BaseApplication.instance;
                    appContext.getSharedPreferences(appContext.getPackageName(), 0)
                            .edit()
                            .putBoolean("sp_user_had_watched_rewarded_ad_for_web_cast", true)
                            .commit();
                    Analytics.logEventWithParam("finish_reward_ad", "web_cast");
                    break;
                }
                default: {
                    // Unknown kinds take this branch, so any kind other than 0, 1 or 2 unlocks
                    // mirroring.
                    UnlockFlags.mirrorUnlocked = true;
                    Context appContext = BaseApplication.instance;
                    appContext.getSharedPreferences(appContext.getPackageName(), 0)
                            .edit()
                            .putBoolean("sp_user_had_watched_rewarded_ad_for_mirror", true)
                            .commit();
                    Analytics.logEventWithParam("finish_reward_ad", "mirror");
                    break;
                }
            }
        }
    }

    /**
     * Works the same way as removeWatcher: under the tracker's lock, removes the first entry equal
     * to the observer in primary.
     */
    public void removeObserver(String s) {
        synchronized ((byte[]) ((WifiStateTracker) this.tertiary).lock) {
            ((ArrayList) ((WifiStateTracker) this.tertiary).listeners).remove((StateObserver) this.primary);
        }
    }

    /**
     * Under the static LOCK, stores the bitmap on the ImageAsset keyed by s in the map held in
     * tertiary. A key with no asset makes get return null, and the assignment throws
     * NullPointerException.
     */
    public void setThumbnail(String s, Bitmap bitmap) {
        synchronized (LOCK) {
            ((ImageAsset) ((Map) this.tertiary).get(s)).bitmap = bitmap;
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the BitmapPool in primary and transcoded by the
     * BitmapTranscoder in secondary. A GifDrawable resource goes unchanged to the transformer in
     * tertiary. Any other drawable type returns null.
     */
    @Override
    public Resource transform(Resource resource, TranscodeOptions options) {
        Resource result = null;
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            com.bumptech.glide.load.resource.bitmap.BitmapResource wrapper = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, (BitmapPool) this.primary);
            result = ((BitmapTranscoder) this.secondary).transform(wrapper, options);
        } else if (drawable instanceof GifDrawable) {
            result = ((BoundedList) this.tertiary).transform(resource, options);
        }

        return result;
    }

    /**
     * Type 19 gives e.g. RequestLine{method='GET', path='/p?x=1', version='HTTP/1.1'}. Type 20
     * embeds that text plus the header list and extra. Other tags fall back to Object.toString.
     */
    @Override
    public String toString() {
        String text;
        switch (this.type) {
            case 19:
                text = ErrorReporter.concat(new StringBuilder("RequestLine{method='").append((String) this.secondary)
                        .append("', path='").append((String) this.primary).append("', version='"),
                        (String) this.tertiary, "'}");
                break;
            case 20:
                text = "Request{requestLine=" + (MultiRoleHolder) this.primary + ", headers=" + (ArrayList) this.secondary + ", extra=" + (RequestExtra) this.tertiary + '}';
                break;
            default:
                text = super.toString();
        }
        return text;
    }

    /**
     * Slot layout for type 20: request line in primary, headers in secondary, extra in tertiary,
     * matching what toString expects.
     */
    public MultiRoleHolder(int responseType, Object requestLine, Object headers, Object extra, boolean unused) {
        this.type = responseType;
        this.primary = requestLine;
        this.secondary = headers;
        this.tertiary = extra;
    }

    /**
     * The first argument goes to tertiary and the next two to primary and secondary, so argument
     * order does not match slot order.
     */
    public MultiRoleHolder(Object content, Object first, Object second, int type) {
        this.type = type;
        this.tertiary = content;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The placement is copied out of the request into primary so onUserEarnedReward can find its
     * listener without reading the request again.
     */
    public MultiRoleHolder(AdManager2 manager, NoOpSubclass rewardRequest) {
        this.type = 1;
        this.tertiary = manager;
        this.secondary = rewardRequest;
        this.primary = (AdPlacement) rewardRequest.placement;
    }

    /**
     * Builds two parallel lists, path animations in primary and opacity animations in secondary,
     * sharing each mask's index; tertiary keeps the original list. An empty mask list gives two
     * empty lists.
     */
    public MultiRoleHolder(List masks) {
        this.type = 16;
        this.tertiary = masks;
        this.primary = new ArrayList(masks.size());
        this.secondary = new ArrayList(masks.size());

        for (int i = 0; i < masks.size(); ++i) {
            KeyframeHolder path = ((MaskEntry) masks.get(i)).path;
            ((ArrayList) this.primary).add(new PathAnimation((List) path.keyframes));
            AnimatableOpacity opacity = ((MaskEntry) masks.get(i)).opacity;
            ((ArrayList) this.secondary).add(opacity.createAnimation());
        }
    }

    /**
     * A trailing slash is added when missing: "img" becomes "img/", "img/" stays, and a null or
     * empty base URL is kept as is. The application context is stored only when the callback is a
     * View; otherwise primary is null.
     */
    public MultiRoleHolder(Drawable.Callback callback, String baseUrl, Map files) {
        this.type = 0;
        String normalizedUrl;
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            normalizedUrl = baseUrl + '/';
        } else {
            normalizedUrl = baseUrl;
        }
        this.secondary = normalizedUrl;
        this.tertiary = files;
        if (callback instanceof View) {
            this.primary = ((View) callback).getContext().getApplicationContext();
        } else {
            this.primary = null;
        }
    }

    /**
     * Credentials are split at "@": parts[0] is the user and parts[1] is decoded into a PKCS#8
     * key. A string with no "@" throws ArrayIndexOutOfBoundsException, and "a@b@c" uses user "a"
     * and key "b". A bad key spec is rethrown as RuntimeException.
     */
    public MultiRoleHolder(InetSocketAddress inetSocketAddress, String credentialsString) {
        this.type = 2;
        try {
            this.primary = inetSocketAddress;
            String[] parts = credentialsString.split("@");
            this.secondary = parts[0];
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Intrinsics.decodeKey(parts[1]));
            this.tertiary = new PairingPrivateKey(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both arguments are null-checked before storing. The fetcher is wrapped with the pool in an
     * AdCloseCallback, whose stream decodeBitmap and getImageType reset before each read.
     */
    public MultiRoleHolder(SourceStream dataFetcher, ArrayList imageHeaderParsers, ArrayPool pool) {
        this.type = 13;
        RxPlugins.checkNotNull(pool, "Argument must not be null");
        this.secondary = pool;
        RxPlugins.checkNotNull(imageHeaderParsers, "Argument must not be null");
        this.tertiary = imageHeaderParsers;
        this.primary = new AdCloseCallback(dataFetcher, pool);
    }

    /**
     * Slot layout for type 14 (pool, parsers, descriptor rewinder) is what the default branches of
     * decodeBitmap and getImageType read.
     */
    public MultiRoleHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList parsers, ArrayPool pool) {
        this.type = 14;
        RxPlugins.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        RxPlugins.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Slot layout for type 8 is state in primary, config in secondary and host in tertiary, the
     * reverse of argument order.
     */
    public MultiRoleHolder(ComponentHost host, ComponentConfig config, ComponentState state) {
        this.type = 8;
        this.tertiary = host;
        this.secondary = config;
        this.primary = state;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves this method
     * undeclared. It never returns normally, and callers write "throw rethrow$(t)" to end their
     * flow.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
