// Stand-in for reCAPTCHA's RecaptchaAction: the action a token is requested for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
