// Stand-in for an Android TV / Google TV (a device; no real TV here): the two TLS services of the Android TV remote
// protocol v2 on 127.0.0.1. Pairing port 6467 ("polo"): varint-framed PairingMessage protobufs (request -> ack, options ->
// options, configuration -> ack, then the TV shows a 6-hex-digit code, which this stand-in PRINTS; the secret sent back must be
// SHA-256(client modulus, client exponent, server modulus, server exponent, code nonce) or it is refused). Remote port 6466:
// only clients whose certificate was paired get through the TLS handshake; then varint-framed RemoteMessage protobufs: the TV
// sends configure, set-active, a ping and a focused text field, and prints what the client answers, each key it injects, the
// text it types and the app links it launches.
// Its certificate is self-signed, made with bcprov's ASN.1 classes. Plain Java: JDK, bcprov and protobuf-javalite only.
package standin;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class AndroidTv {
    public static final int REMOTE_PORT = 6466;
    public static final int PAIRING_PORT = 6467;

    private static final char[] PASSWORD = "standin".toCharArray();
    private static final int STATUS_OK = 200;
    private static final int STATUS_BAD_SECRET = 402;

    private final int remotePort;
    private final int pairingPort;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * Paired fingerprints are kept only in memory, and start() makes a new key pair and
     * certificate each time, so no pairing outlasts the process, whereas a TV keeps its
     * certificate and its paired clients across restarts.
     */
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    private final List<Socket> open = Collections.synchronizedList(new ArrayList<>());
    private KeyPair keyPair;
    private X509Certificate certificate;
    private ServerSocket remoteServer;
    private ServerSocket pairingServer;
    private volatile String pin;
    private volatile boolean running;

    public AndroidTv() {
        this(REMOTE_PORT, PAIRING_PORT);
    }

    public AndroidTv(int remotePort, int pairingPort) {
        this.remotePort = remotePort;
        this.pairingPort = pairingPort;
    }

    public static void main(String[] args) throws Exception {
        AndroidTv tv = new AndroidTv();
        tv.start();
        System.out.println("Android TV stand-in: remote on 127.0.0.1:" + tv.remotePort + ", pairing on 127.0.0.1:" + tv.pairingPort
                + " (Ctrl-C ends it)");
        Thread.currentThread().join();
    }

    /**
     * What the TV received, in order: PAIRING_REQUEST, PIN, PAIRED, REFUSED ..., CONNECTED, CONFIGURE, SET_ACTIVE, PONG n,
     * KEY code direction, TEXT typed, APP_LINK link, DISCONNECTED.
     */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The code the TV shows for the pairing in progress (null before a pairing reached it). */
    public String pin() {
        return pin;
    }

    private void record(String line) {
        received.add(line);
        System.out.println("[AndroidTv] " + line);
    }

    public synchronized void start() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        certificate = selfSigned(keyPair, "CN=standin-androidtv, O=Stand-in, C=US");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, PASSWORD);
        keyStore.setKeyEntry("tv", keyPair.getPrivate(), PASSWORD, new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);

        SSLContext pairingContext = SSLContext.getInstance("TLS");
        pairingContext.init(keys.getKeyManagers(), new TrustManager[]{new ClientTrust(false)}, new SecureRandom());
        SSLContext remoteContext = SSLContext.getInstance("TLS");
        remoteContext.init(keys.getKeyManagers(), new TrustManager[]{new ClientTrust(true)}, new SecureRandom());

        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        pairingServer = bind(pairingContext, loopback, pairingPort);
        remoteServer = bind(remoteContext, loopback, remotePort);
        running = true;
        accept(pairingServer, "AndroidTv-pairing", true);
        accept(remoteServer, "AndroidTv-remote", false);
    }

    public synchronized void stop() {
        running = false;
        for (ServerSocket server : new ServerSocket[]{pairingServer, remoteServer}) {
            try {
                if (server != null) {
                    server.close();
                }
            } catch (IOException ignored) {
            }
        }
        synchronized (open) {
            for (Socket socket : open) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            open.clear();
        }
    }

    private static ServerSocket bind(SSLContext context, InetAddress address, int port) throws IOException {
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, port));
        server.setNeedClientAuth(true);
        return server;
    }

    private void accept(ServerSocket server, String name, boolean pairing) {
        Thread thread = new Thread(() -> {
            while (running) {
                try {
                    Socket socket = server.accept();
                    open.add(socket);
                    Thread session = new Thread(() -> {
                        try {
                            try {
                                ((SSLSocket) socket).startHandshake();
                            } catch (IOException e) {
                                if (running) {
                                    record("REFUSED " + e.getMessage());
                                }
                                return;
                            }
                            if (pairing) {
                                pair((SSLSocket) socket);
                            } else {
                                remote((SSLSocket) socket);
                            }
                        } catch (IOException e) {
                            if (running) {
                                record("DISCONNECTED " + e.getMessage());
                            }
                        } catch (Exception e) {
                            record("ERROR " + e);
                        } finally {
                            try {
                                socket.close();
                            } catch (IOException ignored) {
                            }
                            open.remove(socket);
                        }
                    }, name + "-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Accepts any client certificate for pairing; on the remote port only paired ones. */
    private final class ClientTrust implements X509TrustManager {
        private final boolean pairedOnly;

        ClientTrust(boolean pairedOnly) {
            this.pairedOnly = pairedOnly;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null || chain.length == 0) {
                throw new CertificateException("no client certificate");
            }
            if (pairedOnly && !pairedClients.contains(fingerprint(chain[0]))) {
                throw new CertificateException("client certificate not paired");
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static String fingerprint(Certificate certificate) throws CertificateException {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded())).toString(16);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
    }

    // ------------------------------------------------------------------ pairing (polo, protocol v2)

    private void pair(SSLSocket socket) throws Exception {
        Certificate client = socket.getSession().getPeerCertificates()[0];
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        byte[] expected = null;
        while (true) {
            byte[] frame = readFrame(in);
            if (frame == null) {
                record("PAIRING_CLOSED");
                return;
            }
            CodedInputStream outer = CodedInputStream.newInstance(frame);
            int type = 0;
            byte[] body = null;
            int tag;
            while ((tag = outer.readTag()) != 0) {
                int field = tag >>> 3;
                if (field >= 10 && (tag & 7) == 2) {
                    type = field;
                    body = outer.readByteArray();
                } else {
                    outer.skipField(tag);
                }
            }
            switch (type) {
                case 10: {
                    record("PAIRING_REQUEST " + strings(body));
                    ByteArrayOutputStream ack = new ByteArrayOutputStream();
                    CodedOutputStream a = CodedOutputStream.newInstance(ack);
                    a.writeString(1, "Android TV stand-in");
                    a.flush();
                    sendPairing(out, STATUS_OK, 11, ack.toByteArray());
                    break;
                }
                case 20: {
                    ByteArrayOutputStream encoding = new ByteArrayOutputStream();
                    CodedOutputStream e = CodedOutputStream.newInstance(encoding);
                    e.writeEnum(1, 3); // hexadecimal
                    e.writeUInt32(2, 6);
                    e.flush();
                    ByteArrayOutputStream options = new ByteArrayOutputStream();
                    CodedOutputStream o = CodedOutputStream.newInstance(options);
                    o.writeByteArray(1, encoding.toByteArray());
                    o.writeEnum(3, 1); // input role
                    o.flush();
                    sendPairing(out, STATUS_OK, 20, options.toByteArray());
                    break;
                }
                case 30: {
                    byte[] nonce = new byte[2];
                    new SecureRandom().nextBytes(nonce);
                    expected = secret((RSAPublicKey) client.getPublicKey(), (RSAPublicKey) certificate.getPublicKey(), nonce);
                    pin = String.format("%02X%02X%02X", expected[0] & 0xff, nonce[0] & 0xff, nonce[1] & 0xff);
                    record("PIN " + pin);
                    sendPairing(out, STATUS_OK, 31, new byte[0]);
                    break;
                }
                case 40: {
                    byte[] secret = new byte[0];
                    CodedInputStream s = CodedInputStream.newInstance(body);
                    int t;
                    while ((t = s.readTag()) != 0) {
                        if (t >>> 3 == 1) {
                            secret = s.readByteArray();
                        } else {
                            s.skipField(t);
                        }
                    }
                    if (expected != null && Arrays.equals(expected, secret)) {
                        pairedClients.add(fingerprint(client));
                        record("PAIRED");
                        ByteArrayOutputStream ack = new ByteArrayOutputStream();
                        CodedOutputStream a = CodedOutputStream.newInstance(ack);
                        a.writeByteArray(1, secret);
                        a.flush();
                        sendPairing(out, STATUS_OK, 41, ack.toByteArray());
                    } else {
                        record("REFUSED wrong secret");
                        sendPairing(out, STATUS_BAD_SECRET, 0, null);
                        return;
                    }
                    break;
                }
                default:
                    record("PAIRING_MESSAGE " + type);
                    sendPairing(out, 400, 0, null);
                    return;
            }
        }
    }

    private static String strings(byte[] body) throws IOException {
        StringBuilder text = new StringBuilder();
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if ((tag & 7) == 2) {
                text.append(text.length() == 0 ? "" : " ").append(in.readStringRequireUtf8());
            } else {
                in.skipField(tag);
            }
        }
        return text.toString();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static byte[] secret(RSAPublicKey client, RSAPublicKey server, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(unsigned(client.getModulus()));
        digest.update(unsigned(client.getPublicExponent()));
        digest.update(unsigned(server.getModulus()));
        digest.update(unsigned(server.getPublicExponent()));
        digest.update(nonce);
        return digest.digest();
    }

    private static void sendPairing(OutputStream out, int status, int field, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(bytes);
        o.writeUInt32(1, 2);
        o.writeEnum(2, status);
        if (body != null) {
            o.writeByteArray(field, body);
        }
        o.flush();
        writeFrame(out, bytes.toByteArray());
    }

    // ------------------------------------------------------------------ remote (RemoteMessage)

    private void remote(SSLSocket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        record("CONNECTED");
        // configure{code1 622, device_info{model, vendor, 1, "1", package, version}}
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        // The device info sent in configure is fixed here, whereas a TV reports its own model,
        // vendor and software version.
        CodedOutputStream i = CodedOutputStream.newInstance(info);
        i.writeString(1, "Stand-in TV");
        i.writeString(2, "standin");
        i.writeInt32(3, 1);
        i.writeString(4, "1");
        i.writeString(5, "atvremote");
        i.writeString(6, "1.0.0");
        i.flush();
        ByteArrayOutputStream configure = new ByteArrayOutputStream();
        CodedOutputStream c = CodedOutputStream.newInstance(configure);
        c.writeInt32(1, 622);
        c.writeByteArray(2, info.toByteArray());
        c.flush();
        sendRemote(out, 1, configure.toByteArray());
        while (true) {
            byte[] frame = readFrame(in);
            if (frame == null) {
                record("DISCONNECTED");
                return;
            }
            CodedInputStream message = CodedInputStream.newInstance(frame);
            int tag;
            while ((tag = message.readTag()) != 0) {
                int field = tag >>> 3;
                if ((tag & 7) != 2) {
                    message.skipField(tag);
                    continue;
                }
                byte[] body = message.readByteArray();
                int[] values = ints(body);
                switch (field) {
                    case 1:
                        record("CONFIGURE " + values[1]);
                        sendRemote(out, 2, new byte[0]);
                        break;
                    case 2:
                        record("SET_ACTIVE " + values[1]);
                        ByteArrayOutputStream ping = new ByteArrayOutputStream();
                        CodedOutputStream p = CodedOutputStream.newInstance(ping);
                        p.writeInt32(1, 1);
                        p.flush();
                        // One ping goes out, right after set-active, and no more follow, whereas a
                        // TV keeps pinging a connected client at intervals.
                        sendRemote(out, 8, ping.toByteArray());
                        // The focused text field is sent unprompted on every set-active, whereas a
                        // TV sends it when a text field on its screen takes focus.
                        sendRemote(out, 20, imeKeyInject());
                        break;
                    case 9:
                        record("PONG " + values[1]);
                        break;
                    case 10:
                        // Keys, like the text and app links below, are only recorded: nothing
                        // changes on a screen and no state such as volume is reported back, as a
                        // TV would do.
                        record("KEY " + values[1] + " " + direction(values[2]));
                        break;
                    case 21:
                        record("TEXT " + text(body, 3, 2, 3));
                        break;
                    case 90:
                        record("APP_LINK " + text(body, 1));
                        break;
                    default:
                        record("MESSAGE " + field);
                        break;
                }
            }
        }
    }

    /** A text field in focus on the TV: ime_key_inject{app_info{counter 1, label, package}, text_field_status{1, "", 0, 0, label}}. */
    private static byte[] imeKeyInject() throws IOException {
        ByteArrayOutputStream app = new ByteArrayOutputStream();
        CodedOutputStream a = CodedOutputStream.newInstance(app);
        a.writeInt32(1, 1);
        a.writeString(10, "Search");
        a.writeString(12, "com.google.android.tvlauncher");
        a.flush();
        ByteArrayOutputStream field = new ByteArrayOutputStream();
        CodedOutputStream f = CodedOutputStream.newInstance(field);
        f.writeInt32(1, 1);
        f.writeString(2, "");
        f.writeString(6, "Search");
        f.flush();
        ByteArrayOutputStream inject = new ByteArrayOutputStream();
        CodedOutputStream i = CodedOutputStream.newInstance(inject);
        i.writeByteArray(1, app.toByteArray());
        i.writeByteArray(2, field.toByteArray());
        i.flush();
        return inject.toByteArray();
    }

    /** The string at the end of a path of length-delimited field numbers (first match at each level). */
    private static String text(byte[] body, int... path) throws IOException {
        byte[] current = body;
        for (int step = 0; step < path.length; step++) {
            CodedInputStream in = CodedInputStream.newInstance(current);
            byte[] next = null;
            int tag;
            while ((tag = in.readTag()) != 0) {
                if (tag >>> 3 == path[step] && (tag & 7) == 2) {
                    next = in.readByteArray();
                    break;
                }
                in.skipField(tag);
            }
            if (next == null) {
                return "";
            }
            current = next;
        }
        return new String(current, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String direction(int value) {
        switch (value) {
            case 1:
                return "START_LONG";
            case 2:
                return "END_LONG";
            case 3:
                return "SHORT";
            default:
                return "UNKNOWN(" + value + ")";
        }
    }

    /** The varint fields 1 and 2 of a message (index = field number). */
    private static int[] ints(byte[] body) throws IOException {
        int[] values = new int[3];
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        while ((tag = in.readTag()) != 0) {
            int field = tag >>> 3;
            if ((tag & 7) == 0 && field <= 2) {
                values[field] = in.readInt32();
            } else {
                in.skipField(tag);
            }
        }
        return values;
    }

    private static void sendRemote(OutputStream out, int field, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(bytes);
        o.writeByteArray(field, body);
        o.flush();
        writeFrame(out, bytes.toByteArray());
    }

    // ------------------------------------------------------------------ framing, certificate

    private static byte[] readFrame(InputStream in) throws IOException {
        int first = in.read();
        if (first == -1) {
            return null;
        }
        int size = CodedInputStream.readRawVarint32(first, in);
        byte[] body = new byte[size];
        new DataInputStream(in).readFully(body);
        return body;
    }

    private static synchronized void writeFrame(OutputStream out, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(bytes);
        o.writeUInt32NoTag(body.length);
        o.writeRawBytes(body);
        o.flush();
        out.write(bytes.toByteArray());
        out.flush();
    }

    /** A self-signed certificate for the key pair (the Samsung stand-in's too). */
    static X509Certificate selfSigned(KeyPair pair, String subject) throws Exception {
        long now = System.currentTimeMillis();
        X500Name name = new X500Name(subject);
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(now - 24L * 3600 * 1000)));
        tbs.setEndDate(new Time(new Date(now + 365L * 24 * 3600 * 1000)));
        tbs.setSignature(algorithm);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
        TBSCertificate tbsCertificate = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(pair.getPrivate());
        signature.update(tbsCertificate.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(tbsCertificate);
        certificate.add(algorithm);
        certificate.add(new DERBitString(signature.sign()));
        byte[] der = new DERSequence(certificate).getEncoded(ASN1Encoding.DER);
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
}
