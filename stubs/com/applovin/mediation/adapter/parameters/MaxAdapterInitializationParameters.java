package com.applovin.mediation.adapter.parameters;

/* Stand-in for the com.applovin.mediation.adapter.parameters SDK: only the members the app calls; no network, no real SDK. */
public class MaxAdapterInitializationParameters {
}
