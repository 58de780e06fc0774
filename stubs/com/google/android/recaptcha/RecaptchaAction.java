/* Stand-in for the reCAPTCHA SDK: an action to verify (only its type is used). */
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
