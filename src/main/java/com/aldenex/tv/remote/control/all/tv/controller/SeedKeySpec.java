/*
 * A key spec derived from a 32-byte seed. The seed is hashed with the parameter set's algorithm,
 * and the first 32 bytes of the digest are clamped into a scalar. The public key is the base point
 * multiplied by that scalar.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;
import java.util.Arrays;

public final class SeedKeySpec implements KeySpec {
    public final byte[] scalar;
    public final byte[] expandedKey;
    public final byte[] seed;
    public final EdParameterSpec params;
    public final GroupElement publicKey;

    public SeedKeySpec(byte[] seed, EdParameterSpec cryptoServices) {
        int length = seed.length;
        // The curve's field is read only for its null check.
        CurveField field = cryptoServices.curve.field;
        // A seed that is not exactly 32 bytes is rejected before any field is assigned.
        if (length != 32) {
            throw new IllegalArgumentException("seed length is wrong");
        }
        this.params = cryptoServices;
        this.seed = seed;
        try {
            MessageDigest digest = MessageDigest.getInstance(params.hashAlgorithm);
            field = params.curve.field;
            this.expandedKey = digest.digest(seed);
            // Clamps the scalar: the low three bits of byte 0 are cleared, and byte 31 loses its
            // top two bits and then gains bit 6. For example, 0xFF becomes 0xF8 in byte 0 and 0x7F
            // in byte 31.
            this.expandedKey[0] = (byte)(this.expandedKey[0] & 0xf8);
            this.expandedKey[31] = (byte)(this.expandedKey[31] & 0x3f);
            this.expandedKey[31] = (byte)(this.expandedKey[31] | 0x40);
            this.scalar = Arrays.copyOfRange(this.expandedKey, 0, 32);
            this.publicKey = params.basePoint.scalarMultiply(this.scalar);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Unsupported hash algorithm");
        }
    }
}
