/*
 * Holds an adblib key pair (AdbCrypto) together with the AdbKeyStorage encoder that adblib was
 * given for it. The pair comes either from two existing key files or from fresh generation.
 * saveToFiles writes the pair through adblib. saveBase64ToFiles then copies the files named adbkey
 * and adbkey.pub as base64 text, so it is only useful after those files exist.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.tananaev.adblib.AdbCrypto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * The RSA key pair this app offers to adbd, over adblib's AdbCrypto.
 */
public final class AdbKeyManager {
    public final AdbCrypto crypto;
    private final AdbKeyStorage storage;

    private AdbKeyManager(AdbCrypto crypto, AdbKeyStorage storage) {
        this.crypto = crypto;
        this.storage = storage;
    }

    public static AdbKeyManager loadFromFiles(AdbKeyStorage storage, File privateKey, File publicKey)
            throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        return new AdbKeyManager(AdbCrypto.loadAdbKeyPair(storage, privateKey, publicKey), storage);
    }

    public static AdbKeyManager generate(AdbKeyStorage storage) throws NoSuchAlgorithmException {
        return new AdbKeyManager(AdbCrypto.generateAdbKeyPair(storage), storage);
    }

    public final void saveToFiles(File privateKey, File publicKey) throws IOException {
        this.crypto.saveAdbKeyPair(privateKey, publicKey);
    }

    /**
     * Writes base64 copies of the two key files that saveToFiles wrote beside them.
     */
    public final void saveBase64ToFiles(File privateKeyBase64, File publicKeyBase64) throws IOException {
        // Both source files are looked up in the directory of privateKeyBase64, not in the
        // directory of publicKeyBase64.
        File dir = privateKeyBase64.getParentFile();
        writeBase64(new File(dir, "adbkey"), privateKeyBase64);
        writeBase64(new File(dir, "adbkey.pub"), publicKeyBase64);
    }

    private void writeBase64(File source, File target) throws IOException {
        // A missing source file is skipped silently, and its base64 target is left unwritten.
        if (!source.exists()) {
            return;
        }
        byte[] data = Files.readAllBytes(source.toPath());
        try (FileOutputStream out = new FileOutputStream(target)) {
            // The encoder uses NO_WRAP, so the base64 is a single unbroken line.
            out.write(this.storage.encodeToString(data).getBytes("UTF-8"));
        }
    }
}
