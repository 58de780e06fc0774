// Replacement for the polo pairing library (Android TV remote pairing): one pairing exchange. The client sends its pairing
// request, options and configuration; the TV shows a code; the code's first byte checks, and its other bytes are the nonce of the
// secret SHA-256(client modulus, client exponent, server modulus, server exponent, nonce) that is sent back and acknowledged.
package com.google.remote.android.polo.pairing;

import com.google.remote.android.polo.encoding.HexadecimalEncoder;
import com.google.remote.android.polo.pairing.message.EncodingOption;
import com.google.remote.android.polo.wire.PoloWireInterface;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PairingSession {
    protected final PoloWireInterface wire;
    protected final PairingContext context;
    protected final List<EncodingOption> inputEncodings = new ArrayList<>();
    protected final List<EncodingOption> outputEncodings = new ArrayList<>();
    private final HexadecimalEncoder encoder = new HexadecimalEncoder();
    private volatile boolean aborted;
    private byte[] secret;

    protected PairingSession(PoloWireInterface wire, PairingContext context) {
        this.wire = wire;
        this.context = context;
    }

    public void addInputEncoding(EncodingOption option) {
        inputEncodings.add(option);
    }

    public void addOutputEncoding(EncodingOption option) {
        outputEncodings.add(option);
    }

    public HexadecimalEncoder getEncoder() {
        return encoder;
    }

    /** Takes the code the user read off the TV (check byte, then nonce). */
    public void setSecret(byte[] code) {
        this.secret = code;
    }

    protected byte[] getSecret() {
        return secret;
    }

    /** Ends the session; doPair then reports failure. */
    public void teardown() {
        aborted = true;
        try {
            context.getInputStream().close();
        } catch (IOException ignored) {
        }
        try {
            context.getOutputStream().close();
        } catch (IOException ignored) {
        }
    }

    protected boolean isAborted() {
        return aborted;
    }

    public abstract boolean doPair(PairingListener listener);

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.abs().toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }

    /** The secret for a nonce, from both sides' RSA public keys. */
    protected byte[] computeAlpha(byte[] nonce) throws PoloException {
        try {
            RSAPublicKey client = (RSAPublicKey) context.getClientCertificate().getPublicKey();
            RSAPublicKey server = (RSAPublicKey) context.getServerCertificate().getPublicKey();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(unsigned(client.getModulus()));
            digest.update(unsigned(client.getPublicExponent()));
            digest.update(unsigned(server.getModulus()));
            digest.update(unsigned(server.getPublicExponent()));
            digest.update(nonce);
            return digest.digest();
        } catch (Exception e) {
            throw new PoloException(e);
        }
    }
}
