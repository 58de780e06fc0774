package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class CastSessionInfo implements com.google.android.gms.tasks.Continuation<Object, com.google.android.gms.tasks.Task<Object>> {
    // (kotlin helper) Firebase Auth reCAPTCHA step of JsonNode2.fetchRecaptchaToken: when the call with a token failed because the
    // reCAPTCHA version changed, a fresh token is fetched (forceRefresh) and the call runs again through continuation.
    public String tenantId;
    public com.google.firebase.auth.internal.RecaptchaHandler handler;
    public com.google.android.recaptcha.RecaptchaAction action;
    public com.google.android.gms.tasks.Continuation continuation;
    public CastSessionInfo() { }
    public CastSessionInfo(String tenantId, com.google.firebase.auth.internal.RecaptchaHandler handler, com.google.android.recaptcha.RecaptchaAction action, com.google.android.gms.tasks.Continuation continuation) {
        this.tenantId = tenantId;
        this.handler = handler;
        this.action = action;
        this.continuation = continuation;
    }
    @Override
    @SuppressWarnings("unchecked")
    public com.google.android.gms.tasks.Task<Object> then(com.google.android.gms.tasks.Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e != null && e.getMessage() != null && e.getMessage().contains("INVALID_RECAPTCHA_VERSION")) {
                return (com.google.android.gms.tasks.Task<Object>) this.handler.runAction(this.tenantId, true, this.action).continueWithTask(this.continuation);
            }
        }
        return task;
    }
    public java.lang.Object data;
    public java.lang.Object extra;
    // Firebase Messaging's service starter role (RemoteHelper): one shared instance; it checks the
    // WAKE_LOCK permission before a wakeful intent is sent.
    private static final CastSessionInfo INSTANCE = new CastSessionInfo();
    public static CastSessionInfo getInstance() { return INSTANCE; }
    public boolean checkPermission(android.content.Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
    // reference-queue drain of MultiTaskRunnable2 kind 0: a cleared reference is forgotten.
    public void onReferenceCleared(com.aldenex.tv.remote.control.all.tv.controller.TrackedReference reference) { }
}
