package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RemoteDevice implements com.google.android.gms.tasks.Continuation<Object, com.google.android.gms.tasks.Task<Object>> {
    // (kotlin helper) Firebase Auth reCAPTCHA step of JsonNode2.fetchRecaptchaToken: when the call without a token failed because
    // the server wants one, a token is fetched through the auth's reCAPTCHA handler and the call runs again through continuation.
    public com.google.android.recaptcha.RecaptchaAction action;
    public com.google.firebase.auth.FirebaseAuth auth;
    public String tenantId;
    public com.google.android.gms.tasks.Continuation continuation;
    public RemoteDevice() { }
    public RemoteDevice(com.google.android.recaptcha.RecaptchaAction action, com.google.firebase.auth.FirebaseAuth auth, String tenantId, com.google.android.gms.tasks.Continuation continuation) {
        this.action = action;
        this.auth = auth;
        this.tenantId = tenantId;
        this.continuation = continuation;
    }
    @Override
    @SuppressWarnings("unchecked")
    public com.google.android.gms.tasks.Task<Object> then(com.google.android.gms.tasks.Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e != null && e.getMessage() != null && e.getMessage().contains("MISSING_RECAPTCHA_TOKEN") && this.auth.c() != null) {
                return (com.google.android.gms.tasks.Task<Object>) this.auth.c().runAction(this.tenantId, false, this.action).continueWithTask(this.continuation);
            }
        }
        return task;
    }
    public java.lang.Object address;
    public java.lang.Object appList;
    public java.lang.Object client;
    public java.lang.Object host;
    public static java.net.URI buildUri(java.lang.String p0) { return null; }
    public java.lang.Object get() { return null; }
    public static String toBaseUrl(java.lang.String p0) { return null; }
    public static Object parseMediaInfo(java.lang.Object p0) { return null; }
}
