package com.applovin.mediation;

/* Stand-in for the com.applovin.mediation SDK: only the members the app calls; no network, no real SDK. */
public class MaxError {
}
