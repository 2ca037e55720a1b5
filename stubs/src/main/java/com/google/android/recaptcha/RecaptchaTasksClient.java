// Stand-in for reCAPTCHA's RecaptchaTasksClient: hands out tokens for actions.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
