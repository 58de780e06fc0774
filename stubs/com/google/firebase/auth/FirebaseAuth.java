/* Stand-in for Firebase Auth: nobody is signed in (f stays null), nothing is sent. */
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzadv;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /** The Firebase app. */
    public Object a;
    /** The API client. */
    public final zzadv e = new zzadv();
    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** The reCAPTCHA handler (added for JsonNode2.fetchRecaptchaToken). */
    private final com.google.firebase.auth.internal.RecaptchaHandler recaptchaHandler = new com.google.firebase.auth.internal.RecaptchaHandler();

    public com.google.firebase.auth.internal.RecaptchaHandler c() {
        return recaptchaHandler;
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseAuth();
            instance.a = app;
        }
        return instance;
    }
}
