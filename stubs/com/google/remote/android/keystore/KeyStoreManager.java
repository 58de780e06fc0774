// Replacement for the Android TV remote key store: the app's own RSA identity (a self-signed certificate made once with
// bcprov's ASN.1 classes, kept in a key store file in the app's files dir) and the TVs' certificates stored after pairing.
// The key managers present the identity on the remote and pairing sockets; TVs sign their own certificates, so any is accepted.
package com.google.remote.android.keystore;

import android.content.Context;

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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class KeyStoreManager {
    private static final String FILE_NAME = "atvremote.keystore";
    private static final String IDENTITY_ALIAS = "atvremote";
    private static final char[] PASSWORD = "KeyStore_Password".toCharArray();

    private final File file;
    private KeyStore keyStore;

    public KeyStoreManager(Context context) {
        this.file = new File(context.getFilesDir(), FILE_NAME);
        this.keyStore = load();
    }

    private static KeyStore newKeyStore() throws Exception {
        for (String type : new String[]{"BKS", "PKCS12", KeyStore.getDefaultType()}) {
            try {
                KeyStore ks = KeyStore.getInstance(type);
                ks.load(null, PASSWORD);
                return ks;
            } catch (Exception ignored) {
            }
        }
        throw new IllegalStateException("No key store type available");
    }

    private KeyStore load() {
        try {
            KeyStore ks = newKeyStore();
            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                try {
                    ks.load(in, PASSWORD);
                } finally {
                    in.close();
                }
            }
            return ks;
        } catch (Exception e) {
            try {
                return newKeyStore();
            } catch (Exception e2) {
                return null;
            }
        }
    }

    private synchronized void save() {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                keyStore.store(out, PASSWORD);
            } finally {
                out.close();
            }
        } catch (Exception ignored) {
        }
    }

    public synchronized boolean hasServerIdentityAlias() {
        try {
            return keyStore != null && keyStore.containsAlias(IDENTITY_ALIAS);
        } catch (Exception e) {
            return false;
        }
    }

    /** Makes the app's RSA key pair and self-signed certificate and stores them. */
    public synchronized void initializeKeyStore() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            X509Certificate certificate = selfSigned(pair);
            keyStore.setKeyEntry(IDENTITY_ALIAS, pair.getPrivate(), PASSWORD, new Certificate[]{certificate});
            save();
        } catch (Exception e) {
            throw new IllegalStateException("Could not create the remote identity", e);
        }
    }

    private static X509Certificate selfSigned(KeyPair pair) throws Exception {
        long now = System.currentTimeMillis();
        X500Name name = new X500Name("CN=atvremote/" + android.os.Build.MODEL + ", O=Android, C=US");
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(now - 24L * 3600 * 1000)));
        tbs.setEndDate(new Time(new Date(now + 20L * 365 * 24 * 3600 * 1000)));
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

    /** Keeps a paired TV's certificate. */
    public synchronized void storeCertificate(Certificate certificate) {
        try {
            String alias = "remote_" + Integer.toHexString(certificate.hashCode());
            keyStore.setCertificateEntry(alias, certificate);
            save();
        } catch (Exception ignored) {
        }
    }

    public synchronized KeyManager[] getKeyManagers() throws Exception {
        if (!hasServerIdentityAlias()) {
            initializeKeyStore();
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore, PASSWORD);
        return factory.getKeyManagers();
    }

    public TrustManager[] getTrustManagers() {
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
    }
}
