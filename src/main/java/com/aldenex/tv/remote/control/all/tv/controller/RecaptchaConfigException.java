package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The reCAPTCHA configuration could not be fetched.
 */
public final class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
