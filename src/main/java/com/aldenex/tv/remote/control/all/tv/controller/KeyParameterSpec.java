/*
 * Holds curve, point, two BigIntegers and a byte array as key parameters; equality and hash use
 * only curve and point.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.math.ec.ECPoint;

public class KeyParameterSpec implements AlgorithmParameterSpec {
    public final BasePresenter curve;
    public final BigInteger exponent;
    public final ECPoint key;
    public final byte[] seed;
    public final BigInteger modulus;

    /**
     * modulus, exponent and seed are ignored, so specs that differ only in them compare equal.
     */
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof KeyParameterSpec)) {
            return false;
        }
        KeyParameterSpec keyParameterSpec = (KeyParameterSpec) obj;
        if (this.curve.equals(keyParameterSpec.curve) && this.key.equals(keyParameterSpec.key)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        return this.curve.hashCode() ^ this.key.hashCode();
    }

    public KeyParameterSpec(BasePresenter basePresenter, ECPoint eCPoint, BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr) {
        this.curve = basePresenter;
        this.key = eCPoint;
        this.modulus = bigInteger;
        this.exponent = bigInteger2;
        this.seed = bArr;
    }
}
