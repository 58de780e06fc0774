package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class SrpClientSession {
    public java.math.BigInteger clientEvidence;
    public com.aldenex.tv.remote.control.all.tv.controller.CallbackAdapter clientEvidenceHelper;
    public java.math.BigInteger multiplier;
    public com.aldenex.tv.remote.control.all.tv.controller.SrpParams params;
    public String password;
    public java.math.BigInteger passwordHash;
    public java.lang.Object passwordHashHelper;
    public java.math.BigInteger privateClientValue;
    public java.math.BigInteger publicClientValue;
    public java.security.SecureRandom random;
    public java.lang.Object routines;
    public java.math.BigInteger scramble;
    public java.lang.Object scrambleHelper;
    public com.aldenex.tv.remote.control.all.tv.controller.AdLoader2 serverEvidenceHelper;
    public java.math.BigInteger sharedSecret;
    public int state;
    public String userId;
    public byte[] getSessionKey() { return null; }
}
