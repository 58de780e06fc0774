/* Stand-in for the reCAPTCHA SDK: executeTask completes at once with an empty token (no network). */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecaptchaTasksClient {
    public Task executeTask(RecaptchaAction action) {
        return Tasks.forResult("");
    }
}
