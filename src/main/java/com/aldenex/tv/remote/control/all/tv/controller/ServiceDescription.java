package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The kind of pairing a TV service asks for when it connects (passed with the pairing request):
 * none, a prompt on the TV screen, a PIN shown on the TV, or either.
 */
public enum ServiceDescription {
    NONE,
    FIRST_SCREEN,
    PIN_CODE,
    MIXED
}
