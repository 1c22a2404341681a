/*
 * Declares the callback that InjectableFragment.inject invokes once, passing an OtpFragment.
 */
package login;

public interface OtpCallback {
    void onOtpAccepted(OtpFragment fragment);
}
