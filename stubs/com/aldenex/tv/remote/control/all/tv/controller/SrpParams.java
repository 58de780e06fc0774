package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class SrpParams {
    public static java.math.BigInteger defaultGenerator;
    public static java.math.BigInteger defaultModulus;
    public java.math.BigInteger generator;
    public String hashAlgorithm;
    public SrpParams(java.math.BigInteger p0, java.math.BigInteger p1) { }
}
