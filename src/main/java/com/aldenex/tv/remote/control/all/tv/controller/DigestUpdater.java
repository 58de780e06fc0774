/*
 * Contract for feeding a byte array and an object into a MessageDigest.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest);
}
