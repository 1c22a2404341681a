// Part of the com.mukesh:otpview stand-in (see OtpView.java).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
