package auth.session;

/**
 * Gets reCAPTCHA tokens for auth requests.
 */
public final class RecaptchaHandler {
}
