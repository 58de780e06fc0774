package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class Ed25519Signature {
    public java.lang.Object oneShot;
    public java.lang.Object initSign(com.aldenex.tv.remote.control.all.tv.controller.PairingPrivateKey p0) { return null; }
    public java.lang.Object update(byte[] p0, int p1, int p2) { return null; }
    public byte[] sign() { return null; }
}
