/* Stand-in for Firebase Auth's reCAPTCHA handler (FirebaseAuth.c()): no reCAPTCHA config is fetched (actionConfig stays null); a token request completes at once with the reCAPTCHA stand-in's empty token. */
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public class RecaptchaHandler {
    /** The project's reCAPTCHA config (a zzaha), or null while none was fetched. */
    public Object actionConfig;
    private final RecaptchaTasksClient client = new RecaptchaTasksClient();

    /** A reCAPTCHA token for the action (forceRefresh: fetch the config again first). */
    public Task runAction(String tenantId, boolean forceRefresh, RecaptchaAction action) {
        return client.executeTask(action);
    }
}
